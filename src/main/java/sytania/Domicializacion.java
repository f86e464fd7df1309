package sytania;

/**
 * Holds one Cliente, given at construction and replaceable through setCli.
 */
public class Domicializacion {

    private Cliente cli;

    public Domicializacion(Cliente c) {
        this.cli = c;
    
    }

    public Cliente getCli() {
        return cli;
    }

    public void setCli(Cliente cli) {
        this.cli = cli;
    }
}
