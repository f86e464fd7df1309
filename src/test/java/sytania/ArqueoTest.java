/*
 * JUnit tests of till counts through the inherited arqueo helper, where option 0 records the
 * initial count and option 1 checks the final one. The expected messages are compared exactly as
 * the program writes them. A matching final count leaves no difference report; a mismatch stores
 * one, and it survives a restart.
 */
package sytania;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArqueoTest extends Programa {

    @Test
    public void unArqueoFinalQueCuadraLoDice() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        // An initial count of 500 becomes the current till's cash and the saldo field.
        arqueo(ppal, 0, "500");
        assertEquals(500.0, ppal.AuxSuc.getCajaActual().getEfectivo(), 0);
        assertEquals("500.0", texto(ppal, "jtxtSaldo"));
        assertEquals("ARQUEO COREECTO", arqueo(ppal, 1, "500"));
        assertTrue(ppal.AuxSuc.getMPartesDif().isEmpty());
    }

    @Test
    public void unArqueoQueNoCuadraRegistraUnParteYSeGuarda() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        Caja caja = ppal.AuxSuc.getCajaActual();
        arqueo(ppal, 0, "500");
        // A final 490 against 500 creates one difference report of 490 - 500 = -10, tied to this
        // till and to the logged-in employee "Director".
        assertTrue(arqueo(ppal, 1, "490").startsWith("Aqueo Incorrecto"));
        // Validar once more stores nothing: a new final count needs a new initial one
        assertEquals("Haga primero el arqueo inicial", arqueo(ppal, 1, "490"));
        assertEquals(1, ppal.AuxSuc.getMPartesDif().size());
        ParteDiferencia pd = ppal.AuxSuc.getMPartesDif().get(0);
        assertEquals(-10.0, pd.getImporte(), 0);
        assertSame(caja, pd.getC());
        assertEquals("Director", pd.getEmp().getNombre());

        // After the restart only the till that was counted holds a stored arqueo.
        reiniciar();
        for (Caja c : entrar("admin", "admin").AuxSuc.getCaja()) {
            assertEquals(c.getIdCaja() == caja.getIdCaja() ? 1 : 0, c.getArqueos().size());
        }
    }

    @Test
    public void elFinalPideLaCantidadYCuadraConCentimos() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        // In double arithmetic 0.1 + 0.2 is 0.30000000000000004, yet a final count of 0.3 must
        // match, so the comparison tolerates a cent-sized error.
        arqueo(ppal, 0, "0.1");
        assertEquals("Introduzca la cantidad", arqueo(ppal, 1, ""));
        jfrmIngresos f = abrir(ppal, "jmiIngreso", jfrmIngresos.class);
        escribir(f, "jtxtCuenta", "20984002161000015263");
        escribir(f, "jtxtCantidad", "0.2");
        pulsar(f, "jbtnIngresar");
        pulsar(f, "jbtnSalir");
        assertEquals("ARQUEO COREECTO", arqueo(ppal, 1, "0.3"));
        assertTrue(ppal.AuxSuc.getMPartesDif().isEmpty());
    }

    @Test
    public void elArqueoInicialTomaElUltimoFinal() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        // Two final counts, 300 and then 700, are added directly. An initial count with an empty
        // amount then takes 700, the last one.
        for (double efectivo : new double[]{300, 700}) {
            Arqueo a = new Arqueo();
            a.setEfectivoFinal(efectivo);
            ppal.AuxSuc.getCajaActual().nuevoArqueo(a);
        }
        arqueo(ppal, 0, "");
        assertEquals(700.0, ppal.AuxSuc.getCajaActual().getEfectivo(), 0);
    }
}
