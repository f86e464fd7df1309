package sytania;

import java.util.Date;

/**
 * Adds no fields; every accessor works on Movimiento's fields.
 */
public class OpBasica extends Movimiento {

    public OpBasica()
    {
    
    }
//GETTER SETTERS
    //Fecha de la operacion 

    @Override
    public Date getFecha() {
        return fecha;
    }
    
    @Override
    public void setFecha(Date val) {
        fecha = val;
    }

    //Cantidad que se quiere mover
    @Override
    public double getImporte() {
        return importe;
    }

    @Override
    public void setImporte(double val) {
        importe = val;
    }

    //Descripcion de la operaciona 
    @Override
    public String getConcepto() {
        return concepto;
    }

    @Override
    public void setConcepto(String val) {
        concepto = val;
    }

    //Cuenta final donde se realiza
    @Override
    public Producto getCuentaDestino() {
        return cuentaDestino;
    }

    /**
     * Writes cuentaDestino, so origin and destination share one field.
     */
    public void setCuentaOrigen(Producto val) {
        this.cuentaDestino = val;
    }
}
