/*
 * JUnit tests of moving cash between the current till and the branch's central till through
 * jfrmOpCentral, and of how final counts and difference reports reflect those moves.
 */
package sytania;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class CajaTest extends Programa {

    /**
     * Picks the option, types the amount, validates and closes. It returns the closed window so
     * its status label can still be read.
     */
    static jfrmOpCentral opCentral(jfrmPrincipal ppal, int opcion, String cantidad) {
        jfrmOpCentral op = abrir(ppal, "jMenuItemIngresoCentral", jfrmOpCentral.class);
        elegir(op, "jcbopcion", opcion);
        escribir(op, "jtxtCantidad", cantidad);
        pulsar(op, "jbtnValidar");
        pulsar(op, "jbtnSalir");
        return op;
    }

    @Test
    public void cajaCentralDaEfectivoYElArqueoFinalLoCuenta() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        arqueo(ppal, 0, "100");
        // Option 0 moves 50 from central into the till: the till goes from 100 to 150 and central
        // goes to -50.
        opCentral(ppal, 0, "50");
        assertEquals("150.0", texto(ppal, "jtxtSaldo"));
        assertEquals(-50.0, ppal.AuxSuc.getCajaCentral().getEfectivo(), 0.001);
        assertEquals("ARQUEO COREECTO", arqueo(ppal, 1, "150"));
        assertTrue(ppal.AuxSuc.getMPartesDif().isEmpty());
    }

    @Test
    public void entregarACajaCentralYCantidadVacia() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        arqueo(ppal, 0, "100");
        // An empty amount with option 1 only shows a prompt. The balance stays at 100 and no
        // movement is recorded.
        jfrmOpCentral op = opCentral(ppal, 1, "");
        assertEquals("Introduzca una cantidad", texto(op, "jlabelindicacion"));
        assertEquals("100.0", texto(ppal, "jtxtSaldo"));
        assertTrue(ppal.AuxSuc.getCajaActual().getMovCentral().isEmpty());

        opCentral(ppal, 1, "30");
        assertEquals("70.0", texto(ppal, "jtxtSaldo"));
        assertEquals(30.0, ppal.AuxSuc.getCajaCentral().getEfectivo(), 0.001);
        // Handing 30 to central records -30 on the till's movement, leaves the till at 70 and puts
        // central at 30.
        assertEquals(-30.0, ppal.AuxSuc.getCajaActual().getMovCentral().get(0).getImporte(), 0.001);
    }

    @Test
    public void arqueoQueNoCuentaLaCajaCentralSaleEnPartes() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        arqueo(ppal, 0, "100");
        opCentral(ppal, 0, "50");
        // A final count of 100 that ignores the +50 is off by -50. The parts list then shows a
        // line with today's date, the till id, "Director" and -50.0.
        assertTrue(arqueo(ppal, 1, "100").startsWith("Aqueo Incorrecto"));

        jfrmParteDiferencia pd = abrir(ppal, "jMenuItemPDif", jfrmParteDiferencia.class);
        String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        int caja = ppal.AuxSuc.getCajaActual().getIdCaja();
        assertTrue(texto(pd, "jTextArea1").contains(hoy + "\t" + caja + "\tDirector\t-50.0"));
    }
}
