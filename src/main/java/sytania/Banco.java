/*
 * Keeps a bank name, which starts as a fixed default, and an ordered list of Sucursal branches.
 * nuevaSucursal appends a branch and setMSucursales swaps in a whole new list.
 */
package sytania;

import java.util.ArrayList;

public class Banco {

    private ArrayList<Sucursal> mSucursales = new ArrayList();
    private String nombreBanco = "BBUVA";

    public Banco()
    {
        
    }
    
    public ArrayList<Sucursal> getMSucursales() {
        return mSucursales;
    }

    /**
     * The list reference itself is stored, so later nuevaSucursal calls also add to the caller's
     * list.
     */
    public void setMSucursales(ArrayList<Sucursal> mSucursales) {
        this.mSucursales = mSucursales;
    }
    
    public void nuevaSucursal(Sucursal suc){
        this.mSucursales.add(suc);
    }

    public String getNombreBanco() {
        return nombreBanco;
    }

    public void setNombreBanco(String nombreBanco) {
        this.nombreBanco = nombreBanco;
    }

}
