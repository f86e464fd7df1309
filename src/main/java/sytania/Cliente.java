/*
 * Persistent client record: plain accessors over contact fields, plus a product list that callers
 * add to one product at a time and read back directly.
 */
package sytania;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

/**
 * Holder of products. DNI belongs to ClienteFisico and CIF to ClienteJuridico; both stay null
 * until set. The client is stored with its products.
 */
@Entity
public class Cliente {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    protected String DNI;
    protected String CIF;
    protected String nombre;
    protected String direccion;
    protected String cp;
    protected String tlf_fijo;
    protected String tlf_movil;
    protected String email;
    /**
     * Cascade ALL makes persisting or merging a client do the same for every product in this list;
     * Producto.titular is mapped by this field, so this side owns the join rows.
     */
    @ManyToMany(cascade = CascadeType.ALL)
    protected List<Producto> mCuenta = new ArrayList();

    public String getDNI() {
        return DNI;
    }

    public void setDNI(String val) {
        DNI = val;
    }

    public String getCIF() {
        return CIF;
    }

    public void setCIF(String val) {
        CIF = val;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String val) {
        nombre = val;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String val) {
        direccion = val;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String val) {
        cp = val;
    }

    public String getTlf_fijo() {
        return tlf_fijo;
    }

    public void setTlf_fijo(String val) {
        tlf_fijo = val;
    }

    public String getTlf_movil() {
        return tlf_movil;
    }

    public void setTlf_movil(String val) {
        tlf_movil = val;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String val) {
        email = val;
    }

    /**
     * Returns the field itself, not a copy, so anything added to the returned list changes this
     * client's products.
     */
    public List<Producto> getCuentasCliente() {
        return mCuenta;
    }

    //Añade un producto a los del cliente
    public void setCuentasCliente(Producto val) {
        // Appends with no duplicate check and does not set the product's titular, so callers link
        // both sides themselves, as cargarInicial does.
        mCuenta.add(val);
    }
}
