/*
 * Pays out a cash withdrawal from a customer account through the branch's current caja. The
 * constructor stores the branch and the calling frame and builds a form for account number,
 * holder, amount and concept. Reintegrar first has the Sucursal check the holder against the
 * account. Only after that check does it look up the account and record one OpBasica on both the
 * account and the caja. It then lowers the account balance and the caja's cash by the same amount.
 * Salir, or closing the window, returns to the caller.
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
 * Window for a cash withdrawal (Reintegros) from an account, paid out by the current caja.
 */
public class jfrmRecargos extends JFrame {

    JFrame auxjf;   //Ventana que nos llama

    /**
     * Branch used for the holder check, the account lookup and the current caja; it is stored as
     * given.
     */
    Sucursal Auxsuc;

    public jfrmRecargos(Sucursal suc, JFrame ppal) {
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
        jtxtTitular = new JTextField();
        jLabel4 = new JLabel();
        jtxtCantidad = new JTextField();
        jLabel5 = new JLabel();
        jtxtConcepto = new JTextField();
        jbtnReintegrar = new JButton();
        jbtnSalir = new JButton();
        jlabelindicacion = new JLabel();

        // The window button is sent through Salir, so leaving always re-enables the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Reintegros");

        jLabel2.setText("Número de cuenta");

        jLabel3.setText("Titular");

        jLabel4.setText("Cantidad");

        jLabel5.setText("Concepto");

        jbtnReintegrar.setText("Reintegrar");
        jbtnReintegrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnReintegrarActionPerformed(evt);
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
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jtxtCuenta, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addComponent(jtxtTitular)
                    .addComponent(jtxtCantidad)
                    .addComponent(jtxtConcepto)))
            .addComponent(jlabelindicacion)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jbtnReintegrar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jbtnSalir))
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabel1)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(jtxtCuenta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3)
                .addComponent(jtxtTitular, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel4)
                .addComponent(jtxtCantidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel5)
                .addComponent(jtxtConcepto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGap(18, 18, 18)
            .addComponent(jlabelindicacion)
            .addGap(18, 18, 18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jbtnReintegrar)
                .addComponent(jbtnSalir))
        );

        pack();
    }// </editor-fold>

    private void jbtnReintegrarActionPerformed(ActionEvent evt) {
        // Only the account's holder may withdraw; an unknown account fails the same check.
        if (Auxsuc.compruebaTitular(jtxtCuenta.getText(), jtxtTitular.getText())) {
            // The lookup uses the same account text that has just passed the holder check.
            Producto cuenta = Auxsuc.devolverCuenta(jtxtCuenta.getText());
            // The amount is parsed only after the check, so a wrong holder is reported even when
            // the amount is not a number.
            double importe = Double.parseDouble(jtxtCantidad.getText());
            // One OpBasica object goes into both the account's movements and the caja's movements,
            // so both lists hold the same date, concept and signed amount.
            OpBasica op = new OpBasica();
            op.setFecha(new Date());
            // Negative, so the final arqueo subtracts it from the caja's cash.
            op.setImporte(-importe);
            op.setConcepto(jtxtConcepto.getText());
            // The account is recorded as the operation's origin, the side the money leaves.
            op.setCuentaOrigen(cuenta);
            cuenta.setMovimientos(op);
            Auxsuc.getCajaActual().nuevoMovimiento(op);
            // Example: a balance of 500 and an amount of 120 give an operation of -120, a balance
            // of 380 and a caja cash change of -120; the label then shows 380.0.
            cuenta.setSaldo(cuenta.getSaldo() - importe);
            // Same sign as the operation: the caja pays the cash out, so its cash drops by the
            // amount withdrawn.
            Auxsuc.getCajaActual().setEfectivo(-importe);
            // The fields stay filled after success, so a second click withdraws the same amount
            // again.
            jlabelindicacion.setText("Reintegro realizado. Saldo de la cuenta: " + cuenta.getSaldo());
        } else {
            // Nothing is parsed or changed on this path; the label text is the only effect.
            jlabelindicacion.setText("La cuenta no existe o no es de ese titular");
        }
    }

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // Disposes the form and gives control back to the calling frame by re-enabling and showing
        // it.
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
    private JButton jbtnReintegrar;
    private JButton jbtnSalir;
    private JLabel jlabelindicacion;
    private JTextField jtxtCantidad;
    private JTextField jtxtConcepto;
    private JTextField jtxtCuenta;
    private JTextField jtxtTitular;
    // End of variables declaration
    // </editor-fold>
}
