package sytania;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

/**
 * Stores the branch's entities through JPA, in the embedded Derby database sytaniaDB of the
 * working folder (persistence unit sytaniaPU). One EntityManager serves the whole program, so what
 * it stores or reads stays managed and each commit writes the changes made to those objects.
 */
public class ControladorBD {

    static EntityManager em;

    private static EntityManager getEm() {
        if (em == null) {
            em = Persistence.createEntityManagerFactory("sytaniaPU").createEntityManager();
        }
        return em;
    }

    public void persist(Object object) {
        guardar(object, true);
    }

    //Merge de un objeto ya guardado o modificado
    public void actualizar(Object object) {
        guardar(object, false);
    }

    // A failed write is logged and the program goes on with the data it holds in memory
    private void guardar(Object object, boolean nuevo) {
        try {
            getEm().getTransaction().begin();
            if (nuevo) {
                em.persist(object);
            } else if (!em.contains(object)) {
                // What the EntityManager holds already is written by the commit, with the arqueos
                // added to it; a merge would store copies of those
                em.merge(object);
            }
            em.getTransaction().commit();
        } catch (RuntimeException ex) {
            Logger.getLogger(ControladorBD.class.getName()).log(Level.SEVERE, null, ex);
            if (em != null && em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
        }
    }

    public List<Cliente> getData_Cliente() {
        return leer("SELECT c FROM Cliente c ORDER BY c.id", Cliente.class);
    }

    public List<Empleado> getData_Empleado() {
        return leer("SELECT e FROM Empleado e ORDER BY e.id", Empleado.class);
    }

    // Ordered by number, since index 0 is taken as the central caja
    public List<Caja> getData_Caja() {
        return leer("SELECT c FROM Caja c ORDER BY c.idCaja", Caja.class);
    }

    // null when the database can't be read, so query() keeps the lists it has
    private <T> List<T> leer(String jpql, Class<T> clase) {
        try {
            return new ArrayList<>(getEm().createQuery(jpql, clase).getResultList());
        } catch (RuntimeException ex) {
            Logger.getLogger(ControladorBD.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
}
