/*
 * Collects an employee's name, DNI, user name and password, builds an Empleado from them and
 * passes it to the Sucursal through nuevoEmpleado. The Crear handler refuses while the user or
 * password field is empty and reports either outcome in jlabelindicacion. The fields are not
 * cleared after a success, so the form can be reused or the same data sent again. Closing, by
 * Salir or the title bar, disposes the window and re-enables and shows the frame that opened it.
 */
package sytania;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Window for the Director to add an employee to the branch.
 */
public class jfrmCreacionEmp extends JFrame {

    /**
     * Frame that opened this one; jbtnSalirActionPerformed enables it and makes it visible again.
     */
    JFrame auxjf;   //Ventana que me llama

    /**
     * Branch that receives each new employee through nuevoEmpleado.
     */
    Sucursal Auxsuc;

    /**
     * References are stored before initComponents so the handlers can use them.
     */
    public jfrmCreacionEmp(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jtxtNombre = new JTextField();
        jtxtDNI = new JTextField();
        jtxtUsuario = new JTextField();
        jtxtPassword = new JTextField();
        jbtnCrear = new JButton();
        jbtnSalir = new JButton();
        jlabelindicacion = new JLabel();

        // The close box does nothing by itself; the listener clicks Salir, so closing from the
        // title bar also restores the caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Creacion de Empleado");

        jLabel2.setText("Nombre");

        jLabel3.setText("DNI");

        jLabel4.setText("Usuario");

        jLabel5.setText("Contraseña");

        jbtnCrear.setText("Crear");
        jbtnCrear.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnCrearActionPerformed(evt);
            }
        });

        jbtnSalir.setText("Salir");
        jbtnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnSalirActionPerformed(evt);
            }
        });

        // Laid out by hand rather than by a loop: a labels column and a fields column side by
        // side, each text field fixed at 200 pixels wide, with the message label, Crear and a
        // right-aligned Salir below.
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
                            .addComponent(jLabel3)
                            .addComponent(jLabel4)
                            .addComponent(jLabel5))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jtxtNombre, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtDNI, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtUsuario, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtxtPassword, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jlabelindicacion)
                    .addComponent(jbtnCrear)
                    .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING))
                .addContainerGap(20, Short.MAX_VALUE))
        );
        // Rows are baseline-aligned label and field pairs; 18-pixel gaps separate the title, the
        // last field, the message and Crear, and the gap above Salir starts at 30 pixels and
        // stretches, so any extra height goes there.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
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
                .addComponent(jbtnCrear)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 30, Short.MAX_VALUE)
                .addComponent(jbtnSalir)
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes set above.
        pack();
    }// </editor-fold>

    /**
     * Name and DNI are not checked and may be passed on empty.
     */
    private void jbtnCrearActionPerformed(ActionEvent evt) {
        // Without a user or a password the employee could never log in
        if (jtxtUsuario.getText().isEmpty() || jtxtPassword.getText().isEmpty()) {
            jlabelindicacion.setText("Introduzca usuario y contraseña");
        } else {
            // A fresh Empleado on each valid click: pressing Crear twice passes two separate
            // objects with the same data.
            Empleado e = new Empleado();
            e.setNombre(jtxtNombre.getText());
            e.setDNI(jtxtDNI.getText());
            e.setUsuario(jtxtUsuario.getText());
            // The password comes from an ordinary JTextField and is passed on exactly as typed.
            e.setContraseña(jtxtPassword.getText());
            Auxsuc.nuevoEmpleado(e); //Lo guarda en la base de datos
            // Set after nuevoEmpleado returns, so the message appears when that call finished
            // without throwing.
            jlabelindicacion.setText("Empleado creado");
        }
    }

    /**
     * The window is disposed before the caller is enabled and shown again.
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
    private JButton jbtnCrear;
    private JButton jbtnSalir;
    private JLabel jlabelindicacion;
    private JTextField jtxtDNI;
    private JTextField jtxtNombre;
    private JTextField jtxtPassword;
    private JTextField jtxtUsuario;
    // End of variables declaration
    // </editor-fold>
}
