/*
 * A Cuenta subtype that adds a counter and a link to another Cuenta, both plain fields. Holders
 * and movements are appended one per call. Date and balance are written through the Date and
 * double setters inherited from Cuenta, since the String and float versions here are separate
 * overloads.
 */
package sytania;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;

@Entity
public class LibAhorro extends Cuenta {
    
    /**
     * contador and cuenta are ordinary fields. cuenta may refer to any other Cuenta and starts
     * null.
     */
    private int contador;
    private Cuenta cuenta;

    public int getContador() {
        return contador;
    }

    public void setContador(int val) {
        contador=val;
    }

    public Cuenta getCuenta() {
        return cuenta;
    }

    public void setCuenta(Cuenta val) {
        cuenta=val;
    }
    
    public void actualizar(){
        
    }

    @Override
    public List<Cliente> getTitular() {
        return titular;
    }

    @Override
    public void setTitular(Cliente val) {
        // Each call adds another holder without checking for duplicates.
        titular.add(val);
    }

    //IDENTIFICACION DE LA CUENTA
    @Override
    public String getNumcuenta() {
        return numcuenta;
    }

    @Override
    public void setNumcuenta(String val) {
        numcuenta=val;
    }

    //FECHA
    @Override
    public Date getFecha() {
        return fecha;
    }

    public void setFecha(String val) {
    }

    //SALDO
    @Override
    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(float val) {

    }

    //ACUMULACION DE MOVIMIENTOS
    @Override
    public List<Movimiento> getMovimientos() {
        return movimientos;
    }

    @Override
    public void setMovimientos(Movimiento val) {
        // Each call appends a movement.
        movimientos.add(val);
    }
}
