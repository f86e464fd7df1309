/*
 * A Swing window that takes an account number, an amount and a concept, and records a cash
 * deposit. It builds an OpBasica, attaches it to the account and to the branch's current caja,
 * raises the account's balance and adds the amount to the caja's cash. The checks run in order:
 * unknown account first, then empty amount, and nothing is changed unless both pass. Salir, also
 * fired by the close box, disposes the window and returns to the caller.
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
 * Window for a cash deposit into an account of the branch through the current caja.
 */
public class jfrmIngresos extends JFrame {

    JFrame auxjf;   //Ventana que nos llama

    /**
     * Branch that resolves account numbers and supplies the current caja through getCajaActual().
     */
    Sucursal Auxsuc;

    public jfrmIngresos(Sucursal suc, JFrame ppal) {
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
        jtxtCantidad = new JTextField();
        jLabel4 = new JLabel();
        jtxtConcepto = new JTextField();
        jbtnIngresar = new JButton();
        jbtnSalir = new JButton();
        jlabelindicacion = new JLabel();

        // Closing from the title bar is routed through Salir, so the caller is enabled again
        // either way.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Ingresos");

        jLabel2.setText("Número de cuenta");

        jLabel3.setText("Cantidad");

        jLabel4.setText("Concepto");

        jbtnIngresar.setText("Ingresar");
        jbtnIngresar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnIngresarActionPerformed(evt);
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
        // Labels form one column and fields another, so each label lines up with its field; the
        // gap between Ingresar and Salir stretches to push Salir to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jtxtCuenta, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                    .addComponent(jtxtCantidad)
                    .addComponent(jtxtConcepto)))
            .addComponent(jlabelindicacion)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jbtnIngresar)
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
                .addComponent(jtxtCantidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel4)
                .addComponent(jtxtConcepto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGap(18, 18, 18)
            .addComponent(jlabelindicacion)
            .addGap(18, 18, 18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jbtnIngresar)
                .addComponent(jbtnSalir))
        );

        pack();
    }// </editor-fold>

    private void jbtnIngresarActionPerformed(ActionEvent evt) {
        // The account is looked up first, so an unknown number is reported even when the amount is
        // also empty.
        Producto cuenta = Auxsuc.devolverCuenta(jtxtCuenta.getText());
        if (cuenta == null) {
            jlabelindicacion.setText("Cuenta inexistente");
        } else if (jtxtCantidad.getText().isEmpty()) {
            jlabelindicacion.setText("Introduzca la cantidad");
        } else {
            // Non-numeric text throws NumberFormatException, as in jfrmArqueo.
            double importe = Double.parseDouble(jtxtCantidad.getText());
            // The operation carries the date, the amount, the concept and the account as its
            // origin; the concept can be empty because it is never checked.
            OpBasica op = new OpBasica();
            // The final arqueo only counts the caja's movements dated today.
            op.setFecha(new Date());
            op.setImporte(importe);
            op.setConcepto(jtxtConcepto.getText());
            op.setCuentaOrigen(cuenta);
            // The account and the caja receive the same op instance.
            cuenta.setMovimientos(op);
            Auxsuc.getCajaActual().nuevoMovimiento(op);
            // The balance grows by the parsed amount: a saldo of 100.0 and a Cantidad of 25.5
            // leave 125.5.
            cuenta.setSaldo(cuenta.getSaldo() + importe);
            // setEfectivo adds, and the main window's Saldo follows through its observer.
            Auxsuc.getCajaActual().setEfectivo(importe);
            // The balance is read back from the account after the update, so the message shows the
            // new value.
            jlabelindicacion.setText("Ingreso realizado. Saldo de la cuenta: " + cuenta.getSaldo());
        }
    }

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // Disposes this window, then enables and shows the caller again.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JButton jbtnIngresar;
    private JButton jbtnSalir;
    private JLabel jlabelindicacion;
    private JTextField jtxtCantidad;
    private JTextField jtxtConcepto;
    private JTextField jtxtCuenta;
    // End of variables declaration
    // </editor-fold>
}
