/*
 * Lets the user preview a file of charges and then apply it to the branch's accounts, with the
 * file given by path. Ver fills the text area with the Sucursal's rendering of that file, and
 * Incorporar has the Sucursal apply the same path. Nothing is carried from Ver to Incorporar in
 * this class, so applying does not depend on a prior preview. Errors from the Sucursal appear as
 * their messages in the label, and Salir or closing the window hands control back to the caller.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.text.ParseException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Window to review and apply a file of charges (remesa de cargos) to the branch's accounts.
 */
public class jfrmRemesaCargos extends JFrame {

    JFrame auxjf;   //Ventana que nos llama

    /**
     * Branch that renders and applies the charges; it is stored as given.
     */
    Sucursal Auxsuc;

    public jfrmRemesaCargos(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jtxtRuta = new JTextField();
        jbtnVer = new JButton();
        jbtnIncorporar = new JButton();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jlabelindicacion = new JLabel();
        jbtnSalir = new JButton();

        // Closing with the window button runs Salir, so the caller is re-enabled on every exit
        // path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Remesa de cargos");

        jLabel2.setText("Fichero");

        jbtnVer.setText("Ver");
        jbtnVer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnVerActionPerformed(evt);
            }
        });

        jbtnIncorporar.setText("Incorporar");
        jbtnIncorporar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnIncorporarActionPerformed(evt);
            }
        });

        jTextArea1.setColumns(60);
        jTextArea1.setRows(12);
        // The preview area is editable, but only the path field reaches incorporaRemesaCargos, so
        // edits typed here are not applied.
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
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addComponent(jtxtRuta)
                .addComponent(jbtnVer)
                .addComponent(jbtnIncorporar))
            .addComponent(jScrollPane1)
            .addComponent(jlabelindicacion)
            .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabel1)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(jtxtRuta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jbtnVer)
                .addComponent(jbtnIncorporar))
            .addComponent(jScrollPane1)
            .addComponent(jlabelindicacion)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jbtnSalir)
        );

        pack();
    }// </editor-fold>

    private void jbtnVerActionPerformed(ActionEvent evt) {
        try {
            // The text area is replaced only when verRemesaCargos returns; an earlier label
            // message stays in place after a successful preview.
            jTextArea1.setText(Auxsuc.verRemesaCargos(jtxtRuta.getText()));
        } catch (Excepciones ex) { //Cuenta inexistente
            jlabelindicacion.setText(ex.getMessage());
        }
    }

    private void jbtnIncorporarActionPerformed(ActionEvent evt) {
        try {
            // The path is passed as typed, and the success text below is set only if this call
            // returns without throwing.
            Auxsuc.incorporaRemesaCargos(jtxtRuta.getText());
            jlabelindicacion.setText("Remesa de cargos incorporada");
        } catch (Excepciones | ParseException ex) { //Cuenta inexistente, cuadre incorrecto o fecha mal escrita
            jlabelindicacion.setText(ex.getMessage());
        }
    }

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // Disposes this frame, then re-enables and shows the calling frame.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
    private JButton jbtnIncorporar;
    private JButton jbtnSalir;
    private JButton jbtnVer;
    private JLabel jlabelindicacion;
    private JTextField jtxtRuta;
    // End of variables declaration
    // </editor-fold>
}
