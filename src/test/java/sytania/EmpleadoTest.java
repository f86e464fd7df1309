/*
 * Drives the employee windows from the main menu, logged in as admin on a fresh database, and
 * checks what each frame reports. Creations and password changes are followed by reiniciar and a
 * new login, so the result must come back from the database rather than from memory.
 */
package sytania;

import static org.junit.Assert.*;

import org.junit.Test;

public class EmpleadoTest extends Programa {

    /**
     * Every employee made here gets the same name and DNI; only user and password vary. The frame
     * is returned after Salir so that the caller can still read the message its label kept.
     */
    static jfrmCreacionEmp crear(jfrmPrincipal ppal, String usuario, String clave) {
        jfrmCreacionEmp c = abrir(ppal, "jMenuItemCreacionEmp", jfrmCreacionEmp.class);
        escribir(c, "jtxtNombre", "Ana Ruiz");
        escribir(c, "jtxtDNI", "11111111H");
        escribir(c, "jtxtUsuario", usuario);
        escribir(c, "jtxtPassword", clave);
        pulsar(c, "jbtnCrear");
        pulsar(c, "jbtnSalir");
        return c;
    }

    @Test
    public void empleadoCreadoEntraEnElSiguienteArranque() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        assertEquals("Empleado creado", texto(crear(ppal, "ana", "clave"), "jlabelindicacion"));
        reiniciar();
        assertNotNull(entrar("ana", "clave"));
    }

    @Test
    public void sinUsuarioOContraseñaNoSeCrea() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        assertEquals("Introduzca usuario y contraseña", texto(crear(ppal, "", "clave"), "jlabelindicacion"));
        assertEquals("Introduzca usuario y contraseña", texto(crear(ppal, "ana", ""), "jlabelindicacion"));
        // Both rejected attempts leave the list at the two employees that the fresh database
        // starts with.
        assertEquals(2, ppal.AuxSuc.getMEmpleado().size());
    }

    @Test
    public void contraseñaCambiadaEsLaQueValeTrasReiniciar() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        jfrmModificacionEmp m = abrir(ppal, "jMenuItemModificarEmp", jfrmModificacionEmp.class);
        // Before any choice, the frame shows the first employee, admin; index 1 then loads
        // usuario11.
        assertEquals("admin", texto(m, "jtxtPassword"));
        elegir(m, "jcbEmpleado", 1);
        assertEquals("usuario11", texto(m, "jtxtUsuario"));
        assertEquals("87654321X", texto(m, "jtxtDNI"));
        escribir(m, "jtxtPassword", "nueva");
        pulsar(m, "jbtnGuardar");
        assertEquals("Empleado modificado", texto(m, "jlabelindicacion"));
        reiniciar();
        // entrar gives null when the login window stays, so the old password must fail after the
        // restart.
        assertNull(entrar("usuario11", "usuario11"));
        assertNotNull(entrar("usuario11", "nueva"));
    }

    @Test
    public void listaLosSembradosYLosNuevos() {
        jfrmPrincipal ppal = entrar("admin", "admin");
        crear(ppal, "ana", "clave");
        jfrmVisualizarEmp v = abrir(ppal, "jMenuItemVisualizar", jfrmVisualizarEmp.class);
        String lista = texto(v, "jTextArea1");
        assertTrue(lista.contains("Director\t12345678Z\tadmin\n"));
        assertTrue(lista.contains("87654321X\tusuario11\n"));
        assertTrue(lista.contains("Ana Ruiz\t11111111H\tana\n"));
    }
}
