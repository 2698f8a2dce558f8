/*
 * Picks evenly spaced grid positions inside the open interval (-1, 1). It first shrinks a step
 * until the data range holds at least numberOfLines steps. It then walks outward from 0 in both
 * directions and keeps the multiples that lie inside the data range. getLowerLine and getUpperLine
 * scan that list for its extremes.
 */
package ixrerio.api;

import java.util.ArrayList;
import java.util.List;

public class FisherGrid extends AbstractGrid implements IGrid {

    private ArrayList<Double> linee = new ArrayList<>();

    public FisherGrid(double esMin, double esMax, int numberOfLines) {
        double minimo = esMin;
        double massimo = esMax;
        double range = massimo - minimo;
        // All values equal: the range is taken from their size, else the step would shrink to zero
        // and the loops below would never end (at zero they have nothing to walk).
        if (range == 0) {
            range = Math.abs(massimo);
        }
        // The step falls from 50000 through 30000, 20000 and 10000, then repeats a tenth as large
        // on each pass (5, 3, 2, 1 times a power of ten). The 1000-pass cap bounds the search.
        double scala = 100000, volte;
        // shrink the step until the range holds at least numberOfLines steps
        for (int i = 0; i < 1000; i++) {
            scala = scala / 2;
            volte = range / scala;
            if (volte >= numberOfLines) {
                break;
            }
            scala = scala * 3 / 5;
            volte = range / scala;
            if (volte >= numberOfLines) {
                break;
            }
            scala = scala * 2 / 3;
            volte = range / scala;
            if (volte >= numberOfLines) {
                break;
            }
            scala = scala / 2;
            volte = range / scala;
            if (volte >= numberOfLines) {
                break;
            }
        }
        double contatore;
        // 0 goes in first and unconditionally, so the list is never empty and the getters below do
        // not throw for this class. 0 also appears when it lies outside [esMin, esMax].
        linee.add(0.0);
        for (contatore = -scala; contatore > minimo; contatore = contatore - scala) {
            // Example: esMin -0.5, esMax 0.7 and 5 lines give range 1.2 and a step of about 0.2
            // (0.3 would give only 4). The walks keep -0.2, -0.4, 0.2, 0.4 and 0.6, and stop at
            // -0.6 and 0.8.
            if (contatore < massimo && contatore > -1 && contatore < 1) {
                linee.add(contatore);
            }
        }
        for (contatore = scala; contatore < massimo; contatore = contatore + scala) {
            if (contatore > minimo && contatore > -1 && contatore < 1) {
                linee.add(contatore);
            }
        }

    }

    @Override
    public double getLowerLine() throws NoGridLine {
        if (linee.isEmpty()) {
            throw new NoGridLine();
        }
        double ret = linee.get(0);
        // A linear scan, because the negative values are added before the positive ones and the
        // list is not sorted.
        for (Double d : linee) {
            if (d < ret) {
                ret = d;
            }
        }
        return ret;
    }

    @Override
    public double getUpperLine() throws NoGridLine {
        if (linee.isEmpty()) {
            throw new NoGridLine();
        }
        double ret = linee.get(0);
        for (Double d : linee) {
            if (d > ret) {
                ret = d;
            }
        }
        return ret;
    }

    @Override
    public List<Double> getLines() {
        // Returns the internal list itself, so changes made by a caller alter this grid.
        return linee;
    }

}
