package sytania;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArqueoTest extends Programa {

    @Test
    public void unArqueoFinalQueCuadraLoDice() {
        jfrmPrincipal ppal = entrar("admin", "admin");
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
        assertTrue(arqueo(ppal, 1, "490").startsWith("Aqueo Incorrecto"));
        ParteDiferencia pd = ppal.AuxSuc.getMPartesDif().get(0);
        assertEquals(-10.0, pd.getImporte(), 0);
        assertSame(caja, pd.getC());
        assertEquals("Director", pd.getEmp().getNombre());

        reiniciar();
        for (Caja c : entrar("admin", "admin").AuxSuc.getCaja()) {
            assertEquals(c.getIdCaja() == caja.getIdCaja() ? 1 : 0, c.getArqueos().size());
        }
    }

    @Test
    public void elArqueoInicialTomaElUltimoFinal() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        for (double efectivo : new double[]{300, 700}) {
            Arqueo a = new Arqueo();
            a.setEfectivoFinal(efectivo);
            ppal.AuxSuc.getCajaActual().nuevoArqueo(a);
        }
        arqueo(ppal, 0, "");
        assertEquals(700.0, ppal.AuxSuc.getCajaActual().getEfectivo(), 0);
    }
}
