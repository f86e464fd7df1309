/*
 * Login window for the bank's first branch. On construction it draws a random caja from that
 * branch, makes it the branch's current caja with caja 0 as central, and shows its number. Entrar
 * checks the typed user and password against the branch's employees. A match assigns that employee
 * to the current caja, opens the main window subscribed to that caja and closes this one; no match
 * only shows an error. The bank must already hold a branch with enough cajas before the frame is
 * built.
 */
package sytania;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class jfrmAcceso extends JFrame {

    /**
     * Bank passed in at startup; only its first branch is used.
     */
    Banco AuxBan;
    /**
     * Branch shared with the main window opened at login, so the current and central cajas set
     * here are the ones later windows read.
     */
    Sucursal AuxSuc;
    private Dimension tv;
    /**
     * Caja drawn at random in the constructor and made the branch's current caja.
     */
    Caja Caux;
    int numero;

    public jfrmAcceso(Banco ban) {//Constructor (+initComponents())
        AuxBan = ban;
        initComponents();

        AuxSuc = AuxBan.getMSucursales().get(0);
        // Math.random() is in [0, 1), so r * -8 + 9 lies in (1, 9] and the cast yields 1 to 9: r =
        // 0 gives 9, and r = 0.99 gives 1.08, so 1. Index 0 is never drawn, which keeps the
        // central caja out of the draw, and get(9) needs at least ten cajas in the branch.
        numero = (int) (Math.random() * -8 + 9);
        Caux = AuxSuc.getCaja().get(numero);
        // The label shows the index less one, so caja 1 appears as 0 and caja 9 as 8.
        jlabelid.setText(Integer.toString(numero - 1));

        AuxSuc.setCajaActual(Caux);
        // Caja 0 is the central caja whichever caja was drawn.
        AuxSuc.setCajaCentral(AuxSuc.getCaja().get(0));

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jlabelcaja = new JLabel();
        jlabelid = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jtxtUsuario = new JTextField();
        jtxtPassword = new JPasswordField();
        jlabelInfo = new JLabel();
        jbtnEntrar = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);

        jLabel1.setText("BANCO BBUVA");

        jlabelcaja.setText("Caja:");

        jLabel2.setText("Usuario:");

        jLabel3.setText("Contraseña");

        jLabel4.setText("Datos de Acceso");

        jtxtUsuario.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtxtUsuarioActionPerformed(evt);
            }
        });

        jbtnEntrar.setText("Entrar");
        jbtnEntrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnEntrarActionPerformed(evt);
            }
        });

        // GroupLayout needs every component placed in both the horizontal and the vertical group,
        // otherwise laying out the frame throws IllegalStateException, so a new field must be
        // added to both.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel4)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jlabelcaja)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jlabelid, GroupLayout.PREFERRED_SIZE, 11, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jLabel1)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                    .addComponent(jLabel2)
                                    .addGap(18, 18, 18)
                                    .addComponent(jtxtUsuario))
                                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                    .addComponent(jLabel3)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(jtxtPassword, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(jbtnEntrar)))))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(jlabelInfo, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(42, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jlabelcaja)
                    .addComponent(jlabelid, GroupLayout.PREFERRED_SIZE, 11, GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21)
                .addComponent(jLabel4)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jtxtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jtxtPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addGap(18, 18, 18)
                .addComponent(jbtnEntrar)
                .addGap(18, 18, 18)
                .addComponent(jlabelInfo, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(65, Short.MAX_VALUE))
        );

        // pack sizes the frame from the preferred sizes the layout gives, so it must come after
        // both groups are set.
        pack();
    }// </editor-fold>                        

    private void jtxtUsuarioActionPerformed(ActionEvent evt) {
    }

    private void jbtnEntrarActionPerformed(ActionEvent evt) {
        Empleado e = new Empleado();
        int comprobacion = 0, parada = 0;
        // Searches the branch's employees in list order; parada ends the loop at the first
        // employee whose user and password both match, so with duplicates the earliest wins. An
        // empty list leaves comprobacion at 0.
        for (int i = 0; i < AuxSuc.getMEmpleado().size() && parada == 0; i++) {
            e = AuxSuc.getMEmpleado().get(i);
            // The password field returns a char array, so it is turned into a String to compare
            // with equals; both values must match exactly, case included.
            if (jtxtUsuario.getText().equals(e.getUsuario()) && new String(jtxtPassword.getPassword()).equals(e.getContraseña())) {
                comprobacion = 1;
                parada = 1;
                // The matched employee is recorded on the current caja before the main window
                // opens; the arqueo window later files its difference parts under this employee.
                AuxSuc.getCajaActual().setEmp(e);
            }
        }

        if (comprobacion == 1) {
            Dimension tv = Toolkit.getDefaultToolkit().getScreenSize();

            jfrmPrincipal frame = new jfrmPrincipal(AuxSuc);
            // Registering the new frame as an observer of the current caja lets that caja notify
            // the main window of its changes.
            AuxSuc.getCajaActual().addObserver(frame);

            //Establecer imagen de fondo en el jfrmPrincipal
            ImagePanel panel = new ImagePanel(new ImageIcon("fondo.jpg").getImage());
            panel.setSize(tv.width, tv.height);
            frame.getContentPane().add(panel);

            frame.pack();
            // setSize after pack overrides the packed size, fixing the window at 700 by 560.
            frame.setSize(700, 560);
            frame.setTitle("BANCO BBUVA");
            frame.setVisible(true);
            frame.setResizable(false);
            // dispose does not go through the close operation, so EXIT_ON_CLOSE does not end the
            // program here.
            dispose();
        } else {
            jlabelInfo.setText("Login incorrecto");
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JButton jbtnEntrar;
    private JLabel jlabelInfo;
    private JLabel jlabelcaja;
    private JLabel jlabelid;
    private JPasswordField jtxtPassword;
    private JTextField jtxtUsuario;
    // End of variables declaration         
    // </editor-fold> 
}
