/*
 * Records an amount tied to a Caja and an Empleado on a given date. All four values come in
 * through the constructor and can later be replaced one at a time.
 */
package sytania;

import java.util.Date;

public class ParteDiferencia {
    private double importe;
    private Empleado emp;
    private Caja c;
    private Date Fecha;

    
    /**
     * The arguments arrive in the order caja, employee, date, amount, which differs from the order
     * the fields are declared in.
     */
    public ParteDiferencia(Caja c, Empleado emp, Date fech, double imp)
    {
        importe = imp;
        this.emp = emp;
        this.c = c;
        Fecha = fech;
    }
    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }

    public Empleado getEmp() {
        return emp;
    }

    public void setEmp(Empleado emp) {
        this.emp = emp;
    }

    public Caja getC() {
        return c;
    }

    public void setC(Caja c) {
        this.c = c;
    }

    public Date getFecha() {
        return Fecha;
    }

    public void setFecha(Date Fecha) {
        this.Fecha = Fecha;
    }
}
