/*
 * Logarithmic scale for a plot's data range. The constructor rejects a range reaching zero or
 * below, builds a LogGrid over it and widens the range to the outermost grid lines. Values map to
 * plot coordinates by the natural log and back by exp.
 */
package ixrerio.api;

import org.openide.util.NbBundle;
import org.openide.util.NbPreferences;

/**
 * Rappresenta una scala logaritimica ixrerio.
 */
public class LogScale implements IScale {

    private final PlotInputData plotInputData;
    private LogGrid logGrid;
    private double min;
    private double max;

    public LogScale(PlotInputData plotInputData) throws ScaleDataInputErrorException {
        this.plotInputData = plotInputData;
        // getMinValue also counts the zero line value, so its default of 0.0 makes this check
        // fail.
        if (this.plotInputData.getMinValue() <= 0.0) {
            //la logScala non può avere valori <= 0
            throw new ScaleDataInputErrorException(NbBundle.getMessage(LogScale.class, "scale.log.inputerror"));
        }
        // Outer lines are on unless the stored preference is a string other than "true".
        logGrid = new LogGrid(this.plotInputData.getMinValue(), this.plotInputData.getMaxValue(), NbPreferences.root().get("external_lines", "true").equals("true"));

        try {
            // The range becomes the union of the data and the grid extremes.
            max = logGrid.getUpperLine() > this.plotInputData.getMaxValue() ? logGrid.getUpperLine() : this.plotInputData.getMaxValue();
            min = logGrid.getLowerLine() < this.plotInputData.getMinValue() ? logGrid.getLowerLine() : this.plotInputData.getMinValue();
        } catch (NoGridLine ex) {
            // An empty grid leaves the plain data range.
            max = this.plotInputData.getMaxValue();
            min = this.plotInputData.getMinValue();
        }

    }

    @Override
    public double fromPressToCalculation(double valutiamo) throws OutOfRangeInputValueException {
        // Se viene valutato un valore <=0 allora solleva un errore
        if (valutiamo <= 0) {
            throw new OutOfRangeInputValueException(NbBundle.getMessage(LogScale.class, "scale.logscale.error", "" + valutiamo));
        }
        // Natural logarithm: 1.0 maps to 0.0.
        return Math.log(valutiamo);
    }

    @Override
    public double fromCalculationToPress(double calcolato) {
        return Math.exp(calcolato);
    }

    @Override
    public IGrid getGrid() {
        return logGrid;
    }

    @Override
    public double getMaxValueOfIxreRioGraph() {
        return max;
    }

    @Override
    public double getMinValueOfIxreRioGraph() {
        return min;
    }
}
