/*
 * Shows one client's name, tax identifier, address, phones and email as text in a scrolling area,
 * and hands control back to the window that opened it. The constructor builds the components,
 * keeps the caller in auxjf and fills the text from the client's getters. Both Salir and the
 * title-bar close run the same handler, which disposes this window and re-enables and shows the
 * caller.
 */
package sytania;

import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class jfrmClientesDetalles extends JFrame {

    /**
     * Must be non-null: the Salir handler calls setEnabled and setVisible on it after this window
     * is disposed, so a null caller throws NullPointerException there.
     */
    JFrame auxjf; //Ventana que me llama   

    /**
     * initComponents must run first because it creates jTextArea1, which the client text below is
     * written into.
     */
    public jfrmClientesDetalles(Cliente cli, JFrame ppal) {
        initComponents();
        auxjf = ppal;
        // cli itself must be non-null, since its getters are called without a check.
        if (cli.getDNI() != null) {
            // String concatenation writes any null name, address, phone or email as the text
            // "null". Both phones share one line, fixed first, then mobile after two spaces.
            jTextArea1.setText(
                    "Nombre: " + cli.getNombre()
                    + "\nDNI: " + cli.getDNI()
                    + "\nDireccion: " + cli.getDireccion()
                    + "\nTelefono: " + cli.getTlf_fijo() + "  " + cli.getTlf_movil()
                    + "\nEmail: " + cli.getEmail());
        }
        // When both DNI and CIF are set, this second setText replaces the DNI text, so the CIF
        // version is shown. With neither set, the area stays empty.
        if (cli.getCIF() != null) {
            jTextArea1.setText(
                    "Nombre: " + cli.getNombre()
                    + "\nCIF: " + cli.getCIF()
                    + "\nDireccion: " + cli.getDireccion()
                    + "\nTelefono: " + cli.getTlf_fijo() + "  " + cli.getTlf_movil()
                    + "\nEmail: " + cli.getEmail());
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jbtnSalir = new JButton();

        // The title-bar close returns to the calling window, as Salir does
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                // doClick fires the button's own listener, so closing from the title bar and
                // pressing Salir take the same path and cannot drift apart.
                jbtnSalir.doClick();
            }
        });

        // Style 0 is Font.PLAIN; the same 14-point font is used for the text area below.
        jLabel1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("Detalles del Cliente Seleccionado");

        // 20 columns and 5 rows give the area its preferred size inside the scroll pane, which
        // scrolls when the client text is longer.
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        jbtnSalir.setText("Salir");
        jbtnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSalirActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane starts at 396 pixels wide and may stretch, and Salir is aligned to its
        // trailing edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 396, Short.MAX_VALUE)
                            .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(51, 51, 51)
                        .addComponent(jLabel1)))
                .addContainerGap())
        );
        // The scroll pane keeps a fixed height of 201 pixels, and only the bottom gap can grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jbtnSalir)
                .addContainerGap(16, Short.MAX_VALUE))
        );

        // pack sizes the frame to the preferred sizes set in the groups above.
        pack();
    }// </editor-fold>                        

    /**
     * Disposes this window, then re-enables the caller and shows it again.
     */
    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // The caller is re-enabled and shown only after this window is released.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
    private JButton jbtnSalir;
    // End of variables declaration                   
    // </editor-fold>
}
