/*
 * Handles the arqueo of the branch's current caja. An initial count opens a new arqueo, taking its
 * cash from the last closed arqueo when one exists and from the typed amount otherwise. A final
 * count adds to the initial cash the amounts of that day's own and central movements, compares the
 * sum with the typed amount, and on a mismatch files a difference part with the branch. The closed
 * arqueo is then appended to the caja and its employee, both are saved, and the caja has no
 * current arqueo until the next initial count.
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

public class jfrmArqueo extends JFrame {

    JFrame auxjf;   //Dado que en esta nueva ventana debemos dar acceso a crear otra nueva, deberemos indicar quien nos llama 

    /**
     * Branch whose current caja, set at login, every count here reads and updates.
     */
    Sucursal Auxsuc;
    /**
     * Taken once when the window opens, so movements are filtered by that day even if Validar is
     * pressed after midnight.
     */
    Date fechaActual;

    public jfrmArqueo(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
        fechaActual = new Date();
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

        // Closing is routed through Salir's action rather than the frame's own close operation.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Arqueos");

        jLabel2.setText("Tipo de Arqueo");

        // Index 0 is the initial count and index 1 the final count; jbtnValidarActionPerformed
        // branches on these indexes, so reordering the items changes its behaviour.
        jcbopcion.setModel(new DefaultComboBoxModel<>(new String[]{"Inicial", "Final"}));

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
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(209, 209, 209)
                        .addComponent(jLabel1))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jtxtCantidad)
                            .addComponent(jcbopcion, 0, 77, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(193, 193, 193)
                        .addComponent(jbtnValidar)))
                .addContainerGap(224, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(419, Short.MAX_VALUE)
                .addComponent(jbtnSalir)
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jlabelindicacion)
                .addContainerGap(474, Short.MAX_VALUE))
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
                .addGap(26, 26, 26)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jtxtCantidad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(34, 34, 34)
                .addComponent(jlabelindicacion)
                .addGap(35, 35, 35)
                .addComponent(jbtnValidar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 132, Short.MAX_VALUE)
                .addComponent(jbtnSalir)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>                        

    private void jbtnValidarActionPerformed(ActionEvent evt) {
        if (jcbopcion.getSelectedIndex() == 0) { //Arqueo inicial
            if (Auxsuc.getCajaActual().getArqueos().size() > 0) { //Es porque ya se dio el caso de estar asociada a esa caja
                //Si ya tiene se supone que ya conocera el arqueo final de los dias anteriores...el inicial debe ser igual
                jtxtCantidad.setEnabled(false);
                // The last entry of getArqueos is the one appended by the previous final count, so
                // its final cash becomes this initial cash without asking; a previous close at 740
                // opens this arqueo at 740.
                double saldoini = Auxsuc.getCajaActual().getArqueos().get(Auxsuc.getCajaActual().getArqueos().size() - 1).getEfectivoFinal();
                // There is no check for an open arqueo, so pressing Validar on Inicial again
                // replaces the current arqueo with a new one.
                Arqueo Aq = new Arqueo(); //Nuevo Arqueo
                Auxsuc.getCajaActual().setArqueoActual(Aq);
                Auxsuc.getCajaActual().setEfectivo(saldoini);
                Auxsuc.getCajaActual().getArqueoActual().setEfectivoInicial(saldoini);
            } else { //Es la primera vez que se le asocia
                // An empty amount does nothing and shows no message; text that is not a number
                // makes Double.parseDouble throw NumberFormatException.
                if (!jtxtCantidad.getText().isEmpty()) {
                    jtxtCantidad.setEnabled(true);
                    Arqueo Aq = new Arqueo(); //Nuevo Arqueo

                    Auxsuc.getCajaActual().setArqueoActual(Aq);
                    // The same typed amount becomes both the caja's cash and the arqueo's initial
                    // cash.
                    Auxsuc.getCajaActual().setEfectivo(Double.parseDouble(jtxtCantidad.getText()));
                    Auxsuc.getCajaActual().getArqueoActual().setEfectivoInicial(Double.parseDouble(jtxtCantidad.getText()));
                }
            }

        } else if (jcbopcion.getSelectedIndex() == 1) { //Arqueo final
            // Re-enabling is needed because an initial count taken from a previous arqueo disabled
            // the field; if it is still empty, the first press only re-enables it and asks for the
            // amount.
            jtxtCantidad.setEnabled(true);
            // A final count closes the current arqueo, so the next one needs an initial count
            if (Auxsuc.getCajaActual().getArqueoActual() == null) {
                jlabelindicacion.setText("Haga primero el arqueo inicial");
                return;
            }
            if (jtxtCantidad.getText().isEmpty()) {
                jlabelindicacion.setText("Introduzca la cantidad");
                return;
            }
            // A non-numeric amount throws NumberFormatException here, before anything is stored.
            Auxsuc.getCajaActual().getArqueoActual().setEfectivoFinal(Double.parseDouble(jtxtCantidad.getText()));
            //Ahora debo comprobar si ese dinero cuadra con todos los movimientos necesarios
            double dinero = Auxsuc.getCajaActual().getArqueoActual().getEfectivoInicial();
            for (int i = 0; i < Auxsuc.getCajaActual().getMovimientos().size(); i++) { //Movimientos propios de la caja
                Movimiento Maux = Auxsuc.getCajaActual().getMovimientos().get(i);

                // Only the calendar day is compared, through the Date year, month and day-of-month
                // getters in the local time zone; the time of day is ignored.
                if (Maux.getFecha().getYear() == fechaActual.getYear() && Maux.getFecha().getMonth() == fechaActual.getMonth() && Maux.getFecha().getDate() == fechaActual.getDate()) {
                    // Each importe is added as stored, so a movement lowers the expected cash only
                    // when its importe is negative.
                    dinero += Maux.getImporte();
                }
            }

            // Central entries of this caja count toward the expected cash just as its own
            // movements do.
            for (int i = 0; i < Auxsuc.getCajaActual().getMovCentral().size(); i++) { //Movimeintos Centrales
                ingresoCentral ic = Auxsuc.getCajaActual().getMovCentral().get(i);
                if (ic.getFecha().getYear() == fechaActual.getYear() && ic.getFecha().getMonth() == fechaActual.getMonth() && ic.getFecha().getDate() == fechaActual.getDate()) {
                    dinero += ic.getImporte();
                }
            }

            // Compared in cents, so the rounding of summed decimals is no difference. Example: 740
            // counted against 750 expected stores a parte of -10; a surplus gives a positive value.
            if (Math.round(Auxsuc.getCajaActual().getArqueoActual().getEfectivoFinal() * 100) != Math.round(dinero * 100)) { // Si no cuadra, se registra una parte de diferencia
                double p = Auxsuc.getCajaActual().getArqueoActual().getEfectivoFinal() - dinero;
                Auxsuc.getCajaActual().getArqueoActual().setEfectivoParte(p);
                // The part names the caja, the employee set on it at login, the window's opening
                // date and the signed difference.
                ParteDiferencia pd = new ParteDiferencia(Auxsuc.getCajaActual(), Auxsuc.getCajaActual().getEmp(), fechaActual, p);
                Auxsuc.nuevoParteDif(pd);
                jlabelindicacion.setText("Aqueo Incorrecto, Registrado Parte diferencia. Mañana no se moleste en aparecer");
            } else { // Si cuadra...CORRECTOOO
                jlabelindicacion.setText("ARQUEO COREECTO");
            }
            // The arqueo is appended to both lists before the current one is cleared, because both
            // calls read it through getArqueoActual; the caja's list is where the next initial
            // count takes its starting cash.
            Auxsuc.getCajaActual().nuevoArqueo(Auxsuc.getCajaActual().getArqueoActual());
            Auxsuc.getCajaActual().getEmp().nuevoArqueo(Auxsuc.getCajaActual().getArqueoActual());
            // Saving comes after both appends, so the stored employee and caja include the closed
            // arqueo.
            ControladorBD db = new ControladorBD();
            db.actualizar(Auxsuc.getCajaActual().getEmp());
            db.actualizar(Auxsuc.getCajaActual());
            // With no current arqueo, the next final count stops at the check above until a new
            // initial count is done.
            Auxsuc.getCajaActual().setArqueoActual(null);
        }
    }

    /**
     * Salir, or the title-bar close, returns to the caller.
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
    private JButton jbtnSalir;
    private JButton jbtnValidar;
    private JComboBox jcbopcion;
    private JLabel jlabelindicacion;
    private JTextField jtxtCantidad;
    // End of variables declaration                   
    // </editor-fold>
}
