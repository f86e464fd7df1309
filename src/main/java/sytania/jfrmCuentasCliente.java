/*
 * A Swing window that looks up one client of the branch by the typed text and the chosen search
 * mode, then prints each of that client's products on its own line as account number, product
 * class name and balance, separated by tabs. The constructor stores the branch and the calling
 * window before it builds the components. Buscar queries the branch. Salir, which the close box
 * also triggers, disposes this window and hands control back to the caller.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Lists the products of a client, found by DNI/CIF or by name.
 */
public class jfrmCuentasCliente extends JFrame {

    JFrame auxjf;   //Ventana que me llama

    /**
     * Branch whose busquedaProductosCliente answers every search; it is set once in the
     * constructor.
     */
    Sucursal Auxsuc;

    public jfrmCuentasCliente(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jtxtDatos = new JTextField();
        jcbopcion = new JComboBox<>();
        jbtnBuscar = new JButton();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jlabelindicacion = new JLabel();
        jbtnSalir = new JButton();

        // The close box does nothing by itself; the listener below routes it through Salir, so
        // closing the window also enables and shows the calling window again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Cuentas de un cliente");

        jLabel2.setText("Cliente");

        // Index 0 searches by DNI/CIF and 1 by name: busquedaProductosCliente takes index + 1
        jcbopcion.setModel(new DefaultComboBoxModel<>(new String[]{"DNI/CIF", "Nombre"}));

        jbtnBuscar.setText("Buscar");
        jbtnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnBuscarActionPerformed(evt);
            }
        });

        // Only Buscar writes to this area, so it is read-only; longer lists scroll inside
        // jScrollPane1.
        jTextArea1.setEditable(false);
        jTextArea1.setRows(10);
        jScrollPane1.setViewportView(jTextArea1);

        jbtnSalir.setText("Salir");
        jbtnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSalirActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Rows stack top to bottom. The search field and the results pane stretch with the window,
        // the combo keeps its preferred width, and Salir sits at the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addComponent(jtxtDatos, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                .addComponent(jcbopcion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jbtnBuscar))
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
            .addComponent(jlabelindicacion)
            .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabel1)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(jtxtDatos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jcbopcion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jbtnBuscar))
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
            .addComponent(jlabelindicacion, GroupLayout.DEFAULT_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            .addComponent(jbtnSalir)
        );

        pack();
    }// </editor-fold>

    private void jbtnBuscarActionPerformed(ActionEvent evt) {
        // Cleared first, so a search that finds nothing never leaves the previous client's
        // products on screen.
        jTextArea1.setText("");
        // The typed text is passed as it stands, so leading or trailing spaces become part of the
        // search key.
        List<Producto> productos = Auxsuc.busquedaProductosCliente(jtxtDatos.getText(), jcbopcion.getSelectedIndex() + 1);
        // A null list means no client matched; an empty list falls through instead and reports 0
        // products.
        if (productos == null) {
            jlabelindicacion.setText("No existe ningún cliente con esos datos");
            return;
        }
        for (Producto p : productos) {
            // getSimpleName() names the runtime class of each product, so each subclass of
            // Producto prints under its own name; the tabs keep the three values in columns.
            jTextArea1.append(p.getNumcuenta() + "\t" + p.getClass().getSimpleName() + "\t" + p.getSaldo() + "\n");
        }
        // Set after the loop from the same list, so the count matches the lines printed; for
        // example, 3 products give 3 lines and "Productos del cliente: 3".
        jlabelindicacion.setText("Productos del cliente: " + productos.size());
    }

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // Releases this window, then makes the caller usable and visible again.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
    private JButton jbtnBuscar;
    private JButton jbtnSalir;
    private JComboBox jcbopcion;
    private JLabel jlabelindicacion;
    private JTextField jtxtDatos;
    // End of variables declaration
    // </editor-fold>
}
