package sytania;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * Cash count of a caja: the cash at the opening, the cash counted at the close and the
 * difference registered when the two do not square.
 */
@Entity
public class Arqueo {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private double efectivoInicial;
    private double efectivoFinal;
    private double efectivoParte;

    public double getEfectivoInicial() {
        return efectivoInicial;
    }

    public void setEfectivoInicial(double efectivoInicial) {
        this.efectivoInicial = efectivoInicial;
    }

    public double getEfectivoFinal() {
        return efectivoFinal;
    }

    public void setEfectivoFinal(double efectivoFinal) {
        this.efectivoFinal = efectivoFinal;
    }

    public double getEfectivoParte() {
        return efectivoParte;
    }

    public void setEfectivoParte(double efectivoParte) {
        this.efectivoParte = efectivoParte;
    }
}
