/*
 * Converts values between display space and calculation space, and supplies the grid and the value
 * range the plot spans.
 */
package ixrerio.api;

public interface IScale {

	public double fromPressToCalculation(double value) throws OutOfRangeInputValueException;

	public double fromCalculationToPress(double value) throws OutOfRangeInputValueException;

	public IGrid getGrid();

	public double getMaxValueOfIxreRioGraph();

	public double getMinValueOfIxreRioGraph();
}
