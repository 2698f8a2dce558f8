/*
 * Builds the lines of a logarithmic grid covering the range from esMin to esMax. The constructor
 * tries three fixed sequences of candidate lines, from coarsest to finest, and keeps the first
 * that gives more than three lines. elaboraLinee cuts a candidate sequence down to the range,
 * optionally adding one line outside each end. The lower-line, upper-line and lines methods then
 * read the chosen list.
 */
package ixrerio.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Rappresenta una griglia logaritmica ixrerio.
 *
 */
public class LogGrid extends AbstractGrid implements IGrid{

    /**
     * Candidate sequences: this one steps 1-2-5 per decade, lineeBase2 steps 1-5 and lineeBase3
     * steps by powers of ten, all ascending from 0.000001 to at most 5000000.
     */
    private double[] lineeBase1 = new double[]{0.000001, 0.000002, 0.000005,
        0.00001, 0.00002, 0.00005, 0.0001,
        0.00020, 0.00050, 0.001, 0.002,
        0.005, 0.01, 0.02,
        0.05, 0.1, 0.2,
        0.50, 1.0, 2.0,
        5.0, 10.0, 20.0,
        50.0, 100.0, 200.0,
        500.0, 1000.0, 2000.0,
        5000.0, 10000.0, 20000.0,
        50000.0, 100000.0, 200000.0,
        500000.0, 1000000.0, 2000000.0,
        5000000.0};
    private double[] lineeBase2 = new double[]{0.000001, 0.000005, 0.00001, 0.00005,
        0.0001, 0.0005, 0.001, 0.005,
        0.01, 0.05, 0.1, 0.5,
        1.0, 5.0, 10.0, 50.0,
        100.0, 500.0, 1000.0, 5000.0,
        10000.0, 50000.0, 100000.0, 500000.0,
        1000000.0, 5000000.0};
    private double[] lineeBase3 = new double[]{0.000001, 0.00001, 0.0001, 0.001,
        0.01, 0.1, 1.0, 10.0, 100.0, 1000.0, 10000.0,
        100000.0, 1000000.0};
    private ArrayList<Double> linee = new ArrayList<Double>();

    public LogGrid(double esMin, double esMax, boolean righeEsterne) {
        // A sequence is accepted only if it yields at least four lines.
        final int numeroLineeCutOff = 3;

        // Coarsest first: for 0.3 to 40 with outer lines, powers of ten give 0.1, 1, 10 and 100
        // and are kept; without outer lines they give only 1 and 10, so the 1-5 sequence is tried
        // and gives 0.5, 1, 5 and 10.
        ArrayList<Double> lineeTrovate = elaboraLinee(lineeBase3, esMin, esMax, righeEsterne);
        if (lineeTrovate.size() > numeroLineeCutOff) {
            linee = lineeTrovate;
            return;
        }
        lineeTrovate = elaboraLinee(lineeBase2, esMin, esMax, righeEsterne);
        if (lineeTrovate.size() > numeroLineeCutOff) {
            linee = lineeTrovate;
            return;
        }
        lineeTrovate = elaboraLinee(lineeBase1, esMin, esMax, righeEsterne);
        if (lineeTrovate.size() > numeroLineeCutOff) {
            linee = lineeTrovate;
            return;
        }
        // Even with three or fewer lines, the 1-2-5 result is kept.
        linee = lineeTrovate;
    }

    /**
     * The strict comparisons mean a bound equal to a candidate counts as inside only at the lower
     * end: for esMin 1.0 without outer lines, the first line is 10.
     */
    private ArrayList<Double> elaboraLinee(double[] setaccio, double esMin, double esMax, boolean righeEsterne) {
        int prima = 0;
        int ultima = 0;
        ArrayList<Double> ret = new ArrayList<>();

        for (int i = 0; i < setaccio.length; i++) {
            if (esMin < setaccio[i]) {
                if (righeEsterne) {
                    prima = i - 1;
                } else {
                    prima = i;
                }
                break;
            }
        }
        // If no candidate exceeds esMax, ultima stays 0 and at most the first candidate is
        // returned.
        for (int i = 0; i < setaccio.length; i++) {
            if (esMax < setaccio[i]) {
                if (righeEsterne) {
                    ultima = i;
                } else {
                    ultima = i - 1;
                }
                break;
            }
        }
        for (int i = prima; i <= ultima; i++) {
            ret.add(setaccio[i]);
        }
        return ret;
    }

    @Override
    public double getLowerLine() throws NoGridLine {
        if (linee.isEmpty()) {
            throw new NoGridLine();
        }
        return linee.get(0);
    }

    @Override
    public double getUpperLine() throws NoGridLine {
        if (linee.isEmpty()) {
            throw new NoGridLine();
        }
        if (linee.size() <= 1) {
            return linee.get(0);
        } else {
            return linee.get(linee.size() - 1);
        }
    }

    @Override
    public List<Double> getLines() {
        return linee;
    }
}
