/*
 * A persisted natural-person client. Its accessors read and write contact fields and a product
 * list inherited from Cliente, either directly or through the superclass. The constructor starts
 * the DNI as an empty string. Products are only ever appended, one per setCuentasCliente call.
 */
package sytania;

import java.util.List;

import javax.persistence.Entity;

@Entity
public class ClienteFisico extends Cliente {
    
/*
 *  CONSTRUCTOR
 */
    public ClienteFisico() 
    {
        // The DNI starts out as an empty string here, before any setDNI call.
        DNI = "";

    }
    
/*
 *  GETTERS AND SETTERS
 */
    //DNI
    @Override
    public String getDNI() {
        // The DNI getter and setter go through Cliente rather than touching the field, so any
        // logic there applies.
        return super.getDNI();
    }

    @Override
    public void setDNI(String val) {
        super.setDNI(val);
    }

    //NOMBRE
    @Override
    public String getNombre() {
        return nombre;
    }

    @Override
    public void setNombre(String val) {
        nombre = val;
    }

    //DIRECCION
    @Override
    public String getDireccion() {
        return direccion;
    }

    @Override
    public void setDireccion(String val) {
        direccion = val;
    }

    //CP
    @Override
    public String getCp() {
        return cp;
    }

    @Override
    public void setCp(String val) {
        cp = val;
    }

    //TELEFONO FIJO
    @Override
    public String getTlf_fijo() {
        return tlf_fijo;
    }

    @Override
    public void setTlf_fijo(String val) {
        tlf_fijo = val;
    }

    //TELEFONO MOVIL
    @Override
    public String getTlf_movil() {
        // The mobile phone is read through Cliente but written straight to the field, bypassing
        // Cliente's setter.
        return super.getTlf_movil();
    }

    @Override
    public void setTlf_movil(String val) {
        tlf_movil = val;
    }

    //EMAIL
    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String val) {
        email = val;
    }

    //PRODUCTOS CLIENTE
    @Override
    public List<Producto> getCuentasCliente() {
        // The inherited list itself is returned, so callers' changes affect the client.
        return mCuenta;
    }

    @Override
    public void setCuentasCliente(Producto mCuenta) {
        // This method appends rather than replaces. Passing the same Producto twice lists it
        // twice. The list is inherited and must already exist.
        this.mCuenta.add(mCuenta);
    }
    
}
