/*
 * Models a movement to an outside account. It adds an origin Producto, a beneficiary name, a text
 * account number, a destination amount and an activo flag to the date, amount, concept and
 * destination account that Movimiento holds. The overridden accessors read and write Movimiento's
 * fields directly without checks, so any value is stored as given, including null or a negative
 * amount.
 */
package sytania;

import java.util.Date;

/**
 * Transfer to an outside account, identified by numCuenta and beneficiario. Only instances with
 * activo false are written by CrearRemesaTransferenciasExternas, and that file carries
 * getImporteDestino, not getImporte.
 */
public class TransferenciaExterna extends Movimiento
{
    private Producto cuentaOrigen;
    private String beneficiario;
    private String numCuenta;
    /**
     * Kept apart from the inherited importe. Setting either one leaves the other unchanged, so
     * callers set both themselves.
     */
    private double importeDestino;
    /**
     * Starts false, so a new instance counts as inactive until setActivo(true) is called.
     */
    private boolean activo = false;
    
    public Producto getcuentaDestino()
    {
        return this.cuentaDestino;
    }
    
    public void setcuentaDestino(Producto val)
    {
        this.cuentaDestino = val;
    }
    
    @Override
    public Date getFecha()
    {
        return this.fecha;
    }
    
    @Override
    public void setFecha(Date val)
    {
        this.fecha = val;
    }
    
    @Override
    public double getImporte()
    {
        return this.importe;
    }
    
    @Override
    public void setImporte(double val)
    {
        this.importe = val;
    }
    
    @Override
    public String getConcepto()
    {
        return this.concepto;
    }
    
    @Override
    public void setConcepto(String val)
    {
        this.concepto = val;
    }
    
    public Producto getCuentaOrigen() {
        return cuentaOrigen;
    }

    public void setCuentaOrigen(Producto val) {
        this.cuentaOrigen = val;
    }

    
    public String getBeneficiario() 
    {
        return beneficiario;
    }

    public void setBeneficiario(String beneficiario) 
    {
        this.beneficiario = beneficiario;
    }

    public String getNumCuenta() 
    {
        return numCuenta;
    }

    /**
     * Stored as a plain String, with no format check.
     */
    public void setNumCuenta(String numCuenta) {
        this.numCuenta = numCuenta;
    }


    public double getImporteDestino() {
        return importeDestino;
    }

    public void setImporteDestino(double importeDestino) {
        this.importeDestino = importeDestino;
    }    

    public boolean isActivo() {
        return activo;
    }

    public void setActivo(boolean activo) {
        this.activo = activo;
    }
    
}
