/*
 * Loads branch 1, fills it with starting data when it has no clients, copies the products its
 * clients hold into the branch, registers it with the bank and opens the login window on it.
 */
package sytania;

public class Main {

    private static void asignarProductosDeClientesASucursal(Sucursal suc) {
        for (int i = 0; i < suc.getCliente().size(); i++) {
            for (int j = 0; j < suc.getCliente().get(i).getCuentasCliente().size(); j++) {
                Producto p = suc.getCliente().get(i).getCuentasCliente().get(j);
                // contains goes by equals, so a product held by several clients is added to the
                // branch once.
                if (!suc.getCuenta().contains(p)) {
                    suc.setCuenta(p);
                }
            }
        }

    }

    public static void main(String[] args) {

        Banco ban = new Banco();
        Sucursal suc = new Sucursal(1);

        suc.query();

        if (suc.getCliente().size() == 0) {
            suc.cargarInicial();
        }
        asignarProductosDeClientesASucursal(suc);

        ban.nuevaSucursal(suc);

        jfrmAcceso frame = new jfrmAcceso(ban);
        frame.setTitle("Acceso::BANCO BBUVA");

        frame.setVisible(true);
        frame.setResizable(false);
    }

}
