/*
 * Swing window that debits an account found in the branch and sends the money either to another
 * account of the same branch or, when the destination number is not found there, to an outside
 * account. The constructor keeps the branch and the calling window, then builds the form. The
 * Transferir button looks both numbers up through the branch, builds a transfer movement, attaches
 * it to the accounts involved, adjusts their balances and reports the outcome in the status label.
 * Closing from the title bar runs the same path as Salir, which disposes this window and
 * re-enables and shows the caller.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Window for a transfer from an account of the branch, to another of its accounts or to an outside one.
 */
public class jfrmTransferencia extends JFrame {

    /**
     * Re-enabled and shown again by jbtnSalirActionPerformed when this window goes away.
     */
    JFrame auxjf;   //Ventana que nos llama

    /**
     * Branch whose devolverCuenta resolves typed numbers; balances and movements are changed on
     * the Producto objects it returns.
     */
    Sucursal Auxsuc;

    /**
     * The fields are set before initComponents, and the button handlers built there read them
     * later.
     */
    public jfrmTransferencia(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jtxtCuenta = new JTextField();
        jLabel3 = new JLabel();
        jtxtCuentaDestino = new JTextField();
        jLabel4 = new JLabel();
        jtxtBeneficiario = new JTextField();
        jLabel5 = new JLabel();
        jtxtCantidad = new JTextField();
        jLabel6 = new JLabel();
        jtxtConcepto = new JTextField();
        jbtnTransferir = new JButton();
        jbtnSalir = new JButton();
        jlabelindicacion = new JLabel();

        // The window does not close itself; the listener clicks Salir instead, so a title-bar
        // close also disposes the window and restores the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Transferencias");

        jLabel2.setText("Cuenta de origen");

        jLabel3.setText("Cuenta de destino");

        jLabel4.setText("Beneficiario");

        jLabel5.setText("Cantidad");

        jLabel6.setText("Concepto");

        jbtnTransferir.setText("Transferir");
        jbtnTransferir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnTransferirActionPerformed(evt);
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
        // The labels and fields form two side-by-side columns. The first field prefers 220 pixels
        // and may grow without limit, which lets the field column stretch with the window. The
        // stretchable gap pushes Transferir and Salir to opposite edges.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(jLabel6))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jtxtCuenta, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addComponent(jtxtCuentaDestino)
                    .addComponent(jtxtBeneficiario)
                    .addComponent(jtxtCantidad)
                    .addComponent(jtxtConcepto)))
            .addComponent(jlabelindicacion)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jbtnTransferir)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jbtnSalir))
        );
        // Each label shares a baseline with its field. Fields stay at their preferred height, and
        // 18-pixel gaps set the status label apart from the rows and the buttons.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabel1)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(jtxtCuenta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3)
                .addComponent(jtxtCuentaDestino, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel4)
                .addComponent(jtxtBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel5)
                .addComponent(jtxtCantidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel6)
                .addComponent(jtxtConcepto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGap(18, 18, 18)
            .addComponent(jlabelindicacion)
            .addGap(18, 18, 18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jbtnTransferir)
                .addComponent(jbtnSalir))
        );

        // Sizes the frame to the preferred sizes computed by the layout.
        pack();
    }// </editor-fold>

    private void jbtnTransferirActionPerformed(ActionEvent evt) {
        // An unknown origin only sets the message. No amount is parsed and no account is touched.
        Producto origen = Auxsuc.devolverCuenta(jtxtCuenta.getText());
        if (origen == null) {
            jlabelindicacion.setText("Cuenta de origen inexistente");
        } else {
            // Empty or non-numeric text makes parseDouble throw here, before any movement exists,
            // so neither account changes. The amount is used as typed: "150" takes 150.0 from the
            // origin.
            double importe = Double.parseDouble(jtxtCantidad.getText());
            // A destination found in this branch takes the internal path. Any other text is
            // treated as an outside account number.
            Producto destino = Auxsuc.devolverCuenta(jtxtCuentaDestino.getText());
            if (destino != null) { //Cuenta de esta sucursal: se abona directamente
                TransferenciaInterna ti = new TransferenciaInterna();
                ti.setCuentaOrigen(origen);
                ti.setcuentaDestino(destino);
                ti.setFecha(new Date());
                ti.setImporte(importe);
                ti.setConcepto(jtxtConcepto.getText());
                // The same movement object goes into both accounts, so both histories show one
                // shared transfer.
                origen.setMovimientos(ti);
                destino.setMovimientos(ti);
                // Example: origin 500.0, destination 20.0, amount 150 gives 350.0 and 170.0. The
                // two balances together stay at 520.0.
                origen.setSaldo(origen.getSaldo() - importe);
                destino.setSaldo(destino.getSaldo() + importe);
                jlabelindicacion.setText("Transferencia interna realizada");
            } else {
                // activo starts false, so Creación > Remesa Transferencias writes it out for the other bank.
                TransferenciaExterna te = new TransferenciaExterna();
                // On the external path only the origin receives the movement and the debit. The
                // destination is kept as the typed number, next to the beneficiary name.
                te.setCuentaOrigen(origen);
                te.setNumCuenta(jtxtCuentaDestino.getText());
                te.setBeneficiario(jtxtBeneficiario.getText());
                te.setImporte(importe);
                // The destination amount equals the debited amount, and no conversion is applied.
                te.setImporteDestino(importe);
                te.setConcepto(jtxtConcepto.getText());
                te.setFecha(new Date());
                origen.setMovimientos(te);
                // Example: origin 500.0, amount 25.5 leaves 474.5.
                origen.setSaldo(origen.getSaldo() - importe);
                jlabelindicacion.setText("Transferencia externa realizada");
            }
        }
    }

    /**
     * The caller's state is restored after dispose, so the caller comes back whether Salir is
     * clicked or the title bar is used.
     */
    private void jbtnSalirActionPerformed(ActionEvent evt) {
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JButton jbtnTransferir;
    private JButton jbtnSalir;
    private JLabel jlabelindicacion;
    private JTextField jtxtCantidad;
    private JTextField jtxtBeneficiario;
    private JTextField jtxtConcepto;
    private JTextField jtxtCuenta;
    private JTextField jtxtCuentaDestino;
    // End of variables declaration
    // </editor-fold>
}
