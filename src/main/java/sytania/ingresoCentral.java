package sytania;

import java.util.Date;

/**
 * Cash moved between a caja and the central caja. The amount is signed from the caja's side:
 * positive when the central caja gives cash, negative when it takes it.
 */
public class ingresoCentral {

    private Date fecha;
    private double importe;

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }
}
