package sytania;

import java.util.Observable;
import java.util.Observer;

/**
 * Main window of a branch session. It shows the cash balance of the current box and opens one
 * child window per menu entry. It also observes the current box and refreshes the balance when
 * that box notifies.
 */
public class jfrmPrincipal extends javax.swing.JFrame implements Observer
{
    /**
     * The branch object passed to every child window, so all of them work on the same branch and
     * the same current box.
     */
    Sucursal AuxSuc; 
    ControladorBD bd=new ControladorBD();
    
    /**
     * Expects the branch to already have a current box with an employee whose name is set. A null
     * at any step of those getter chains throws NullPointerException before the window is usable.
     */
    public jfrmPrincipal(Sucursal Controller) 
    {   
        AuxSuc=Controller;
        
        initComponents();
        AuxSuc.getCajaActual().setEfectivo(-AuxSuc.getCajaActual().getEfectivo());
        
        // Only an employee named exactly "Director" keeps the Empleado menu. String.equals is
        // case-sensitive, so "director" or "Director " still gets it disabled.
        if(!AuxSuc.getCajaActual().getEmp().getNombre().equals("Director"))
        {
            jMenuEmpleado.setEnabled(false);
        }
        
        // The balance is read only after the earlier call on the box in this constructor, so the
        // field shows whatever value that call left. Double.toString gives "1500.0" for 1500, and
        // switches to exponent form from 10^7 upward, e.g. "1.0E7".
        this.jtxtSaldo.setText(Double.toString(AuxSuc.getCajaActual().getEfectivo()));
    }
    

    /**
     * Builds the menu bar and the balance panel. Every menu item opens its own child window
     * through a handler below, except the separators. Component creation must come before the menu
     * wiring and layout that reference them.
     */
    private void initComponents() {

        jbtSalir = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jtxtSaldo = new javax.swing.JTextField();
        jMenuBar1 = new javax.swing.JMenuBar();
        jmnOperaciones = new javax.swing.JMenu();
        jmiIngreso = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JSeparator();
        jmiReintegro = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JSeparator();
        jMenuItem1 = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JSeparator();
        jmiRemesaC = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JSeparator();
        jmRemesaA = new javax.swing.JMenuItem();
        jmnConsultas = new javax.swing.JMenu();
        jmiConsCuentasClte = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JSeparator();
        jmiUltimosMovimientos = new javax.swing.JMenuItem();
        jSeparator6 = new javax.swing.JSeparator();
        jmDomicializaciones = new javax.swing.JMenuItem();
        jSeparator8 = new javax.swing.JSeparator();
        jmiTitularesCuenta = new javax.swing.JMenuItem();
        jMenu1 = new javax.swing.JMenu();
        jmiCreacioCuenta = new javax.swing.JMenuItem();
        jSeparator9 = new javax.swing.JSeparator();
        jmiRemesaTransferencias = new javax.swing.JMenuItem();
        jMCaja = new javax.swing.JMenu();
        jMenuItemArqueo = new javax.swing.JMenuItem();
        jSeparator7 = new javax.swing.JSeparator();
        jMenuItemIngresoCentral = new javax.swing.JMenuItem();
        jSeparator10 = new javax.swing.JSeparator();
        jMenuItemPDif = new javax.swing.JMenuItem();
        jMenuEmpleado = new javax.swing.JMenu();
        jMenuItemCreacionEmp = new javax.swing.JMenuItem();
        jSeparator11 = new javax.swing.JSeparator();
        jMenuItemModificarEmp = new javax.swing.JMenuItem();
        jSeparator12 = new javax.swing.JSeparator();
        jMenuItemVisualizar = new javax.swing.JMenuItem();
        jSeparator13 = new javax.swing.JSeparator();

        // The window's close button does nothing, so the Salir button is the only way this code
        // closes the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jbtSalir.setText("Salir");
        jbtSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtSalirActionPerformed(evt);
            }
        });

        jLabel1.setText("jLabel1");

        jLabel2.setText("Saldo");

        // Display only. The balance changes through the constructor and update(), never by typing.
        jtxtSaldo.setEditable(false);

        jmnOperaciones.setText("Operaciones");

        jmiIngreso.setText("Ingreso");
        jmiIngreso.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiIngresoActionPerformed(evt);
            }
        });
        jmnOperaciones.add(jmiIngreso);
        jmnOperaciones.add(jSeparator3);

        jmiReintegro.setText("Reintegros");
        jmiReintegro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiReintegroActionPerformed(evt);
            }
        });
        jmnOperaciones.add(jmiReintegro);
        jmnOperaciones.add(jSeparator2);

        jMenuItem1.setText("Transferencia");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jmnOperaciones.add(jMenuItem1);
        jmnOperaciones.add(jSeparator1);

        jmiRemesaC.setText("Remesa cargos");
        jmiRemesaC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiRemesaCActionPerformed(evt);
            }
        });
        jmnOperaciones.add(jmiRemesaC);
        jmnOperaciones.add(jSeparator5);

        jmRemesaA.setText("Remesa Abonos");
        jmRemesaA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmRemesaAActionPerformed(evt);
            }
        });
        jmnOperaciones.add(jmRemesaA);

        jMenuBar1.add(jmnOperaciones);

        jmnConsultas.setText("Consultas");

        jmiConsCuentasClte.setText("Cuentas cliente");
        jmiConsCuentasClte.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiConsCuentasClteActionPerformed(evt);
            }
        });
        jmnConsultas.add(jmiConsCuentasClte);
        jmnConsultas.add(jSeparator4);

        jmiUltimosMovimientos.setText("Ultimos Movimientos");
        jmiUltimosMovimientos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiUltimosMovimientosActionPerformed(evt);
            }
        });
        jmnConsultas.add(jmiUltimosMovimientos);
        jmnConsultas.add(jSeparator6);

        jmDomicializaciones.setText("Domicializaciones");
        jmDomicializaciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmDomicializacionesActionPerformed(evt);
            }
        });
        jmnConsultas.add(jmDomicializaciones);
        jmnConsultas.add(jSeparator8);

        jmiTitularesCuenta.setText("Ver/Añadir titulares");
        jmiTitularesCuenta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiTitularesCuentaActionPerformed(evt);
            }
        });
        jmnConsultas.add(jmiTitularesCuenta);

        jMenuBar1.add(jmnConsultas);

        jMenu1.setText("Creación");

        jmiCreacioCuenta.setText("Creación Cuenta");
        jmiCreacioCuenta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiCreacioCuentaActionPerformed(evt);
            }
        });
        jMenu1.add(jmiCreacioCuenta);
        jMenu1.add(jSeparator9);

        jmiRemesaTransferencias.setText("Remesa Transferencias");
        jmiRemesaTransferencias.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jmiRemesaTransferenciasActionPerformed(evt);
            }
        });
        jMenu1.add(jmiRemesaTransferencias);

        jMenuBar1.add(jMenu1);

        jMCaja.setText("Caja");

        jMenuItemArqueo.setText("Arqueo");
        jMenuItemArqueo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemArqueoActionPerformed(evt);
            }
        });
        jMCaja.add(jMenuItemArqueo);
        jMCaja.add(jSeparator7);

        jMenuItemIngresoCentral.setText("Op. Caja Central");
        jMenuItemIngresoCentral.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemIngresoCentralActionPerformed(evt);
            }
        });
        jMCaja.add(jMenuItemIngresoCentral);
        jMCaja.add(jSeparator10);

        jMenuItemPDif.setText("Partes de Diferencias");
        jMenuItemPDif.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPDifActionPerformed(evt);
            }
        });
        jMCaja.add(jMenuItemPDif);

        jMenuBar1.add(jMCaja);

        jMenuEmpleado.setText("Empleado");

        jMenuItemCreacionEmp.setText("Creacion Empleado");
        jMenuItemCreacionEmp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemCreacionEmpActionPerformed(evt);
            }
        });
        jMenuEmpleado.add(jMenuItemCreacionEmp);
        jMenuEmpleado.add(jSeparator11);

        jMenuItemModificarEmp.setText("Modificar Datos");
        jMenuItemModificarEmp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemModificarEmpActionPerformed(evt);
            }
        });
        jMenuEmpleado.add(jMenuItemModificarEmp);
        jMenuEmpleado.add(jSeparator12);

        jMenuItemVisualizar.setText("Visualizar Empleados");
        jMenuItemVisualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemVisualizarActionPerformed(evt);
            }
        });
        jMenuEmpleado.add(jMenuItemVisualizar);
        jMenuEmpleado.add(jSeparator13);

        jMenuBar1.add(jMenuEmpleado);

        setJMenuBar(jMenuBar1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The leading container gap has a minimum of 306 px. The balance field is fixed at its
        // preferred width of 50 px, so a value such as "12345.678" may not fit and appears cut
        // off.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap(306, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jbtSalir, javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout
                                                .createSequentialGroup()
                                                .addComponent(jLabel2)
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jtxtSaldo, javax.swing.GroupLayout.PREFERRED_SIZE, 50,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap()));
        // The 214 px preferred gap pushes the Salir button to the bottom, under the balance row.
        // Short.MAX_VALUE lets that gap absorb any extra height when the window grows.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel2)
                                        .addComponent(jtxtSaldo, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 214,
                                        Short.MAX_VALUE)
                                .addComponent(jbtSalir)
                                .addContainerGap()));

        // Sizes the window to the preferred sizes above, so its initial width comes from the 306
        // px gap plus the label and the 50 px field.
        pack();
    }

    /**
     * Every menu handler below follows one pattern. It disables this window first, then builds the
     * child window with the branch and this frame, sets its title, and shows it. The child gets
     * this frame so it has a reference back to the window it was opened from.
     */
    private void jmiConsCuentasClteActionPerformed(java.awt.event.ActionEvent evt) {
        // Disabled before the child is shown, so this window's menus and Salir button ignore input
        // while the child is open.
        this.setEnabled(false);
        jfrmCuentasCliente frame = new jfrmCuentasCliente(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Cuentas Clientes");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jmiRemesaCActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmRemesaCargos frame = new jfrmRemesaCargos(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Remesas");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmTransferencia frame = new jfrmTransferencia(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Transferencias");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jmiIngresoActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmIngresos frame = new jfrmIngresos(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Ingresos");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jmiReintegroActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmRecargos frame = new jfrmRecargos(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Recargos");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jmiCreacioCuentaActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmCreacion frame = new jfrmCreacion(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Creacion Cuenta de Cliente");
        frame.setVisible(true);
        this.enable(false);
    }

    /**
     * Releases this window only. Nothing here closes the child windows or stops observing the box.
     */
    private void jbtSalirActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    private void jmiUltimosMovimientosActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmMovClientes frame = new jfrmMovClientes(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Ultimos Movimientos");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jMenuItemArqueoActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmArqueo frame = new jfrmArqueo(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Arqueos");
        frame.setVisible(true);
        this.enable(false);
        
    }

    private void jmRemesaAActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmRemesaAbonos frame = new jfrmRemesaAbonos(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Remesas abono");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jmDomicializacionesActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmDomicializaciones frame = new jfrmDomicializaciones(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Conculta Domicializaciones");
        frame.setVisible(true);
        this.enable(false);
    }

    /**
     * Same pattern as the other handlers. The only difference is that this child window is also
     * locked to its packed size.
     */
    private void jMenuItemIngresoCentralActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmOpCentral frame = new jfrmOpCentral(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Operaciones Caja Central");
        frame.setVisible(true);
        // Called after setVisible, so the size lock applies to a window that is already on screen.
        frame.setResizable(false);
        this.enable(false);
    }

    private void jMenuItemPDifActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmParteDiferencia frame = new jfrmParteDiferencia(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Operaciones Caja Central");
        frame.setVisible(true);
        this.enable(false);
    }
    private void jmiTitularesCuentaActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmClientes frame = new jfrmClientes(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Titulares de una Cuenta");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jmiRemesaTransferenciasActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmRemesaTransferencias frame = new jfrmRemesaTransferencias(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Remesa Transferencia");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jMenuItemCreacionEmpActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmCreacionEmp frame = new jfrmCreacionEmp(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Remesa Transferencia");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jMenuItemModificarEmpActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmModificacionEmp frame = new jfrmModificacionEmp(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Remesa Transferencia");
        frame.setVisible(true);
        this.enable(false);
    }

    private void jMenuItemVisualizarActionPerformed(java.awt.event.ActionEvent evt) {
        this.setEnabled(false);
        jfrmVisualizarEmp frame = new jfrmVisualizarEmp(AuxSuc,this);
        frame.setTitle("BANCO BBUVA ::::: Remesa Transferencia");
        frame.setVisible(true);
        this.enable(false);
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItemArqueo;
    private javax.swing.JMenu jMCaja;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuItem jMenuItemIngresoCentral;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator10;
    private javax.swing.JMenu jMenuEmpleado;
    private javax.swing.JMenuItem jMenuItemCreacionEmp;
    private javax.swing.JSeparator jSeparator11;
    private javax.swing.JMenuItem jMenuItemModificarEmp;
    private javax.swing.JSeparator jSeparator12;
    private javax.swing.JMenuItem jMenuItemVisualizar;
    private javax.swing.JSeparator jSeparator13;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JSeparator jSeparator7;
    private javax.swing.JSeparator jSeparator8;
    private javax.swing.JSeparator jSeparator9;
    private javax.swing.JButton jbtSalir;
    private javax.swing.JMenuItem jmRemesaA;
    private javax.swing.JMenuItem jMenuItemPDif;
    private javax.swing.JMenuItem jmDomicializaciones;
    private javax.swing.JMenuItem jmiConsCuentasClte;
    private javax.swing.JMenuItem jmiCreacioCuenta;
    private javax.swing.JMenuItem jmiIngreso;
    private javax.swing.JMenuItem jmiReintegro;
    private javax.swing.JMenuItem jmiRemesaC;
    private javax.swing.JMenuItem jmiUltimosMovimientos;
    private javax.swing.JMenuItem jmiTitularesCuenta;
    private javax.swing.JMenuItem jmiRemesaTransferencias;
    private javax.swing.JMenu jmnConsultas;
    private javax.swing.JMenu jmnOperaciones;
    private javax.swing.JTextField jtxtSaldo;

    /**
     * Observer callback. It only reacts when the notifying object is the very same instance (==)
     * as the branch's current box at the moment the notification arrives. Notifications from any
     * other object, including a box that has since been replaced, are ignored, and arg is never
     * read.
     */
    public void update(Observable o, Object arg)
    {
        if(o==(AuxSuc.getCajaActual()))
        {
            // Reads the balance from the box again instead of using arg. The field therefore
            // always shows the box's current value, formatted the same way as in the constructor.
            this.jtxtSaldo.setText(Double.toString(AuxSuc.getCajaActual().getEfectivo()));
        }
    }
}
