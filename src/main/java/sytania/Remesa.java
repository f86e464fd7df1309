/*
 * Groups OpRemesa operations under one ordering Cliente. Operations are appended in order with
 * nuevaOpRemesa.
 */
package sytania;

import java.util.ArrayList;

//No requiere de herecia
public class Remesa {

    private ArrayList<OpRemesa> mOpRemesa;
    /**
     * This ordering client is set on its own. It is not checked against the Ordenante inside each
     * OpRemesa.
     */
    private Cliente Ordenante;

    public Remesa() {
        mOpRemesa = new ArrayList();
    
    }

    public ArrayList<OpRemesa> getMOpRemesa() {
        return mOpRemesa;
    }

    /**
     * The given list replaces the current one, and nuevaOpRemesa then adds to it.
     */
    public void setMOpRemesa(ArrayList<OpRemesa> mOpRemesa) {
        this.mOpRemesa = mOpRemesa;
    }
    
    public void nuevaOpRemesa(OpRemesa op){
        this.mOpRemesa.add(op);
    }

    public Cliente getOrdenante() {
        return Ordenante;
    }

    public void setOrdenante(Cliente Ordenante) {
        this.Ordenante = Ordenante;
    }
    
}
