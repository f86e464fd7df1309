/*
 * A persisted cash desk holding a euro balance and a history of Arqueo records. Its movements,
 * central deposits, assigned Empleado, current Arqueo and note breakdown are kept in memory only.
 * setEfectivo adds to the balance and notifies any registered Observable observers.
 * dividirBilletes splits an amount into counts per note, filling billetes and monedas. equals and
 * hashCode depend only on the generated id.
 */
package sytania;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Transient;

@Entity
public class Caja extends Observable implements Serializable {
    
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    
    protected double efectivo;          //Cantidad de efectivo en euros 
    protected int idCaja;              //Identificador de la caja
    @Transient
    protected List<Movimiento> movimientos = new ArrayList();       //Movimientos entre Cajas
    /**
     * Cascade ALL means saving or removing the Caja saves or removes its Arqueo records too.
     */
    @ManyToMany(cascade = CascadeType.ALL)
    private List<Arqueo> arqueos;        //Historico de Arqueos
    @Transient
    private Arqueo ArqueoActual;
    @Transient
    private Empleado emp;

    @Transient
    private ArrayList<ingresoCentral> movCentral;
    @Transient
    private ArrayList<Long> billetes;
    double monedas;
    int efectivoFinal;

    //CONSTRUCTOR
    public Caja() 
    {
        // This constructor leaves idCaja at 0 and ArqueoActual null, so getArqueoActual returns
        // null until setArqueoActual is called.
        arqueos = new ArrayList();
        movCentral = new ArrayList();
        // The 7 is only a starting capacity; the list is still empty until dividirBilletes fills
        // it.
        billetes = new ArrayList(7);
        efectivo = 0;
        monedas=0;
        efectivoFinal=0;
    }

    //CONSTRUCTOR 2
    public Caja(int auxid) {
        idCaja = auxid;
        movCentral = new ArrayList();
        efectivo = 0.00;
        arqueos = new ArrayList();
        ArqueoActual = new Arqueo();
        billetes = new ArrayList(7);
        monedas=0;
        efectivoFinal=0;
    }

 /*
 *  GETTERS AND SETTERS
 */
    //EFECTIVO
    public double getEfectivo() {
        return efectivo;
    }

    //Suma el importe al efectivo y avisa a los observadores
    public void setEfectivo(Double val) {
        efectivo += val;
        // setChanged must come first: without it Observable.notifyObservers does nothing.
        setChanged();
        notifyObservers();
    }

    //MOVIMIENTOS
    public List<Movimiento> getMovimientos() {
        return movimientos;
    }

    public void setMovimientos(ArrayList<Movimiento> movimientos) {
        this.movimientos = movimientos;
    }
    
    public void nuevoMovimiento(Movimiento m){
        this.movimientos.add(m);
    }

    //EMPLEADO DE LA CAJA
    public Empleado getEmp() {
        return emp;
    }

    public void setEmp(Empleado emp) {
        this.emp = emp;
    }

    //LISTA DE ARQUEOS
    public List<Arqueo> getArqueos() {
        return arqueos;
    }

    public void setArqueos(ArrayList<Arqueo> arqueos) {
        this.arqueos = arqueos;
    }
    
    public void nuevoArqueo(Arqueo a){
        arqueos.add(a);
    }

    //ULTIMO ARQUEO
    public Arqueo getArqueoActual() {
        return ArqueoActual;
    }

    //LISTA DE INGRESO DE LA CENTRAL EN LA CAJA
    public ArrayList<ingresoCentral> getMovCentral() {
        return movCentral;
    }

    public void setMovCentral(ArrayList<ingresoCentral> movCentral) {
        this.movCentral = movCentral;
    }
    
    public void nuevoMovCentral(ingresoCentral movCent){
        movCentral.add(movCent);
    }

    //ID DE LA CAJA
    public int getIdCaja() {
        return idCaja;
    }

    //Fijamos el ID de la caja
    public void setIdCaja(int id) {
        idCaja = id;
    }

    //FUNCIONALIDAD DE BILLETES
    //Posiciones 0..6: billetes de 5, 10, 20, 50, 100, 200 y 500; el resto va a monedas
    public void dividirBilletes(double importe) {
        // Clearing and then adding seven zeros makes indexes 0..6 exist, so the set calls below
        // succeed and results from an earlier call are discarded.
        billetes.clear();
        for (int k = 0; k < 7; k++) {
            billetes.add(0L);
        }
        // The cast binds before the division, so the whole euros are divided as longs. For 1287.5:
        // 1287/500 gives 2, then remainder 287.5 gives one 200, zero 100s, one 50, one 20, one 10
        // and one 5, leaving monedas at 2.5.
        billetes.set(6,  (long) importe / 500);
        Double cantidad = importe % 500;
        billetes.set(5,  (long) (cantidad / 200));
        cantidad = cantidad % 200;
        billetes.set(4,  (long) (cantidad / 100));
        cantidad = cantidad % 100;
        billetes.set(3,  (long) (cantidad / 50));
        cantidad = cantidad % 50;
        billetes.set(2,  (long) (cantidad / 20));
        cantidad = cantidad % 20;
        billetes.set(1,  (long) (cantidad / 10));
        cantidad = cantidad % 10;
        billetes.set(0,  (long) (cantidad / 5));
        cantidad = cantidad % 5;
        monedas = cantidad;

    }

    //FIJAMOS EL ARQUEO ACTUAL
    public void setArqueoActual(Arqueo ArqueoActual) {
        this.ArqueoActual = ArqueoActual;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // An unsaved Caja with a null id hashes to 0.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Caja)) {
            return false;
        }
        Caja other = (Caja) object;
        // Two Cajas are equal when both ids are null or both ids are equal. The balance and other
        // fields are not compared.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "sytania.Caja[id=" + id + "]";
    }
    
}
