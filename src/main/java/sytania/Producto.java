package sytania;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Base of every account and loan. The product is stored with its holders; its movements and
 * domiciliations stay in memory.
 */
@Entity
public abstract class Producto {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    protected Date fecha;                   //Fecha de creacion
    @Transient
    protected List<Movimiento> movimientos = new ArrayList();
    protected double saldo;
    @ManyToMany(mappedBy = "mCuenta")
    protected List<Cliente> titular = new ArrayList();
    protected String numcuenta;
    // Starts empty, not null: the remittances only charge an account whose list exists
    @Transient
    private List<Domicializacion> mDomicializaciones = new ArrayList();

    public abstract Date getFecha();

    public abstract void setFecha(Date val);

    public abstract List<Movimiento> getMovimientos();

    public abstract void setMovimientos(Movimiento val);

    public abstract double getSaldo();

    public abstract void setSaldo(double val);

    public abstract List<Cliente> getTitular();

    public abstract void setTitular(Cliente val);

    public abstract String getNumcuenta();

    public abstract void setNumcuenta(String numcuenta);

    public List<Domicializacion> getMDomicializaciones() {
        return mDomicializaciones;
    }

    public void nuevaDomicializacion(Domicializacion d) {
        mDomicializaciones.add(d);
    }
}
