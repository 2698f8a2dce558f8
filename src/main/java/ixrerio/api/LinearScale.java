/*
 * Linear scale: both conversions return the value unchanged, so positions are proportional to raw
 * values. The range is widened to the outermost grid lines, so those lines fit inside the plot;
 * when the grid has no lines, the data range alone is used.
 */
package ixrerio.api;

import org.openide.util.NbPreferences;

public class LinearScale implements IScale {

	private final PlotInputData plotInputData;
	private LinearGrid linearGrid;
	private double min;
	private double max;

	public LinearScale(PlotInputData plotInputData) {
		this.plotInputData = plotInputData;
		// Outer grid lines are included unless the external_lines preference is set to something
		// other than "true".
		this.linearGrid = new LinearGrid(this.plotInputData.getMinValue(), this.plotInputData.getMaxValue(), plotInputData.getZeroLineValue(), Grafico.numeroDiLineeInGriglia, NbPreferences.root().get("external_lines", "true").equals("true"));
		try {
			// Example: data from 0.3 to 1.7 with grid lines up to 2.0 gives max 2.0; a grid line
			// below the data minimum lowers min the same way.
			this.max = this.linearGrid.getUpperLine() > this.plotInputData.getMaxValue() ? this.linearGrid.getUpperLine() : this.plotInputData.getMaxValue();
			this.min = this.linearGrid.getLowerLine() < this.plotInputData.getMinValue() ? this.linearGrid.getLowerLine() : this.plotInputData.getMinValue();
		} catch (NoGridLine ex) {
			this.max = this.plotInputData.getMaxValue();
			this.min = this.plotInputData.getMinValue();
		}
	}

	@Override
	public double fromPressToCalculation(double value) {
		return value;
	}

	@Override
	public double fromCalculationToPress(double value) {
		return value;
	}

	@Override
	public IGrid getGrid() {
		return this.linearGrid;
	}

	@Override
	public double getMaxValueOfIxreRioGraph() {
		return this.max;
	}

	@Override
	public double getMinValueOfIxreRioGraph() {
		return this.min;
	}
}
