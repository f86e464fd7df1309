/*
 * A Caja built from just an id. Its setEfectivo(double) overload replaces the balance and sends no
 * notice to observers. Calls passing a Double object still reach the inherited version, which adds
 * and notifies.
 */
package sytania;

import java.util.ArrayList;
import java.util.List;

public class Central extends Caja {
    
    public Central(int id){
        // The implicit Caja() call runs first, so the lists already exist while ArqueoActual stays
        // null.
        idCaja=id;
    }
    
    @Override
    public double getEfectivo() {
        return efectivo;
    }
    
    public void setEfectivo(double val) {
        efectivo=val;
    }
    
    @Override
    public List<Movimiento> getMovimientos() {
        return movimientos;
    }

    @Override
    public void setMovimientos(ArrayList<Movimiento> movimientos) {
        this.movimientos = movimientos;
    }
    
    @Override
    public void nuevoMovimiento(Movimiento m){
        this.movimientos.add(m);
    } 
   
}
