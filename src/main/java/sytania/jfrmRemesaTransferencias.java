/*
 * Writes a remittance of the branch's external transfers into a new file at a typed path, through
 * Sucursal.CrearRemesaTransferenciasExternas. Generar checks the path itself first and calls the
 * Sucursal only when no file exists there. It then reports either success or the failure's message
 * in the label. Salir, or closing the window, disposes the frame and re-enables the caller.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Writes the pending external transfers of the branch into a new remittance file.
 */
public class jfrmRemesaTransferencias extends JFrame {

    JFrame auxjf;   //Ventana que me llama

    /**
     * Branch that builds the remittance; it is stored as given.
     */
    Sucursal Auxsuc;

    public jfrmRemesaTransferencias(Sucursal suc, JFrame ppal) {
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
        jbtnGenerar = new JButton();
        jlabelindicacion = new JLabel();
        jbtnSalir = new JButton();

        // The window button is sent through Salir, so leaving always re-enables the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Remesa de transferencias");

        jLabel2.setText("Fichero");

        jbtnGenerar.setText("Generar");
        jbtnGenerar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnGenerarActionPerformed(evt);
            }
        });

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
                .addComponent(jtxtRuta, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE)
                .addComponent(jbtnGenerar))
            .addComponent(jlabelindicacion)
            .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING)
        );
        // The message label gets a preferred height of 20, so pack() reserves its row even before
        // any message is set.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabel1)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(jtxtRuta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jbtnGenerar))
            .addComponent(jlabelindicacion, GroupLayout.DEFAULT_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            .addComponent(jbtnSalir)
        );

        pack();
    }// </editor-fold>

    private void jbtnGenerarActionPerformed(ActionEvent evt) {
        // The path is used as typed; a relative path resolves against the program's working
        // directory, as java.io.File does.
        String ruta = jtxtRuta.getText();
        // Sucursal leaves an existing file as it is; the frame only has to say so
        if (new File(ruta).exists()) {
            // Returning here means the Sucursal is never called for an existing file, so the
            // branch is left untouched.
            jlabelindicacion.setText("El fichero ya existe: no se ha modificado");
            return;
        }
        try {
            Auxsuc.CrearRemesaTransferenciasExternas(ruta);
            // Shown only when CrearRemesaTransferenciasExternas returns normally.
            jlabelindicacion.setText("Remesa de transferencias generada");
        } catch (IOException | ParseException ex) {
            // Both failure types share one message, with the exception's own text appended after
            // the prefix.
            jlabelindicacion.setText("No se pudo generar la remesa: " + ex.getMessage());
        }
    }

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // Disposes this frame, then re-enables and shows the frame passed in as the caller.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JButton jbtnGenerar;
    private JButton jbtnSalir;
    private JLabel jlabelindicacion;
    private JTextField jtxtRuta;
    // End of variables declaration
    // </editor-fold>
}
