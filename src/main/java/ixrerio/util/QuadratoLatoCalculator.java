package ixrerio.util;

/*
 * Per la visualizzazione dei vari studi nella Forest Plot, ognuno di questi è rappresentato da un quadratino.
 * La sua area è proporzionale al peso assegnato nel Forest Plot.
 * Questa classe permette di calcolare la misura del lato, data l'area massima disponibile
 */
public class QuadratoLatoCalculator {
    
    private final double maxWeight;
    private final double areaMassima;

    public QuadratoLatoCalculator(double maxWeight, double latoMassimo) {
        this.maxWeight = maxWeight;
        this.areaMassima = latoMassimo * latoMassimo;
    }

    public double getLato(double weight) {
        // Square root keeps area proportional to weight: maxWeight gives latoMassimo, a quarter of
        // it half the side.
        return Math.sqrt(areaMassima * weight/maxWeight);
    }
}
