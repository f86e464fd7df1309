/*
 * A persisted Producto for loans. It reads and writes inherited date, balance, holder, movement
 * and account-number fields directly. It also keeps the amount lent in its own field, apart from
 * saldo. Holders and movements are appended one per call. Subtypes pass their calls through these
 * methods.
 */
package sytania;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;

@Entity
public class Prestamo extends Producto {
    

   /**
    * The amount lent is kept apart from saldo, so changing one does not change the other.
    */
   private double cantidadPrestada;
    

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
        // Appends a movement. Nothing is removed or checked for duplicates.
        movimientos.add(val);

    }
    //SALDO
    @Override
    public double getSaldo() {
        return saldo;
    }

    @Override
    public void setSaldo(double val) {
        saldo=val;

    }

    //LISTA DE TITULARES
    @Override
    public List<Cliente> getTitular() {
        return titular;
    }

    @Override
    public void setTitular(Cliente val) {
        // Adds a holder each call, so the same Cliente can appear more than once.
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

    public double getCantidadPrestada() {
        return cantidadPrestada;
    }

    public void setCantidadPrestada(double cantidadPrestada) {
        this.cantidadPrestada = cantidadPrestada;
    }

}
