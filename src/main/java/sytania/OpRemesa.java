/*
 * A Movimiento that carries the ordering Cliente, set in the constructor.
 */
package sytania;

public class OpRemesa extends Movimiento {

    Cliente Ordenante;

    public OpRemesa(Cliente c) {
        this.Ordenante = c;
    
    }
}
