/*
 * JUnit tests of the query windows reached from the main menu: a client's accounts, an account's
 * last movements, its direct debits and its holders. Each test checks the exact text of a result,
 * the message when nothing is found, and that Salir leaves the main window enabled. Adding a
 * holder is also checked to persist across a restart, and an add with bad input to change nothing.
 */
package sytania;

import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.Test;

public class ConsultasTest extends Programa {

    /**
     * Account loaded at start whose holder is "Ernesto Lara Vidal".
     */
    static final String ERNESTO = "20984002161000015263";

    @Test
    public void cuentasClienteListaLosProductosDelClienteBuscado() {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        jfrmCuentasCliente f = abrir(ppal, "jmiConsCuentasClte", jfrmCuentasCliente.class);
        escribir(f, "jtxtDatos", "Ernesto Lara Vidal");
        // Option index 1 is chosen before searching. The row reads number, product class name and
        // balance, separated by tabs.
        elegir(f, "jcbopcion", 1);
        pulsar(f, "jbtnBuscar");
        assertEquals(ERNESTO + "\tCuentaCorriente\t0.0\n", texto(f, "jTextArea1"));
        pulsar(f, "jbtnSalir");
        assertTrue(ppal.isEnabled());
    }

    @Test
    public void ultimosMovimientosListaFechaConceptoEImporte() throws Exception {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        Producto cuenta = ppal.AuxSuc.devolverCuenta(ERNESTO);
        // The movement is built by hand with a fixed date, so the row is predictable: dd/MM/yyyy
        // date, concept, then the amount as a double.
        OpBasica op = new OpBasica();
        op.setCuentaOrigen(cuenta);
        op.setFecha(new SimpleDateFormat("dd/MM/yyyy").parse("05/03/2024"));
        op.setConcepto("Nomina");
        op.setImporte(1200);
        cuenta.setMovimientos(op);
        jfrmMovClientes f = abrir(ppal, "jmiUltimosMovimientos", jfrmMovClientes.class);
        escribir(f, "jtxtCuenta", ERNESTO);
        pulsar(f, "jbtnBuscar");
        assertEquals("05/03/2024\tNomina\t1200.0\n", texto(f, "jTextArea1"));
        pulsar(f, "jbtnSalir");
        assertTrue(ppal.isEnabled());
    }

    @Test
    public void domicializacionesListaLosClientesDeLaCuenta() {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        // A company client is attached as a direct debit, and the list shows only its name.
        Cliente endesa = new ClienteJuridico();
        endesa.setNombre("ENDESA ENERGIA XXI, S.L.");
        ppal.AuxSuc.devolverCuenta(ERNESTO).nuevaDomicializacion(new Domicializacion(endesa));
        jfrmDomicializaciones f = abrir(ppal, "jmDomicializaciones", jfrmDomicializaciones.class);
        escribir(f, "jtxtCuenta", ERNESTO);
        pulsar(f, "jbtnBuscar");
        assertEquals("ENDESA ENERGIA XXI, S.L.\n", texto(f, "jTextArea1"));
        pulsar(f, "jbtnSalir");
        assertTrue(ppal.isEnabled());
    }

    @Test
    public void titularesMuestraDetallaYAnadeUnTitularQueSeGuarda() {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        jfrmClientes f = abrir(ppal, "jmiTitularesCuenta", jfrmClientes.class);
        escribir(f, "jtxtCuenta", ERNESTO);
        pulsar(f, "jbtnBuscar");
        JComboBox<?> titulares = campo(f, "jcbTitulares");
        assertEquals(1, titulares.getItemCount());
        assertEquals("Ernesto Lara Vidal", titulares.getItemAt(0));

        // The added holder raises the combo from 1 item to 2. Selecting index 1 opens details
        // showing the new DNI.
        escribir(f, "jtxtNombre", "Ana Ruiz Soto");
        escribir(f, "jtxtDNI", "11111111H");
        escribir(f, "jtxtEmail", "ana@correo.es");
        pulsar(f, "jbtnAnadir");
        assertEquals(2, titulares.getItemCount());
        elegir(f, "jcbTitulares", 1);
        pulsar(f, "jbtnDetalles");
        jfrmClientesDetalles detalles = visible(jfrmClientesDetalles.class);
        assertTrue(texto(detalles, "jTextArea1").contains("DNI: 11111111H"));
        pulsar(detalles, "jbtnSalir");
        // The title-bar close goes back to the list too, and the program goes on
        pulsar(f, "jbtnDetalles");
        detalles = visible(jfrmClientesDetalles.class);
        // A WINDOW_CLOSING event acts as the title-bar close. The details window is disposed and
        // the holders window is back, enabled and visible.
        detalles.dispatchEvent(new WindowEvent(detalles, WindowEvent.WINDOW_CLOSING));
        assertFalse(detalles.isDisplayable());
        assertTrue(f.isEnabled() && f.isVisible());
        pulsar(f, "jbtnSalir");
        assertTrue(ppal.isEnabled());

        // After a restart the new holder's DNI finds ERNESTO, which shows the holder was stored.
        reiniciar();
        ppal = entrar("usuario11", "usuario11");
        assertEquals(ERNESTO, ppal.AuxSuc.busquedaProductosCliente("11111111H", 1).get(0).getNumcuenta());
    }

    @Test
    public void lasConsultasDicenLoQueNoEncuentran() {
        jfrmPrincipal ppal = entrar("usuario11", "usuario11");
        jfrmCuentasCliente cc = abrir(ppal, "jmiConsCuentasClte", jfrmCuentasCliente.class);
        escribir(cc, "jtxtDatos", "Nadie");
        pulsar(cc, "jbtnBuscar");
        assertEquals("No existe ningún cliente con esos datos", texto(cc, "jlabelindicacion"));
        pulsar(cc, "jbtnSalir");

        // The three windows share field and button names, so one loop checks all of them. The item
        // name is passed as the assertion message to show which one failed.
        String[] items = {"jmiUltimosMovimientos", "jmDomicializaciones", "jmiTitularesCuenta"};
        Class<?>[] frames = {jfrmMovClientes.class, jfrmDomicializaciones.class, jfrmClientes.class};
        for (int i = 0; i < items.length; i++) {
            // asSubclass turns Class<?> into a JFrame subclass type, as abrir needs.
            JFrame f = abrir(ppal, items[i], frames[i].asSubclass(JFrame.class));
            escribir(f, "jtxtCuenta", "123");
            pulsar(f, "jbtnBuscar");
            assertEquals(items[i], "La cuenta 123 no existe", texto(f, "jlabelindicacion"));
            pulsar(f, "jbtnSalir");
        }

        // Añadir a holder: an unknown account, then an empty name, adds nobody
        jfrmClientes f = abrir(ppal, "jmiTitularesCuenta", jfrmClientes.class);
        int clientes = ppal.AuxSuc.getCliente().size();
        escribir(f, "jtxtCuenta", "123");
        escribir(f, "jtxtNombre", "Ana Ruiz Soto");
        pulsar(f, "jbtnAnadir");
        assertEquals("La cuenta 123 no existe", texto(f, "jlabelindicacion"));
        escribir(f, "jtxtCuenta", ERNESTO);
        escribir(f, "jtxtNombre", "");
        pulsar(f, "jbtnAnadir");
        assertEquals("Escriba el nombre del nuevo titular", texto(f, "jlabelindicacion"));
        // Neither rejected add changes the number of clients or the account's single holder.
        assertEquals(clientes, ppal.AuxSuc.getCliente().size());
        assertEquals(1, ppal.AuxSuc.devolverCuenta(ERNESTO).getTitular().size());
    }
}
