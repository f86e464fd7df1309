/*
 * A persisted Producto whose date, balance, holders, movements and account number map directly
 * onto inherited fields. Setters for single values replace the old value. The movement and holder
 * setters add one item to the inherited list, so history grows with each call.
 */
package sytania;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;

@Entity
public class Cuenta extends Producto {
    
    
    //FECHA
    @Override
    public Date getFecha() {
        return fecha;
    }

    @Override
    public void setFecha(Date val) {
        fecha = val;
    }

    //ACUMULACION DE MOVIMIENTOS
    @Override
    public List<Movimiento> getMovimientos() {
        return movimientos;
    }

    @Override
    public void setMovimientos(Movimiento val) {
        // Each call appends a movement and none are removed, so passing the same Movimiento twice
        // records it twice.
        movimientos.add(val);
    }

    //SALDO
    @Override
    public double getSaldo() {
        return saldo;
    }

    @Override
    public void setSaldo(double val) {
        saldo = val;
    }

    //LISTA DE TITULARES
    @Override
    public List<Cliente> getTitular() {
        return titular;
    }

    @Override
    public void setTitular(Cliente val) {
        // Each call adds another holder. Duplicates are not checked.
        titular.add(val);
    }

    //IDENTIFICACION DE LA CUENTA
    @Override
    public String getNumcuenta() {
        return numcuenta;
    }

    @Override
    public void setNumcuenta(String numcuenta) {
        this.numcuenta = numcuenta;
    }
    
    
}
