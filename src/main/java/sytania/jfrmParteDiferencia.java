/*
 * Shows a read-only, tab-separated list of the branch's partes de diferencia, built once when the
 * window opens. The constructor stores the branch and the calling frame and builds the components.
 * It then writes one line per ParteDiferencia with its date, caja id, employee name and amount.
 * Salir, or closing the window, returns control to the caller.
 */
package sytania;

import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Lists the branch's partes de diferencia registered by the closing arqueos.
 */
public class jfrmParteDiferencia extends JFrame {

    JFrame auxjf;   //Ventana que me llama

    Sucursal Auxsuc;

    public jfrmParteDiferencia(Sucursal suc, JFrame ppal) {
        auxjf = ppal;
        Auxsuc = suc;
        // initComponents must run first, because it creates the text area that the list is written
        // into below.
        initComponents();
        // Dates print as a two-digit day and month and a four-digit year, separated by slashes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // The header row is always present, so an empty list shows just the column titles.
        String lista = "Fecha\tCaja\tEmpleado\tImporte\n";
        // Entries appear in the order getMPartesDif returns them, one line each. The text is a
        // snapshot, so partes added later show only in a newly opened window.
        for (int i = 0; i < Auxsuc.getMPartesDif().size(); i++) {
            ParteDiferencia pd = Auxsuc.getMPartesDif().get(i);
            // The amount uses Java's default double text, so 12.5 prints as 12.5 and 40 prints as
            // 40.0.
            lista += sdf.format(pd.getFecha()) + "\t" + pd.getC().getIdCaja() + "\t"
                    + pd.getEmp().getNombre() + "\t" + pd.getImporte() + "\n";
        }
        jTextArea1.setText(lista);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jbtnSalir = new JButton();

        // Closing is sent through the Salir button, so the caller is re-enabled on every exit.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                jbtnSalir.doClick();
            }
        });

        jLabel1.setText("Partes de Diferencias");

        jTextArea1.setColumns(40);
        jTextArea1.setRows(10);
        // Read-only, because the area holds a report and not an input.
        jTextArea1.setEditable(false);
        jScrollPane1.setViewportView(jTextArea1);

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
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
                    .addComponent(jbtnSalir, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jbtnSalir)
                .addContainerGap())
        );

        pack();
    }// </editor-fold>

    private void jbtnSalirActionPerformed(ActionEvent evt) {
        // Disposes this frame, then re-enables and shows the frame that was passed in as the
        // caller.
        dispose();
        auxjf.setEnabled(true);
        auxjf.setVisible(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
    private JButton jbtnSalir;
    // End of variables declaration
    // </editor-fold>
}
