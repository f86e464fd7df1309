package sytania;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Comparator;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the program as a user does (Main, then the login window), each test on a new database
 * in a folder of its own, and reaches the controls of its windows by their field names.
 */
public abstract class Programa {

    static final File HOME;

    static {
        try {
            HOME = Files.createTempDirectory("sytania").toFile();
        } catch (IOException ex) {
            throw new ExceptionInInitializerError(ex);
        }
        System.setProperty("derby.system.home", HOME.getPath());
        System.setProperty("derby.system.durability", "test");
    }

    @Before
    public void baseNueva() throws IOException {
        reiniciar();
        try {
            DriverManager.getConnection("jdbc:derby:sytaniaDB;shutdown=true");
        } catch (SQLException ex) {
            // Derby answers a shutdown, or a database not created yet, with an exception
        }
        File db = new File(HOME, "sytaniaDB");
        if (db.exists()) {
            Files.walk(db.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
        }
    }

    @After
    public void cerrarVentanas() {
        cerrar();
    }

    /** Ends this start: the next one reads the database again, as a new process would. */
    static void reiniciar() {
        if (ControladorBD.em != null) {
            ControladorBD.em.getEntityManagerFactory().close();
            ControladorBD.em = null;
        }
    }

    /** Runs Main and logs in; the main window, or null when the login window stays. */
    static jfrmPrincipal entrar(String usuario, String clave) {
        cerrar();
        Main.main(new String[0]);
        jfrmAcceso acceso = visible(jfrmAcceso.class);
        escribir(acceso, "jtxtUsuario", usuario);
        escribir(acceso, "jtxtPassword", clave);
        pulsar(acceso, "jbtnEntrar");
        return visible(jfrmPrincipal.class);
    }

    /** Clicks a menu item of the main window and returns the frame it opened. */
    static <T extends JFrame> T abrir(jfrmPrincipal ppal, String item, Class<T> tipo) {
        pulsar(ppal, item);
        return visible(tipo);
    }

    /** Caja > Arqueo: an opening (0) or closing (1) count; what the frame said. */
    static String arqueo(jfrmPrincipal ppal, int tipo, String cantidad) {
        jfrmArqueo a = abrir(ppal, "jMenuItemArqueo", jfrmArqueo.class);
        elegir(a, "jcbopcion", tipo);
        escribir(a, "jtxtCantidad", cantidad);
        pulsar(a, "jbtnValidar");
        pulsar(a, "jbtnSalir");
        return texto(a, "jlabelindicacion");
    }

    static <T extends Frame> T visible(Class<T> tipo) {
        for (Frame f : Frame.getFrames()) {
            if (tipo.isInstance(f) && f.isVisible()) {
                return tipo.cast(f);
            }
        }
        return null;
    }

    static void cerrar() {
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T campo(Object ventana, String nombre) {
        try {
            Field f = ventana.getClass().getDeclaredField(nombre);
            f.setAccessible(true);
            return (T) f.get(ventana);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(nombre, ex);
        }
    }

    static void escribir(Object ventana, String nombre, String texto) {
        ((JTextComponent) campo(ventana, nombre)).setText(texto);
    }

    static void pulsar(Object ventana, String nombre) {
        ((AbstractButton) campo(ventana, nombre)).doClick();
    }

    static void elegir(Object ventana, String nombre, int indice) {
        ((JComboBox) campo(ventana, nombre)).setSelectedIndex(indice);
    }

    /** The text that a label or a text control shows. */
    static String texto(Object ventana, String nombre) {
        Object c = campo(ventana, nombre);
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
    }
}
