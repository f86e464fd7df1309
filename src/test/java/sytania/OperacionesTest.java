/*
 * Logs in as usuario11 on a fresh database, works each Operaciones frame through its controls, and
 * then checks the Sucursal model directly: balances, movements, the current cash box and the
 * remittances list. Every test first calls operacion, which stores the main window and branch in
 * fields that salir, sinCambios and unaRemesa read. Rejected input is followed by sinCambios to
 * show that nothing moved. Remittance tests build fixed-width text files in the shared temporary
 * folder with cargos or abonos, then press Ver before Incorporar to check that viewing alone
 * changes nothing.
 */
package sytania;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

/** The Operaciones menu: Ingreso, Reintegros, Transferencia, Remesa cargos and Remesa abonos. */
public class OperacionesTest extends Programa {

    /**
     * ERNESTO and HUGO are branch accounts that the tests expect in the fresh data, with ERNESTO
     * held by Ernesto Lara Vidal; no account with the NINGUNA number is expected.
     */
    static final String ERNESTO = "20984002161000015263", HUGO = "20984002181000015264";
    static final String NINGUNA = "20984002161000099999";

    /**
     * Both fields stay null until operacion runs in the current test.
     */
    jfrmPrincipal ppal;
    Sucursal suc;

    <T extends JFrame> T operacion(String item, Class<T> tipo) {
        ppal = entrar("usuario11", "usuario11");
        suc = ppal.AuxSuc;
        return abrir(ppal, item, tipo);
    }

    /**
     * Salir must dispose the operation frame and hand control back to an enabled, visible main
     * window.
     */
    void salir(JFrame f) {
        pulsar(f, "jbtnSalir");
        assertFalse(f.isDisplayable());
        assertTrue(ppal.isEnabled() && ppal.isVisible());
    }

    /** The account's only movement, with that amount and concept; dated now unless a date is given. */
    static Movimiento unico(Producto p, double importe, String concepto, String... ddMMyy) throws ParseException {
        // Fails unless the account holds exactly one movement, so each test runs only one
        // operation per account.
        assertEquals(1, p.getMovimientos().size());
        Movimiento m = p.getMovimientos().get(0);
        assertEquals(importe, m.getImporte(), 0);
        // The concept is trimmed because remittance files hold it padded to a fixed width.
        assertEquals(concepto, m.getConcepto().trim());
        // With no argument the expected time is now; a six-digit ddMMyy string gives midnight of
        // that day, the date written in the remittance file.
        Date fecha = ddMMyy.length == 0 ? new Date() : new SimpleDateFormat("ddMMyy").parse(ddMMyy[0]);
        // The one-minute tolerance covers the time between the operation and this check.
        assertEquals(fecha.getTime(), m.getFecha().getTime(), 60000);
        return m;
    }

    /**
     * Expects every account of the fresh branch at a zero balance with no movements or direct
     * debits, and an empty cash box holding no cash.
     */
    void sinCambios() {
        for (Producto p : suc.getCuenta()) {
            assertEquals(0, p.getSaldo(), 0);
            assertTrue(p.getMovimientos().isEmpty() && p.getMDomicializaciones().isEmpty());
        }
        assertTrue(suc.getCajaActual().getMovimientos().isEmpty());
        assertEquals(0, suc.getCajaActual().getEfectivo(), 0);
    }

    /**
     * The concept is always Nomina; the Ingresos, Recargos and Transferencia frames share these
     * field names.
     */
    void dar(JFrame f, String cuenta, String cantidad) {
        escribir(f, "jtxtCuenta", cuenta);
        escribir(f, "jtxtCantidad", cantidad);
        escribir(f, "jtxtConcepto", "Nomina");
    }

    @Test
    public void ingresoSubeCuentaCajaYSaldoPrincipal() throws Exception {
        jfrmIngresos f = operacion("jmiIngreso", jfrmIngresos.class);
        dar(f, ERNESTO, "100");
        pulsar(f, "jbtnIngresar");
        Producto p = suc.devolverCuenta(ERNESTO);
        assertEquals(100, p.getSaldo(), 0);
        Movimiento m = unico(p, 100, "Nomina");
        // The deposit names the account as its destination, and the very same movement is the only
        // entry in the cash box.
        assertSame(p, m.getCuentaDestino());
        assertEquals(Arrays.asList(m), suc.getCajaActual().getMovimientos());
        assertEquals(100, suc.getCajaActual().getEfectivo(), 0);
        // The main window shows the new balance in the default string form of a double.
        assertEquals("100.0", texto(ppal, "jtxtSaldo"));
        salir(f);
    }

    @Test
    public void ingresoSinCuentaOSinCantidadNoCambiaNada() {
        jfrmIngresos f = operacion("jmiIngreso", jfrmIngresos.class);
        dar(f, NINGUNA, "100");
        pulsar(f, "jbtnIngresar");
        assertEquals("Cuenta inexistente", texto(f, "jlabelindicacion"));
        // The same frame is reused: the account is valid this time, but the amount is empty.
        dar(f, ERNESTO, "");
        pulsar(f, "jbtnIngresar");
        assertEquals("Introduzca la cantidad", texto(f, "jlabelindicacion"));
        sinCambios();
    }

    @Test
    public void reintegroSoloDelTitularBajaCuentaYCaja() throws Exception {
        jfrmRecargos f = operacion("jmiReintegro", jfrmRecargos.class);
        dar(f, ERNESTO, "50");
        escribir(f, "jtxtTitular", "Hugo Soler Prado");
        // A holder other than the account's owner is refused before anything changes; the retry
        // with the right name succeeds in the same frame.
        pulsar(f, "jbtnReintegrar");
        assertEquals("La cuenta no existe o no es de ese titular", texto(f, "jlabelindicacion"));
        sinCambios();
        escribir(f, "jtxtTitular", "Ernesto Lara Vidal");
        pulsar(f, "jbtnReintegrar");
        Producto p = suc.devolverCuenta(ERNESTO);
        // From a zero balance the withdrawal leaves -50, and the movement and cash box record it
        // as a negative amount.
        assertEquals(-50, p.getSaldo(), 0);
        Movimiento m = unico(p, -50, "Nomina");
        assertEquals(Arrays.asList(m), suc.getCajaActual().getMovimientos());
        assertEquals(-50, suc.getCajaActual().getEfectivo(), 0);
        assertEquals("-50.0", texto(ppal, "jtxtSaldo"));
        salir(f);
    }

    @Test
    public void transferenciaEntreCuentasDeLaSucursal() throws Exception {
        jfrmTransferencia f = operacion("jmiTransferencia", jfrmTransferencia.class);
        dar(f, ERNESTO, "30");
        escribir(f, "jtxtCuentaDestino", HUGO);
        pulsar(f, "jbtnTransferir");
        Producto o = suc.devolverCuenta(ERNESTO), d = suc.devolverCuenta(HUGO);
        assertEquals(-30, o.getSaldo(), 0);
        assertEquals(30, d.getSaldo(), 0);
        // The transfer is a single TransferenciaInterna with a positive amount, stored on the
        // origin and also as the destination's only movement.
        TransferenciaInterna t = (TransferenciaInterna) unico(o, 30, "Nomina");
        assertEquals(Arrays.asList(t), d.getMovimientos());
        assertSame(o, t.getCuentaOrigen());
        assertSame(d, t.getcuentaDestino());
        salir(f);
    }

    @Test
    public void transferenciaExternaYOrigenDesconocido() throws Exception {
        jfrmTransferencia f = operacion("jmiTransferencia", jfrmTransferencia.class);
        // An unknown origin is refused even though the destination exists.
        dar(f, NINGUNA, "30");
        escribir(f, "jtxtCuentaDestino", HUGO);
        pulsar(f, "jbtnTransferir");
        assertEquals("Cuenta de origen inexistente", texto(f, "jlabelindicacion"));
        sinCambios();
        dar(f, ERNESTO, "30");
        // A destination outside the branch makes the transfer external, with a beneficiary; only
        // the origin is debited, and the amount at the destination equals the amount sent.
        escribir(f, "jtxtCuentaDestino", "21000418450200051332");
        escribir(f, "jtxtBeneficiario", "Ana Ruiz");
        pulsar(f, "jbtnTransferir");
        Producto o = suc.devolverCuenta(ERNESTO);
        assertEquals(-30, o.getSaldo(), 0);
        TransferenciaExterna t = (TransferenciaExterna) unico(o, 30, "Nomina");
        assertSame(o, t.getCuentaOrigen());
        assertEquals("21000418450200051332", t.getNumCuenta());
        assertEquals("Ana Ruiz", t.getBeneficiario());
        assertEquals(30, t.getImporteDestino(), 0);
    }

    /**
     * Each call makes a new file with a unique name, one line per argument.
     */
    static String fichero(String... lineas) throws IOException {
        File f = File.createTempFile("remesa", ".txt", HOME);
        Files.write(f.toPath(), Arrays.asList(lineas));
        return f.getPath();
    }

    // Registros 5180, 5380, un 5680 por cuenta y 5980 en las columnas que lee Sucursal
    static String cargos(String fecha, int importe, int total, String... cuentas) throws IOException {
        // Column layout, 0-based: the 5380 date starts at 22; in each 5680 line the 20-digit
        // account starts at 68, the amount at 88 as ten zero-padded whole units (1250 gives
        // 0000001250), and the 40-column concept at 114. The 5980 total sits in the same columns,
        // 88 to 97, as each amount.
        List<String> l = new ArrayList<>(Arrays.asList(String.format("%-28s%-40s", "5180", "ENDESA ENERGIA XXI, S.L."),
                String.format("%-22s%s", "5380", fecha)));
        for (String cuenta : cuentas) {
            l.add(String.format("%-28s%-40s%s%010d%16s%-40s", "5680", "Recibo luz", cuenta, importe, "", "Luz enero"));
        }
        l.add(String.format("%-88s%010d", "5980", total));
        return fichero(l.toArray(new String[0]));
    }

    // 0356 (001 y 002), 0656 (010 y 016) por cuenta y 0856; importes con dos decimales
    static String abonos(String fecha, int importe, int total, String... cuentas) throws IOException {
        // In the 001 header the fecha starts at column 29 after a fixed six-character value,
        // followed by HUGO; the 002 header holds the issuer name. Each 010 line carries the amount
        // from column 30 as nine digits plus two zero decimals (150 gives 00000015000) and the
        // account from column 41; the 0856 total uses the same form from column 30.
        List<String> l = new ArrayList<>(Arrays.asList(String.format("%-26s001%s%s%s", "0356", "150126", fecha, HUGO),
                String.format("%-26s002%-29s", "0356", "Universidad de Huelva")));
        for (String cuenta : cuentas) {
            l.add(String.format("%-26s010 %09d00%s", "0656", importe, cuenta));
            l.add(String.format("%-26s016%-29s", "0656", "Beca"));
        }
        l.add(String.format("%-30s%09d00", "0856", total));
        return fichero(l.toArray(new String[0]));
    }

    /**
     * No helper ever writes this name, since fichero only makes files with the remesa prefix.
     */
    static final String NO_HAY = new File(HOME, "no_hay.txt").getPath();

    // Ver and Incorporar both say that the file is not there
    static void noHayFichero(JFrame f) {
        escribir(f, "jtxtRuta", NO_HAY);
        pulsar(f, "jbtnVer");
        assertEquals("No se ha podido leer el fichero " + NO_HAY, texto(f, "jlabelindicacion"));
        ((JLabel) campo(f, "jlabelindicacion")).setText("");
        // The label was cleared after Ver, so this message must come from Incorporar itself.
        pulsar(f, "jbtnIncorporar");
        assertEquals("No se ha podido leer el fichero " + NO_HAY, texto(f, "jlabelindicacion"));
    }

    /** One Remesa for the whole file, with an operation per line. */
    void unaRemesa(int operaciones) {
        // Expects exactly one remittance in the branch, holding one operation per account line of
        // the file.
        assertEquals(1, suc.getMRemesas().size());
        assertEquals(operaciones, suc.getMRemesas().get(0).getMOpRemesa().size());
    }

    @Test
    public void remesaCargosSeVeYSeIncorpora() throws Exception {
        jfrmRemesaCargos f = operacion("jmiRemesaC", jfrmRemesaCargos.class);
        // Two accounts at 1250 each give 2500, which matches the total, so the remittance
        // balances.
        escribir(f, "jtxtRuta", cargos("150126", 1250, 2500, ERNESTO, HUGO));
        pulsar(f, "jbtnVer");
        String resumen = texto(f, "jTextArea1");
        assertTrue(resumen, resumen.contains("ENDESA") && resumen.contains("Recibo luz")
                && resumen.contains("Total Remesa: 0000002500"));
        sinCambios();
        pulsar(f, "jbtnIncorporar");
        assertEquals("Remesa de cargos incorporada", texto(f, "jlabelindicacion"));
        Producto p = suc.devolverCuenta(ERNESTO);
        assertEquals(-1250, p.getSaldo(), 0);
        // The charge is dated with the file's date rather than now.
        unico(p, -1250, "Luz enero", "150126");
        assertEquals(-1250, suc.devolverCuenta(HUGO).getSaldo(), 0);
        unaRemesa(2);
        // The direct debit's client is the issuer from the 5180 line, read with its padding.
        assertEquals("ENDESA ENERGIA XXI, S.L.", p.getMDomicializaciones().get(0).getCli().getNombre().trim());
        salir(f);
    }

    @Test
    public void remesaCargosMuestraLosErrores() throws Exception {
        jfrmRemesaCargos f = operacion("jmiRemesaC", jfrmRemesaCargos.class);
        noHayFichero(f);
        // The unknown account comes after one that exists, which stays as it was
        escribir(f, "jtxtRuta", cargos("150126", 1250, 2500, ERNESTO, NINGUNA));
        pulsar(f, "jbtnVer");
        // Ver names the unknown account, while Incorporar below reports it with a fixed message.
        assertEquals("Detectada Cuenta " + NINGUNA + " inexistente", texto(f, "jlabelindicacion"));
        pulsar(f, "jbtnIncorporar");
        assertEquals("Cuenta Inexixtente", texto(f, "jlabelindicacion"));
        // One line of 1250 against totals 50 above and 50 below: any mismatch is rejected.
        for (int total : new int[]{1300, 1200}) {
            escribir(f, "jtxtRuta", cargos("150126", 1250, total, ERNESTO));
            pulsar(f, "jbtnIncorporar");
            assertEquals("Cuadre de Remesa Incorrecto", texto(f, "jlabelindicacion"));
        }
        // A date containing letters fails to parse, and the frame shows the exception's own
        // message.
        escribir(f, "jtxtRuta", cargos("15ENE6", 1250, 1250, ERNESTO));
        pulsar(f, "jbtnIncorporar");
        assertEquals("Unparseable date: \"15ENE6\"", texto(f, "jlabelindicacion"));
        // None of the rejected files may leave a mark on any account or on the cash box.
        sinCambios();
    }

    @Test
    public void remesaAbonosSeVeYSeIncorpora() throws Exception {
        jfrmRemesaAbonos f = operacion("jmRemesaA", jfrmRemesaAbonos.class);
        // Two credits of 150 with a total of 300, written with two zero decimals.
        escribir(f, "jtxtRuta", abonos("160126", 150, 300, ERNESTO, HUGO));
        pulsar(f, "jbtnVer");
        String resumen = texto(f, "jTextArea1");
        assertTrue(resumen, resumen.contains("Emision: 16/01/26") && resumen.contains("Universidad de Huelva")
                && resumen.contains(ERNESTO + ".  Importe: 000000150,00") && resumen.contains("Total Remesa: 000000300,00"));
        sinCambios();
        pulsar(f, "jbtnIncorporar");
        assertEquals("Remesa de abonos incorporada", texto(f, "jlabelindicacion"));
        Producto p = suc.devolverCuenta(ERNESTO);
        assertEquals(150, p.getSaldo(), 0);
        unico(p, 150, "Beca", "160126");
        assertEquals(150, suc.devolverCuenta(HUGO).getSaldo(), 0);
        unaRemesa(2);
        // The client attached to the credit is the issuer from the 002 header line.
        assertEquals("Universidad de Huelva", p.getMDomicializaciones().get(0).getCli().getNombre().trim());
        salir(f);
    }

    @Test
    public void remesaAbonosMuestraLosErrores() throws Exception {
        jfrmRemesaAbonos f = operacion("jmRemesaA", jfrmRemesaAbonos.class);
        noHayFichero(f);
        escribir(f, "jtxtRuta", abonos("160126", 150, 300, ERNESTO, NINGUNA));
        pulsar(f, "jbtnVer");
        assertEquals("Detectada Cuenta inexistente", texto(f, "jlabelindicacion"));
        pulsar(f, "jbtnIncorporar");
        assertEquals("Cuenta Inexistente", texto(f, "jlabelindicacion"));
        // Totals one unit above and one below the single 150 line are both rejected.
        for (int total : new int[]{151, 149}) {
            escribir(f, "jtxtRuta", abonos("160126", 150, total, ERNESTO));
            pulsar(f, "jbtnIncorporar");
            assertEquals("Cuadre de Remesa Incorrecto", texto(f, "jlabelindicacion"));
        }
        escribir(f, "jtxtRuta", abonos("16ENE6", 150, 150, ERNESTO));
        pulsar(f, "jbtnIncorporar");
        assertEquals("Unparseable date: \"16ENE6\"", texto(f, "jlabelindicacion"));
        // The unknown account, the mismatched totals and the bad date all leave accounts and the
        // cash box untouched.
        sinCambios();
    }
}
