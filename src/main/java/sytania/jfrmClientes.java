/*
 * Lets a user type an account number, list that account's holders, open one holder's details and
 * add a new personal holder to the account. Ver titulares and Añadir titular both go through
 * cuenta() to look the number up in the Sucursal, then through mostrarTitulares, which fills the
 * titulares list and the combo box together. Detalles later picks from that list by the combo's
 * selected index, so it depends on a search or an add having filled it first. Closing the window,
 * by Salir or by the title bar, disposes it and re-enables and shows the frame that opened it.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Shows the holders of an account, opens the details of one and adds a new holder (a person).
 */
public class jfrmClientes extends JFrame {

    /**
     * Frame that opened this one; jbtnSalirActionPerformed enables it and makes it visible again
     * when this window closes.
     */
    JFrame auxjf;   //Ventana que me llama

    /**
     * Branch the handlers use to find an account by its number and to pass on a client after a
     * holder is added.
     */
    Sucursal Auxsuc;
    List<Cliente> titulares;    //Titulares de la cuenta mostrada, en el orden del desplegable

    /**
     * Both references are stored before initComponents builds the controls, and the handlers read
     * them later.
     */
    public jfrmClientes(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jtxtCuenta = new JTextField();
        jcbTitulares = new JComboBox<>();
        jtxtNombre = new JTextField();
        jtxtDNI = new JTextField();
        jtxtDireccion = new JTextField();
        jtxtFijo = new JTextField();
        jtxtMovil = new JTextField();
        jtxtEmail = new JTextField();
        jbtnBuscar = new JButton();
        jbtnDetalles = new JButton();
        jbtnAnadir = new JButton();
        jlabelindicacion = new JLabel();
        jbtnSalir = new JButton();

        // The close box does nothing by itself; the listener below clicks Salir instead, so
        // closing from the title bar also re-enables the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Titulares de una cuenta");

        jbtnBuscar.setText("Ver titulares");
        jbtnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnBuscarActionPerformed(evt);
            }
        });

        jbtnDetalles.setText("Detalles");
        jbtnDetalles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnDetallesActionPerformed(evt);
            }
        });

        jbtnAnadir.setText("Añadir titular");
        jbtnAnadir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnAnadirActionPerformed(evt);
            }
        });

        jbtnSalir.setText("Salir");
        jbtnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSalirActionPerformed(evt);
            }
        });

        // Una fila por dato: su etiqueta y su control
        String[] textos = {"Número de cuenta", "Titulares", "Nombre", "DNI", "Dirección", "Teléfono fijo", "Teléfono móvil", "Email"};
        // Paired with textos by index: row i shows textos[i] beside controles[i], so the two
        // arrays must keep the same order and length when a field is added or removed.
        JComponent[] controles = {jtxtCuenta, jcbTitulares, jtxtNombre, jtxtDNI, jtxtDireccion, jtxtFijo, jtxtMovil, jtxtEmail};
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Horizontally the form is two columns, all labels in etiquetas and all controls in
        // campos; vertically filas stacks the title and then one row per label.
        GroupLayout.ParallelGroup etiquetas = layout.createParallelGroup();
        GroupLayout.ParallelGroup campos = layout.createParallelGroup();
        GroupLayout.SequentialGroup filas = layout.createSequentialGroup().addComponent(jLabel1);
        for (int i = 0; i < textos.length; i++) {
            JLabel etiqueta = new JLabel(textos[i]);
            etiquetas.addComponent(etiqueta);
            // Controls start at 250 pixels wide and may stretch up to Short.MAX_VALUE when the
            // window widens.
            campos.addComponent(controles[i], GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE);
            // Each row aligns the label and its control on the text baseline, and the control
            // keeps its preferred height.
            filas.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(etiqueta)
                .addComponent(controles[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        }
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1)
            .addGroup(layout.createSequentialGroup()
                .addGroup(etiquetas)
                .addGroup(campos))
            .addGroup(layout.createSequentialGroup()
                .addComponent(jbtnBuscar)
                .addComponent(jbtnDetalles)
                .addComponent(jbtnAnadir))
            .addComponent(jlabelindicacion)
            .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING)
        );
        // The vertical order reuses filas, so the button row, the message label and Salir come
        // after the last data row.
        layout.setVerticalGroup(
            filas
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jbtnBuscar)
                .addComponent(jbtnDetalles)
                .addComponent(jbtnAnadir))
            .addComponent(jlabelindicacion, GroupLayout.DEFAULT_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            .addComponent(jbtnSalir)
        );

        // Sizes the frame to the preferred sizes set above.
        pack();
    }// </editor-fold>

    // The account typed, or null after saying that it does not exist
    private Producto cuenta() {
        Producto p = Auxsuc.devolverCuenta(jtxtCuenta.getText());
        if (p == null) {
            jlabelindicacion.setText("La cuenta " + jtxtCuenta.getText() + " no existe");
        }
        return p;
    }

    /**
     * Replaces titulares with the account's holders and rebuilds the combo from it in the same
     * order, so combo index i names titulares.get(i); clearing the items first stops a second
     * search from appending to the first.
     */
    private void mostrarTitulares(Producto p) {
        titulares = p.getTitular();
        jcbTitulares.removeAllItems();
        for (Cliente c : titulares) {
            jcbTitulares.addItem(c.getNombre());
        }
    }

    private void jbtnBuscarActionPerformed(ActionEvent evt) {
        Producto p = cuenta();
        if (p != null) {
            mostrarTitulares(p);
            // The count comes from the list just loaded; an account with two holders shows 2.
            jlabelindicacion.setText("Titulares de la cuenta: " + titulares.size());
        }
    }

    private void jbtnDetallesActionPerformed(ActionEvent evt) {
        // The combo index is used directly as a position in titulares, which holds because
        // mostrarTitulares filled both together; this frame is passed as the details window's
        // caller.
        jfrmClientesDetalles frame = new jfrmClientesDetalles(titulares.get(jcbTitulares.getSelectedIndex()), this);
        frame.setTitle("BANCO BBUVA ::::: Detalles del Cliente");
        // This window stays disabled while the details window is shown.
        this.setEnabled(false);
        frame.setVisible(true);
    }

    private void jbtnAnadirActionPerformed(ActionEvent evt) {
        Producto p = cuenta();
        if (p == null) {
            return;
        }
        // The name is the one field checked; DNI, address, phones and email may be empty.
        if (jtxtNombre.getText().isEmpty()) {
            jlabelindicacion.setText("Escriba el nombre del nuevo titular");
            return;
        }
        // A holder added here is always a ClienteFisico, and no CP is set on it, unlike the
        // creation form.
        Cliente c = new ClienteFisico();
        c.setNombre(jtxtNombre.getText());
        c.setDNI(jtxtDNI.getText());
        c.setDireccion(jtxtDireccion.getText());
        c.setTlf_fijo(jtxtFijo.getText());
        c.setTlf_movil(jtxtMovil.getText());
        c.setEmail(jtxtEmail.getText());
        // Both ways: busquedaProductosCliente reaches the account through the client
        p.setTitular(c);
        c.setCuentasCliente(p);
        // The client goes to the branch after both links are set, so the branch receives it
        // already tied to p.
        Auxsuc.actualizarCliente(c);
        // Re-reads p.getTitular(), so the combo and titulares follow the account after the new
        // holder is set.
        mostrarTitulares(p);
        jlabelindicacion.setText("Titular añadido: " + c.getNombre());
    }

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // The window is disposed before the caller is enabled and shown again.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JButton jbtnAnadir;
    private JButton jbtnBuscar;
    private JButton jbtnDetalles;
    private JButton jbtnSalir;
    private JComboBox<String> jcbTitulares;
    private JLabel jlabelindicacion;
    private JTextField jtxtCuenta;
    private JTextField jtxtDNI;
    private JTextField jtxtDireccion;
    private JTextField jtxtEmail;
    private JTextField jtxtFijo;
    private JTextField jtxtMovil;
    private JTextField jtxtNombre;
    // End of variables declaration
    // </editor-fold>
}
