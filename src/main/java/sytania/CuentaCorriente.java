/*
 * A Cuenta subtype whose accessors repeat the parent's direct field access. The account number is
 * the one exception: it is read through Cuenta. Holders and movements are appended one per call.
 */
package sytania;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;

@Entity
public class CuentaCorriente extends Cuenta {
    
//GETTERS AND SETTERS
  
    //LISTA DE TITULARES
     @Override
    public List<Cliente> getTitular() {
        return titular;
    }

    @Override
    public void setTitular(Cliente val) {
        titular.add(val);
    }

    //IDENTIFICACION DE LA CUENTA
    @Override
    public String getNumcuenta() {
        return super.getNumcuenta();
    }

    @Override
    public void setNumcuenta(String val) {
        numcuenta = val;
    }

    //FECHA
    @Override
    public Date getFecha() {
        return fecha;
    }

    @Override
    public void setFecha(Date val) {
        fecha=val;
    }

    //SALDO
    @Override
    public double getSaldo() {
        return saldo;
    }

    /**
     * This takes a float and is an overload, not an override. A double argument still reaches
     * Cuenta.setSaldo(double). Both versions assign saldo.
     */
    public void setSaldo(float val) {
        saldo=val;
    }

    //ACUMULACION DE MOVIMIENTOS
    @Override
    public List<Movimiento> getMovimientos() {
        return movimientos;
    }

    @Override
    public void setMovimientos(Movimiento val) {
        // This appends a movement, the same as Cuenta does.
        movimientos.add(val);
    }
}
