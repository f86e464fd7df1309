/*
 * Collects the data for a new bank product and its first holder and stores both in the Sucursal.
 * jbtnCrearActionPerformed does the work: it requires an account number and a name, rejects a
 * number that devolverCuenta already finds, builds the product class chosen in jcbopcion and the
 * client class chosen in jcbCliente, links the two in both directions and hands them to the branch
 * through setCuenta and setCliente. Results and errors are written to jlabelindicacion, and the
 * form stays open for further products. Closing by Salir or the title bar disposes the window and
 * brings back the caller.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Creates a product of the branch for a new client, a person (DNI) or a company (CIF).
 */
public class jfrmCreacion extends JFrame {

    /**
     * Frame that opened this one; it is enabled and shown again when this window closes.
     */
    JFrame auxjf;   //Ventana que me llama

    /**
     * Branch used to check for an existing account number and to store the new product and client.
     */
    Sucursal Auxsuc;

    /**
     * References are stored before initComponents so the handlers can use them.
     */
    public jfrmCreacion(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jcbopcion = new JComboBox<>();
        jtxtNumero = new JTextField();
        jtxtCantidad = new JTextField();
        jtxtObjeto = new JTextField();
        jcbCliente = new JComboBox<>();
        jtxtDocumento = new JTextField();
        jtxtNombre = new JTextField();
        jtxtDireccion = new JTextField();
        jtxtCp = new JTextField();
        jtxtFijo = new JTextField();
        jtxtMovil = new JTextField();
        jtxtEmail = new JTextField();
        jbtnCrear = new JButton();
        jlabelindicacion = new JLabel();
        jbtnSalir = new JButton();

        // The close box is routed to Salir, so both ways of closing restore the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Creación de una cuenta");

        // The order matters: jbtnCrearActionPerformed picks the class by index
        jcbopcion.setModel(new DefaultComboBoxModel<>(new String[]{"Cuenta corriente", "Libreta de ahorro", "Préstamo personal", "Préstamo hipotecario"}));

        // Index 0 builds a ClienteFisico with the document as DNI; any other index builds a
        // ClienteJuridico with it as CIF.
        jcbCliente.setModel(new DefaultComboBoxModel<>(new String[]{"Persona (DNI)", "Empresa (CIF)"}));

        jbtnCrear.setText("Crear");
        jbtnCrear.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnCrearActionPerformed(evt);
            }
        });

        jbtnSalir.setText("Salir");
        jbtnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSalirActionPerformed(evt);
            }
        });

        // Una fila por dato: su etiqueta y su control
        String[] textos = {"Tipo de producto", "Número de cuenta", "Cantidad prestada", "Objeto hipotecado", "Titular",
            "DNI / CIF", "Nombre", "Dirección", "CP", "Teléfono fijo", "Teléfono móvil", "Email"};
        // Twelve controls matching the twelve labels in textos by position. The loan amount and
        // mortgaged object rows show for every product type; the amount is read when the product
        // is a Prestamo and the object when index 3 builds a mortgage.
        JComponent[] controles = {jcbopcion, jtxtNumero, jtxtCantidad, jtxtObjeto, jcbCliente,
            jtxtDocumento, jtxtNombre, jtxtDireccion, jtxtCp, jtxtFijo, jtxtMovil, jtxtEmail};
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        GroupLayout.ParallelGroup etiquetas = layout.createParallelGroup();
        GroupLayout.ParallelGroup campos = layout.createParallelGroup();
        GroupLayout.SequentialGroup filas = layout.createSequentialGroup().addComponent(jLabel1);
        for (int i = 0; i < textos.length; i++) {
            JLabel etiqueta = new JLabel(textos[i]);
            etiquetas.addComponent(etiqueta);
            // Controls start at 250 pixels wide and stretch with the window.
            campos.addComponent(controles[i], GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE);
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
            .addComponent(jbtnCrear)
            .addComponent(jlabelindicacion)
            .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING)
        );
        // Reuses the rows built in the loop, then adds Crear, the message label and Salir below
        // them.
        layout.setVerticalGroup(
            filas
            .addComponent(jbtnCrear)
            .addComponent(jlabelindicacion, GroupLayout.DEFAULT_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            .addComponent(jbtnSalir)
        );

        // Sizes the frame to the preferred sizes set above.
        pack();
    }// </editor-fold>

    /**
     * Example: a number typed with an empty name stops at the first check with the prompt message,
     * and nothing is built or stored.
     */
    private void jbtnCrearActionPerformed(ActionEvent evt) {
        String numero = jtxtNumero.getText();
        if (numero.isEmpty() || jtxtNombre.getText().isEmpty()) {
            jlabelindicacion.setText("Escriba el número de cuenta y el nombre del titular");
            return;
        }
        // Checked before any object is built, so a repeated number leaves the branch untouched.
        if (Auxsuc.devolverCuenta(numero) != null) {
            jlabelindicacion.setText("La cuenta " + numero + " ya existe");
            return;
        }
        Producto p;
        // Indexes 0 to 2 map to the first three classes; any other index falls through to the
        // mortgage branch.
        if (jcbopcion.getSelectedIndex() == 0) {
            p = new CuentaCorriente();
        } else if (jcbopcion.getSelectedIndex() == 1) {
            p = new LibAhorro();
        } else if (jcbopcion.getSelectedIndex() == 2) {
            p = new PrestPersonal();
        } else {
            // The mortgaged object is read for this type alone; for the others the field's text is
            // ignored.
            PrestHipotecario ph = new PrestHipotecario();
            ph.setObjetoHipotecado(jtxtObjeto.getText());
            p = ph;
        }
        // As in jfrmArqueo, a loan's amount is parsed without checks: non-numeric text throws
        // NumberFormatException
        if (p instanceof Prestamo) {
            ((Prestamo) p).setCantidadPrestada(Double.parseDouble(jtxtCantidad.getText()));
        }
        // Number and date are set after the type is chosen so every type gets them; the date is
        // the moment Crear was clicked.
        p.setNumcuenta(numero);
        p.setFecha(new Date());

        Cliente c;
        // The same document field feeds DNI for a person and CIF for a company.
        if (jcbCliente.getSelectedIndex() == 0) {
            c = new ClienteFisico();
            c.setDNI(jtxtDocumento.getText());
        } else {
            c = new ClienteJuridico();
            c.setCIF(jtxtDocumento.getText());
        }
        // The remaining data, CP included, is copied the same way for both client types.
        c.setNombre(jtxtNombre.getText());
        c.setDireccion(jtxtDireccion.getText());
        c.setCp(jtxtCp.getText());
        c.setTlf_fijo(jtxtFijo.getText());
        c.setTlf_movil(jtxtMovil.getText());
        c.setEmail(jtxtEmail.getText());

        // Both ways: busquedaProductosCliente reaches the account through the client
        p.setTitular(c);
        c.setCuentasCliente(p);
        // The product goes to setCuenta and the client to setCliente, both after the two-way link
        // is complete.
        Auxsuc.setCuenta(p);
        Auxsuc.setCliente(c);   // stores the client and, with it, the product
        // Reached after both objects are handed to the branch; the fields are left filled.
        jlabelindicacion.setText("Producto creado: " + numero);
    }

    /**
     * The window is disposed before the caller is enabled and shown again.
     */
    private void jbtnSalirActionPerformed(ActionEvent evt) {
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JButton jbtnCrear;
    private JButton jbtnSalir;
    /**
     * Declared without a type argument; the code reads both combos through getSelectedIndex alone,
     * never their items.
     */
    private JComboBox jcbCliente;
    private JComboBox jcbopcion;
    private JLabel jlabelindicacion;
    private JTextField jtxtCantidad;
    private JTextField jtxtCp;
    private JTextField jtxtDireccion;
    private JTextField jtxtDocumento;
    private JTextField jtxtEmail;
    private JTextField jtxtFijo;
    private JTextField jtxtMovil;
    private JTextField jtxtNombre;
    private JTextField jtxtNumero;
    private JTextField jtxtObjeto;
    // End of variables declaration
    // </editor-fold>
}
