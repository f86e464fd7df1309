/*
 * Records a cash transfer between the branch's current caja and its central caja, and keeps the
 * cash figures of both in step. The constructor stores the Sucursal and the calling frame, then
 * builds the form. Pressing Validar reads the amount and the chosen direction, logs an
 * ingresoCentral movement on the current caja, and applies equal and opposite amounts to the two
 * cajas. Salir, or closing the window, disposes this frame and hands control back to the caller by
 * re-enabling and showing it.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Window for moving cash between the current caja and the central caja.
 */
public class jfrmOpCentral extends JFrame {

    JFrame auxjf;   //Ventana que me llama

    /**
     * Branch whose two cajas the Validar handler changes; the reference is stored as given, so the
     * caller works on the same object.
     */
    Sucursal Auxsuc;

    public jfrmOpCentral(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jcbopcion = new JComboBox<>();
        jLabel3 = new JLabel();
        jtxtCantidad = new JTextField();
        jbtnValidar = new JButton();
        jbtnSalir = new JButton();
        jlabelindicacion = new JLabel();

        // The window button does nothing by itself here; the listener below sends it through
        // Salir, so the caller is re-enabled on every way out.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Operaciones con la Caja Central");

        jLabel2.setText("Operacion");

        // Item order matters: the Validar handler treats index 0 as receiving cash from the
        // central caja and index 1 as handing cash over to it.
        jcbopcion.setModel(new DefaultComboBoxModel<>(new String[]{"Recibir de Caja Central", "Entregar a Caja Central"}));

        jLabel3.setText("Cantidad");

        jbtnValidar.setText("Validar");
        jbtnValidar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnValidarActionPerformed(evt);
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
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jtxtCantidad)
                            .addComponent(jcbopcion)))
                    .addComponent(jlabelindicacion)
                    .addComponent(jbtnValidar)
                    .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jcbopcion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jtxtCantidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jlabelindicacion)
                .addGap(18, 18, 18)
                .addComponent(jbtnValidar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 40, Short.MAX_VALUE)
                .addComponent(jbtnSalir)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>

    private void jbtnValidarActionPerformed(ActionEvent evt) {
        // Only an empty field is rejected here; any other text goes straight to
        // Double.parseDouble.
        if (jtxtCantidad.getText().isEmpty()) {
            jlabelindicacion.setText("Introduzca una cantidad");
        } else {
            // Signed from the current caja's side, as the closing arqueo adds it: positive when
            // the central caja gives cash (index 0), negative when it takes it.
            double importe = Double.parseDouble(jtxtCantidad.getText());
            // Example: 250 with Entregar selected (index 1) becomes -250, so the current caja gets
            // -250 and the central caja +250; with Recibir the signs are the other way round.
            if (jcbopcion.getSelectedIndex() == 1) {
                importe = -importe;
            }
            // The movement records the signed amount and the moment of the click, and it is logged
            // before either cash figure is changed.
            ingresoCentral ic = new ingresoCentral();
            ic.setFecha(new Date());
            ic.setImporte(importe);
            Auxsuc.getCajaActual().nuevoMovCentral(ic);
            Auxsuc.getCajaActual().setEfectivo(importe); //Avisa a la ventana principal
            // Negating again keeps the two cajas balanced: whatever the current caja gains the
            // central caja loses, so the two cash changes sum to zero.
            Auxsuc.getCajaCentral().setEfectivo(-importe);
            // The fields stay filled after success, so pressing Validar again records a second,
            // identical transfer.
            jlabelindicacion.setText("Operacion realizada");
        }
    }

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // dispose releases this frame; the frame passed in as the caller is then re-enabled and
        // made visible again.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JButton jbtnSalir;
    private JButton jbtnValidar;
    private JComboBox jcbopcion;
    private JLabel jlabelindicacion;
    private JTextField jtxtCantidad;
    // End of variables declaration
    // </editor-fold>
}
