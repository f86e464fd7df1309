/*
 * Persistent employee record: credentials and name through plain accessors, plus an arqueo list
 * that is only appended to.
 */
package sytania;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

/**
 * Employee of the branch, who logs in with usuario and contraseña and keeps the arqueos made.
 */
@Entity
public class Empleado {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String nombre;
    private String DNI;
    private String usuario;
    private String contraseña;
    /**
     * Cascade ALL stores new Arqueo objects along with the employee, which lets
     * ControladorBD.actualizar commit arqueos added to a managed employee without a merge.
     */
    @OneToMany(cascade = CascadeType.ALL)
    private List<Arqueo> arqueos = new ArrayList();     //Arqueos realizados

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDNI() {
        return DNI;
    }

    public void setDNI(String DNI) {
        this.DNI = DNI;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getContraseña() {
        return contraseña;
    }

    public void setContraseña(String contraseña) {
        this.contraseña = contraseña;
    }

    /**
     * Appends only in memory with no duplicate check; nothing reaches the database until
     * ControladorBD commits the employee.
     */
    public void nuevoArqueo(Arqueo a) {
        arqueos.add(a);
    }
}
