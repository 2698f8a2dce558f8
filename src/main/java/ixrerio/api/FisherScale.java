/*
 * Maps correlation-like values in (-1, 1) to Fisher z with atanh, and back with tanh. The
 * constructor rejects data outside the interval and builds a FisherGrid with
 * Grafico.numeroDiLineeInGriglia lines. The plot bounds become the wider of the grid's extreme
 * lines and the data's extremes.
 */
package ixrerio.api;

import org.openide.util.NbBundle;

public class FisherScale implements IScale {

    private final PlotInputData plotInputData;
    private FisherGrid grid;
    private double min, max;

    public FisherScale(PlotInputData plotInputData) throws ScaleDataInputErrorException {
        this.plotInputData = plotInputData;
        // At ±1 and beyond the transform is infinite or undefined, so such data is refused before
        // any grid is built.
        if (plotInputData.getMinValue() <= -1 || plotInputData.getMaxValue() >= 1) {
            throw new ScaleDataInputErrorException(NbBundle.getMessage(LogScale.class, "scale.fisher.inputerror"));

        }
        grid = new FisherGrid(this.plotInputData.getMinValue(), this.plotInputData.getMaxValue(), Grafico.numeroDiLineeInGriglia);
        try {
            // Example: data from 0.3 to 0.8 gives min 0, because 0 is always a grid line. Data
            // from -0.5 to 0.7 keeps both data bounds.
            max = grid.getUpperLine() > this.plotInputData.getMaxValue() ? grid.getUpperLine() : this.plotInputData.getMaxValue();
            min = grid.getLowerLine() < this.plotInputData.getMinValue() ? grid.getLowerLine() : this.plotInputData.getMinValue();
        } catch (NoGridLine ex) {
            max = this.plotInputData.getMaxValue();
            min = this.plotInputData.getMinValue();
        }
    }

    @Override
    public double fromPressToCalculation(double value) throws OutOfRangeInputValueException {
        if (value >= 1 || value <= -1) {
            throw new OutOfRangeInputValueException(NbBundle.getMessage(LogScale.class, "scale.wronginputvalue.error", value + ""));
        }
        // 0.5 ln((1+r)/(1-r)); for r = 0.5 this is 0.5 ln 3, about 0.549.
        return 0.5 * Math.log((1 + value) / (1 - value));
    }

    @Override
    public double fromCalculationToPress(double value) {
        // (e^(2z) - 1)/(e^(2z) + 1), so 0.549 maps back to about 0.5. Above roughly z = 355,
        // e^(2z) overflows to infinity and the ratio becomes NaN.
        return (Math.pow(Math.E, value * 2) - 1) / (Math.pow(Math.E, value * 2) + 1);
    }

    @Override
    public IGrid getGrid() {
        return grid;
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
