/*
 * Models a movement between two Producto accounts. It adds an origin account to the destination
 * account, date, amount and concept held by Movimiento. Its overridden accessors read and write
 * those inherited fields directly, without checks.
 */
package sytania;

import java.util.Date;

public class TransferenciaInterna extends Movimiento
{
  /**
   * Both ends here are Producto objects.
   */
  private Producto cuentaOrigen;
  
  public Producto getcuentaDestino()
  {
    return cuentaDestino;
  }
  
  public void setcuentaDestino(Producto val)
  {
      cuentaDestino = val;
  }
  
  @Override
  public Date getFecha()
  {
    return fecha;
  }
  
  @Override
  public void setFecha(Date val)
  {
      fecha = val;
  }
  
  @Override
  public double getImporte()
  {
    return importe;
  }
  
  @Override
  public void setImporte(double val)
  {
      importe = val;
  }
  
  @Override
  public String getConcepto()
  {
    return concepto;
  }
  
  @Override
  public void setConcepto(String val)
  {
      concepto = val;
  }
  
  public Producto getCuentaOrigen()
  {
    return cuentaOrigen;
  }
  
  public void setCuentaOrigen(Producto val)
  {
      cuentaOrigen = val;
  }
}
