package sytania;

import java.util.Date;

/**
 * fecha has package access, unlike the protected fields, so subclasses outside this package cannot
 * read it directly.
 */
public class Movimiento {

    //ATRIBUTOS
    Date fecha;                   //Fecha del movimiento
    protected double importe;            //Cantidad que se quiere mover
    protected String concepto;           //Descripcion del movimiento
    /**
     * The product the movement applies to. OpBasica also writes it through setCuentaOrigen.
     */
    protected Producto cuentaDestino;    //Cuenta en la que se realiza

    //GETTERS AND SETTERS
    
    //CONCEPTO
    
    //Getter
    public String getConcepto() {
        return concepto;
    }
    
    //Setter
    public void setConcepto(String val) {
        concepto = val;
    }
    
    //CUENTA DESTINO
    
    //Getter
    public Producto getCuentaDestino() {
        return cuentaDestino;
    }
    
    //Setter
    public void setCuentaDestino(Producto val) {
        this.cuentaDestino=val;
    }
    
    //FECHA
    public Date getFecha() {
        return fecha;
    }
    
    //Setter
    public void setFecha(Date val) {
        fecha=val;
    }
    
    //IMPORTE
    public double getImporte() {
        return importe;
    }

    public void setImporte(double val) {
        importe = val;

    }
 

 

}
