/*
 * A Prestamo subtype that passes holders, account number, date and movements to Prestamo. The
 * balance is the one exception. Writes go through the inherited Date and double setters, since the
 * String and float methods here are separate overloads.
 */
package sytania;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;

@Entity
public class PrestPersonal extends Prestamo {

    public PrestPersonal() {
    }

    @Override
    public List<Cliente> getTitular() {
        return super.getTitular();

    }

    @Override
    public void setTitular(Cliente val) {
        super.setTitular(val);
    }

    //IDENTIFICACION DE LA CUENTA
    @Override
    public String getNumcuenta() {
        return super.getNumcuenta();

    }

    @Override
    public void setNumcuenta(String val) {
        super.setNumcuenta(val);

    }

    //FECHA
    @Override
    public Date getFecha() {
        return super.getFecha();

    }

    public void setFecha(String val) {
    }

    //SALDO
    @Override
    public double getSaldo() {
        // The constant 0 is returned and the inherited saldo field is not read. Callers get 0 even
        // after setSaldo(double) stores a value.
        return 0;

    }

    public void setSaldo(float val) {
    }

    //ACUMULACION DE MOVIMIENTOS
    @Override
    public List<Movimiento> getMovimientos() {
        return super.getMovimientos();
    }

    @Override
    public void setMovimientos(Movimiento val) {
        // Appends through Prestamo, so each call adds one movement.
        super.setMovimientos(val);

    }
}
