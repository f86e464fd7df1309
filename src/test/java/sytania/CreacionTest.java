/*
 * JUnit tests of creating products and of writing the transfer remittance file. One product of
 * each kind is created for a new client, found by document, credited, and read back after a
 * restart. Incomplete or duplicate input is rejected with a message. External transfers are
 * written to a file in a temporary folder, and an existing file is left untouched.
 */
package sytania;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CreacionTest extends Programa {

    /**
     * Gives each test a fresh directory that is removed afterwards.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void creaUnProductoDeCadaTipoParaUnClienteNuevo() {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        jfrmCreacion f = abrir(ppal, "jmiCreacioCuenta", jfrmCreacion.class);
        // The order matches the jcbopcion indexes, because index i is chosen and then compared
        // with clases[i].
        String[] clases = {"CuentaCorriente", "LibAhorro", "PrestPersonal", "PrestHipotecario"};
        for (int i = 0; i < clases.length; i++) {
            elegir(f, "jcbopcion", i);
            // A 19-digit prefix plus i gives a 20-digit number, for example "20980000000000000003"
            // for i = 3.
            escribir(f, "jtxtNumero", "2098000000000000000" + i);
            escribir(f, "jtxtCantidad", "90000");
            escribir(f, "jtxtObjeto", "Piso en Huelva");
            elegir(f, "jcbCliente", i == 3 ? 1 : 0);    // the mortgage's holder is a company
            escribir(f, "jtxtDocumento", "B2100000" + i);
            escribir(f, "jtxtNombre", "Cliente " + i);
            pulsar(f, "jbtnCrear");
        }
        pulsar(f, "jbtnSalir");

        jfrmCuentasCliente cc = abrir(ppal, "jmiConsCuentasClte", jfrmCuentasCliente.class);
        for (int i = 0; i < clases.length; i++) {
            escribir(cc, "jtxtDatos", "B2100000" + i);
            pulsar(cc, "jbtnBuscar");
            // Each new client owns one product, so the search by its document returns exactly one
            // row.
            assertEquals("2098000000000000000" + i + "\t" + clases[i] + "\t0.0\n", texto(cc, "jTextArea1"));
        }
        pulsar(cc, "jbtnSalir");
        for (int i = 0; i < clases.length; i++) {
            jfrmIngresos ing = abrir(ppal, "jmiIngreso", jfrmIngresos.class);
            escribir(ing, "jtxtCuenta", "2098000000000000000" + i);
            escribir(ing, "jtxtCantidad", "100");
            pulsar(ing, "jbtnIngresar");
            // One deposit adds exactly one movement, loans included.
            assertEquals(1, ppal.AuxSuc.devolverCuenta("2098000000000000000" + i).getMovimientos().size());
            pulsar(ing, "jbtnSalir");
        }

        reiniciar();
        ppal = entrar("usuario11", "usuario11");
        for (int i = 0; i < clases.length; i++) {
            Producto p = ppal.AuxSuc.devolverCuenta("2098000000000000000" + i);
            assertEquals(clases[i], p.getClass().getSimpleName());
            assertEquals("Cliente " + i, p.getTitular().get(0).getNombre());
        }
        // A lowercase "b21000003" finds the mortgage created under "B21000003", so this search
        // ignores letter case.
        PrestHipotecario ph = (PrestHipotecario) ppal.AuxSuc.busquedaProductosCliente("b21000003", 1).get(0);
        assertEquals(90000, ph.getCantidadPrestada(), 0);
        assertEquals("Piso en Huelva", ph.getObjetoHipotecado());
    }

    @Test
    public void crearDiceLoQueFaltaOQueLaCuentaExisteYNoCreaNada() {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        int cuentas = ppal.AuxSuc.getCuenta().size();
        int clientes = ppal.AuxSuc.getCliente().size();
        jfrmCreacion f = abrir(ppal, "jmiCreacioCuenta", jfrmCreacion.class);
        escribir(f, "jtxtNombre", "Ana Ruiz Soto");
        pulsar(f, "jbtnCrear");
        // A missing number and a missing name give the same message.
        assertEquals("Escriba el número de cuenta y el nombre del titular", texto(f, "jlabelindicacion"));
        escribir(f, "jtxtNumero", "20980000000000000009");
        escribir(f, "jtxtNombre", "");
        pulsar(f, "jbtnCrear");
        assertEquals("Escriba el número de cuenta y el nombre del titular", texto(f, "jlabelindicacion"));
        escribir(f, "jtxtNumero", "20984002161000015263");
        escribir(f, "jtxtNombre", "Ana Ruiz Soto");
        pulsar(f, "jbtnCrear");
        // An existing number is refused, and neither the account count nor the client count
        // changes.
        assertEquals("La cuenta 20984002161000015263 ya existe", texto(f, "jlabelindicacion"));
        assertEquals(cuentas, ppal.AuxSuc.getCuenta().size());
        assertEquals(clientes, ppal.AuxSuc.getCliente().size());
    }

    // Operaciones > Transferencia to an account of another bank
    private static void transferir(jfrmPrincipal ppal, String origen, String destino, String beneficiario, String importe, String concepto) {
        // The destinations end up in the remittance, so each call takes the external path. The
        // window is closed after every transfer.
        jfrmTransferencia f = abrir(ppal, "jmiTransferencia", jfrmTransferencia.class);
        escribir(f, "jtxtCuenta", origen);
        escribir(f, "jtxtCuentaDestino", destino);
        escribir(f, "jtxtBeneficiario", beneficiario);
        escribir(f, "jtxtCantidad", importe);
        escribir(f, "jtxtConcepto", concepto);
        pulsar(f, "jbtnTransferir");
        pulsar(f, "jbtnSalir");
    }

    @Test
    public void remesaTransferenciasEscribeLasExternasYNoPisaUnFichero() throws Exception {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        transferir(ppal, "20984002161000015263", "21000418401234567891", "Luis Mora Gil", "150", "Alquiler marzo");
        transferir(ppal, "20984002181000015264", "00491500051234567892", "Ana Ruiz Soto", "25.5", "Regalo");
        File fichero = new File(carpeta.getRoot(), "remesa.txt");
        jfrmRemesaTransferencias f = abrir(ppal, "jmiRemesaTransferencias", jfrmRemesaTransferencias.class);
        escribir(f, "jtxtRuta", fichero.getPath());
        pulsar(f, "jbtnGenerar");
        assertEquals("Remesa de transferencias generada", texto(f, "jlabelindicacion"));
        // Every body record starts with the same fixed prefix. Each transfer adds three records:
        // 010 with amount and destination, 011 with the beneficiary and 016 with the concept.
        String r = "0656 Q7150008F001            ";
        // Amounts are written in cents, padded to 11 digits: 150 becomes 00000015000 and 25.5
        // becomes 00000002550. The closing 0856 record carries their sum, 15000 + 2550 = 17550.
        List<String> cuerpo = Arrays.asList(
                r + "010" + "00000015000" + "21000418401234567891  **",
                r + "011Luis Mora Gil",
                r + "016Alquiler marzo",
                r + "010" + "00000002550" + "00491500051234567892  **",
                r + "011Ana Ruiz Soto",
                r + "016Regalo",
                "0856 Q7150008F001            00000017550");
        List<String> lineas = Files.readAllLines(fichero.toPath());
        String hoy = new SimpleDateFormat("ddMMyy").format(new Date());
        // The header carries today's date twice in ddMMyy form. The second line is left out of the
        // body comparison by subList(2, ...).
        assertEquals("0356 Q7150008F001            001" + hoy + hoy + "********************  **", lineas.get(0));
        assertEquals(cuerpo, lineas.subList(2, lineas.size()));

        // A later transfer does not reach a file that already stands
        transferir(ppal, "20984002161000015263", "21000418401234567891", "Luis Mora Gil", "80", "Fianza");
        // A second generate to the same path reports the existing file and leaves its lines
        // exactly as before, even though a new external transfer exists.
        pulsar(f, "jbtnGenerar");
        assertEquals("El fichero ya existe: no se ha modificado", texto(f, "jlabelindicacion"));
        assertEquals(lineas, Files.readAllLines(fichero.toPath()));
        pulsar(f, "jbtnSalir");
        assertTrue(ppal.isEnabled());
    }
}
