/*
 * Serializable holder for one named row of per-item statistics: weight, effect size, standard
 * error, variance, interval limits, Z and P values, and sample counts. Getters answer IIxreRioRow
 * and setters exist only here. Subclasses add no state and differ only by type.
 */
package ixrerio.api;

import java.io.Serializable;

public abstract class AbstractIxreRioRow implements IIxreRioRow, Serializable {

    private String name;

    public AbstractIxreRioRow() {
    }

    /**
     * Arguments are stored in the order they arrive and none are checked, so lowerLimit may exceed
     * upperLimit and counts may be negative.
     */
    public AbstractIxreRioRow(String name, double weight, double effectSize, Double standardError, Double variance, Double lowerLimit, Double upperLimit, Double ZValue, Double PValue, int sampleSize, int n1, int n2, int notAssignedSampleSize) {
        this.name = name;
        this.weight = weight;
        this.effectSize = effectSize;
        this.standardError = standardError;
        this.variance = variance;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.ZValue = ZValue;
        this.PValue = PValue;
        this.sampleSize = sampleSize;
        this.n1 = n1;
        this.n2 = n2;
        this.notAssignedSampleSize = notAssignedSampleSize;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Field initializers run before the constructor body, so the full constructor overwrites this
     * 100; only the no-arg constructor keeps it.
     */
    private double weight = 100;
    /**
     * Primitive, so it is 0.0 until set and getEffectSize boxes it and never returns null, unlike
     * the Double fields below.
     */
    private double effectSize;
    /**
     * These Double fields stay null under the no-arg constructor, so callers that unbox them must
     * check for null first.
     */
    private Double standardError;
    private Double variance;
    private Double lowerLimit;
    private Double upperLimit;
    private Double ZValue;
    private Double PValue;
    /**
     * The int counts default to 0 when no value is given.
     */
    private int sampleSize;
    private int n1;
    private int n2;
    private int notAssignedSampleSize;

    @Override
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public Double getEffectSize() {
        return effectSize;
    }

    /**
     * Takes a primitive, so null cannot be passed here even though the getter returns Double.
     */
    public void setEffectSize(double effectSize) {
        this.effectSize = effectSize;
    }

    @Override
    public Double getStandardError() {
        return standardError;
    }

    public void setStandardError(Double standardError) {
        this.standardError = standardError;
    }

    @Override
    public Double getVariance() {
        return variance;
    }

    public void setVariance(Double variance) {
        this.variance = variance;
    }

    @Override
    public Double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    @Override
    public Double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Double upperLimit) {
        this.upperLimit = upperLimit;
    }

    @Override
    public Double getZValue() {
        return ZValue;
    }

    public void setZValue(Double ZValue) {
        this.ZValue = ZValue;
    }

    @Override
    public Double getPValue() {
        return PValue;
    }

    public void setPValue(Double PValue) {
        this.PValue = PValue;
    }

    @Override
    public int getSampleSize() {
        return sampleSize;
    }

    public void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    @Override
    public int getN1() {
        return n1;
    }

    public void setN1(int n1) {
        this.n1 = n1;
    }

    @Override
    public int getN2() {
        return n2;
    }

    public void setN2(int n2) {
        this.n2 = n2;
    }

    @Override
    public int getNotAssignedSampleSize() {
        return notAssignedSampleSize;
    }

    /**
     * This count has its own argument in the full constructor but nothing else in the class reads
     * it.
     */
    public void setNotAssignedSampleSize(int nass) {
        notAssignedSampleSize = nass;
    }

}
