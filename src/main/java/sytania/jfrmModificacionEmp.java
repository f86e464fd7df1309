/*
 * A Swing window that loads the branch's employees into a combo by user name and shows the chosen
 * employee's name, DNI, user and password in editable fields. On Guardar it writes the field
 * values back into that same Empleado object and passes it to ControladorBD.actualizar. The combo
 * position doubles as the index into getMEmpleado(), so the combo and that list must keep the same
 * order. The constructor sets the branch before building the components, because building the
 * combo reads it, and then fills the fields for the first entry.
 */
package sytania;

import java.awt.event.ActionEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Window for the Director to change the data of one of the branch's employees.
 */
public class jfrmModificacionEmp extends JFrame {

    JFrame auxjf;   //Ventana que me llama

    /**
     * Branch whose getMEmpleado() list is both the combo's source and the target of every edit.
     */
    Sucursal Auxsuc;

    /**
     * Expects at least one employee, since the first fill reads the entry at the combo's selected
     * index.
     */
    public jfrmModificacionEmp(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        // Must be set before initComponents(), which reads Auxsuc to fill the combo.
        Auxsuc = suc;
        initComponents();
        // Called after initComponents() because it reads the combo and writes the text fields
        // created there; the null event is never read.
        jcbEmpleadoActionPerformed(null); //Muestra el primero
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jcbEmpleado = new JComboBox<>();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jtxtNombre = new JTextField();
        jtxtDNI = new JTextField();
        jtxtUsuario = new JTextField();
        jtxtPassword = new JTextField();
        jbtnGuardar = new JButton();
        jbtnSalir = new JButton();
        jlabelindicacion = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Empleado");

        // Same order as getMEmpleado(), so the selected index is the employee's
        DefaultComboBoxModel<String> modelo = new DefaultComboBoxModel<>();
        // The user names are copied into the model once, when the window is built.
        for (int i = 0; i < Auxsuc.getMEmpleado().size(); i++) {
            modelo.addElement(Auxsuc.getMEmpleado().get(i).getUsuario());
        }
        jcbEmpleado.setModel(modelo);
        // Fires when the user picks another entry, which reloads the fields and replaces any edits
        // not yet saved with Guardar.
        jcbEmpleado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcbEmpleadoActionPerformed(evt);
            }
        });

        jLabel2.setText("Nombre");

        jLabel3.setText("DNI");

        jLabel4.setText("Usuario");

        jLabel5.setText("Contraseña");

        jbtnGuardar.setText("Guardar");
        jbtnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnGuardarActionPerformed(evt);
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
        // Labels and fields sit in two columns, with each field fixed at 200 wide; the message
        // label, Guardar and Salir run below, and Salir is aligned to the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4)
                            .addComponent(jLabel5))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jcbEmpleado, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtNombre, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtDNI, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtUsuario, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtPassword, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jlabelindicacion)
                    .addComponent(jbtnGuardar)
                    .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        // The gap above Salir is at least 30 and grows with the window, which keeps Salir at the
        // bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jcbEmpleado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jtxtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jtxtDNI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jtxtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jtxtPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jlabelindicacion)
                .addGap(18, 18, 18)
                .addComponent(jbtnGuardar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 30, Short.MAX_VALUE)
                .addComponent(jbtnSalir)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>

    private void jcbEmpleadoActionPerformed(ActionEvent evt) {
        // The selected index picks the same position in getMEmpleado(); for example, the third
        // user name in the combo (index 2) shows the third employee.
        Empleado e = Auxsuc.getMEmpleado().get(jcbEmpleado.getSelectedIndex());
        jtxtNombre.setText(e.getNombre());
        jtxtDNI.setText(e.getDNI());
        jtxtUsuario.setText(e.getUsuario());
        jtxtPassword.setText(e.getContraseña());
    }

    private void jbtnGuardarActionPerformed(ActionEvent evt) {
        // Edits the Empleado held in the branch list itself, so anything else reading that list
        // sees the new values.
        Empleado e = Auxsuc.getMEmpleado().get(jcbEmpleado.getSelectedIndex());
        e.setNombre(jtxtNombre.getText());
        e.setDNI(jtxtDNI.getText());
        e.setUsuario(jtxtUsuario.getText());
        e.setContraseña(jtxtPassword.getText());
        // Persists the updated object through a new ControladorBD; the message below is set only
        // once this call has returned.
        new ControladorBD().actualizar(e);
        jlabelindicacion.setText("Empleado modificado");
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
    private JLabel jLabel5;
    private JButton jbtnGuardar;
    private JButton jbtnSalir;
    private JComboBox jcbEmpleado;
    private JLabel jlabelindicacion;
    private JTextField jtxtDNI;
    private JTextField jtxtNombre;
    private JTextField jtxtPassword;
    private JTextField jtxtUsuario;
    // End of variables declaration
    // </editor-fold>
}
