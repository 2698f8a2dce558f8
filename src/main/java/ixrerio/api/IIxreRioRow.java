/*
 * Exposes what a forest-plot row draws and lists: name, weight, effect size with confidence
 * limits, further statistics and sample sizes.
 */
package ixrerio.api;

/**
 * UNA RIGA del forest plot
 */
public interface IIxreRioRow {

	public String getName();

	public double getWeight();

	public Double getEffectSize();

	public Double getStandardError();

	public Double getVariance();

	public Double getLowerLimit();

	public Double getUpperLimit();

	public Double getZValue();

	public Double getPValue();

	public int getSampleSize();

	public int getN1();

	public int getN2();

	public int getNotAssignedSampleSize();
	
}
