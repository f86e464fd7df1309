/*
 * JUnit tests of logging in, driven through the helpers inherited from Programa. As used here,
 * entrar returns the main window on success and null on failure, and reiniciar starts the program
 * again over the stored data. They check the message for a bad password, which user gets the
 * employee menu, the current till's cash shown at start, and the data read back by a second start.
 */
package sytania;

import static org.junit.Assert.*;

import javax.swing.JMenu;
import javax.swing.JPasswordField;

import org.junit.Test;

public class AccesoTest extends Programa {

    @Test
    public void unaContraseñaMalaNoEntra() {
        // After a failed login the login window stays up with the error text, and its password
        // field still masks input.
        assertNull(entrar("admin", "mala"));
        assertEquals("Login incorrecto", texto(visible(jfrmAcceso.class), "jlabelInfo"));
        assertTrue(((JPasswordField) campo(visible(jfrmAcceso.class), "jtxtPassword")).echoCharIsSet());
    }

    @Test
    public void soloElDirectorTieneElMenuEmpleado() {
        assertTrue(((JMenu) campo(entrar("admin", "admin"), "jMenuEmpleado")).isEnabled());
        assertFalse(((JMenu) campo(entrar("usuario11", "usuario11"), "jMenuEmpleado")).isEnabled());
    }

    @Test
    public void elSaldoEmpiezaACeroYSigueALaCajaActual() {
        // Every till is set to 300 and saved. After the restart the current till still shows 0,
        // and the saldo field follows later changes: 250.0 reads "250.0".
        for (Caja c : entrar("admin", "admin").AuxSuc.getCaja()) {
            c.setEfectivo(300.0);
            new ControladorBD().actualizar(c);
        }
        reiniciar();
        jfrmPrincipal ppal = entrar("admin", "admin");
        assertEquals(0, ppal.AuxSuc.getCajaActual().getEfectivo(), 0);
        assertEquals("0.0", texto(ppal, "jtxtSaldo"));
        ppal.AuxSuc.getCajaActual().setEfectivo(250.0);
        assertEquals("250.0", texto(ppal, "jtxtSaldo"));
    }

    @Test
    public void unSegundoArranqueLeeLoQueDejoElPrimero() {
        // The counts after a restart (2 employees, 21 clients, 21 accounts, 10 tills) are the data
        // the first start left behind.
        entrar("admin", "admin");
        reiniciar();
        Sucursal suc = entrar("usuario11", "usuario11").AuxSuc;
        assertEquals(2, suc.getMEmpleado().size());
        assertEquals(21, suc.getCliente().size());
        assertEquals(21, suc.getCuenta().size());
        assertEquals(10, suc.getCaja().size());
        assertEquals("Ernesto Lara Vidal",
                suc.devolverCuenta("20984002161000015263").getTitular().get(0).getNombre());
    }
}
