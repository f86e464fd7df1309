package sytania;

import javax.swing.JFrame;

public class Main {

    //NUEVO PRODUCTO A LA SUCURSAL
    private static void asignarProductosDeClientesASucursal(Sucursal suc) {
        for (int i = 0; i < suc.getCliente().size(); i++) {
            for (int j = 0; j < suc.getCliente().get(i).getCuentasCliente().size(); j++) {
                Producto p = suc.getCliente().get(i).getCuentasCliente().get(j);
                if (!suc.getCuenta().contains(p)) {
                    suc.setCuenta(p);
                }
            }
        }


    }

    public static void main(String[] args) {

        JFrame frame = new JFrame();
        Banco ban = new Banco();
        int i = 1;
        Sucursal suc = new Sucursal(i);
        suc.query();
        asignarProductosDeClientesASucursal(suc);
        ban.nuevaSucursal(suc);

        // The access window gets the bank holding its single branch, number 1.
        jfrmAcceso frame2 = new jfrmAcceso(ban);
        frame2.setTitle("Acceso::BANCO BBUVA");
        frame2.setVisible(true);
        frame2.setResizable(false);

    }
}
