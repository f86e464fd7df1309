/*
 * A Prestamo subtype that also records what is mortgaged. Holders, account number, date, balance
 * and movements are all passed to Prestamo's versions. Writes to date and balance go through the
 * inherited Date and double setters, because the String and float methods here are separate
 * overloads.
 */
package sytania;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;

@Entity
public class PrestHipotecario extends Prestamo {

    /**
     * This is a free-text description set through its own setter and starts null.
     */
    private String objetoHipotecado;

    public PrestHipotecario() {
    }

    @Override
    public List<Cliente> getTitular() {
        // The result is the same list Prestamo holds, so changes show up in both.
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
        return super.getSaldo();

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

    public String getObjetoHipotecado() {
        return objetoHipotecado;
    }

    public void setObjetoHipotecado(String objetoHipotecado) {
        this.objetoHipotecado = objetoHipotecado;
    }
}
