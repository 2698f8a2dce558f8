/*
 * Stores independent on/off switches that subclasses inherit unchanged. Each flag is read through
 * its own isX getter and written through its matching setter. No method reads or combines more
 * than one flag, so the calls need no order and there is no shared state beyond the flags
 * themselves.
 */
package ixrerio.api;

/**
 * One flag per field of AbstractIxreRioRow except notAssignedSampleSize. zetaValue matches
 * ZValue. With the no-arg constructor every flag starts false.
 */
public abstract class AbstractSelettoreCampi {

    /**
     * The field order matches the full constructor's parameter order, so a positional slip is
     * easier to spot here than at a call site.
     */
    private boolean name;
    private boolean effectSize;
    private boolean lowerLimit;
    private boolean upperLimit;
    private boolean variance;
    private boolean standardError;
    private boolean zetaValue;
    /**
     * Its accessors are isPValue and setPValue, so JavaBeans introspection names the property
     * PValue, because the first two letters are capitals. By the same rule isN1 gives n1.
     */
    private boolean pValue;
    private boolean weight;
    private boolean sampleSize;
    private boolean n1;
    private boolean n2;

    public AbstractSelettoreCampi() {
    }

    /**
     * The argument order differs from the AbstractIxreRioRow constructor. Here the limits come
     * before variance and standard error, and weight comes after pValue. All arguments are
     * booleans, so the compiler cannot catch a swap.
     */
    public AbstractSelettoreCampi(boolean name, boolean effectSize, boolean lowerLimit, boolean upperLimit, boolean variance, boolean standardError, boolean zetaValue, boolean pValue, boolean weight, boolean sampleSize, boolean n1, boolean n2) {
        // Each argument is copied straight into its flag. Nothing requires any flag to be true, so
        // an all-false selector is accepted.
        this.name = name;
        this.effectSize = effectSize;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.variance = variance;
        this.standardError = standardError;
        // The zetaValue parameter sets the flag that isZetaValue later reads.
        this.zetaValue = zetaValue;
        this.pValue = pValue;
        this.weight = weight;
        this.sampleSize = sampleSize;
        this.n1 = n1;
        this.n2 = n2;
    }

    public boolean isName() {
        return name;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public boolean isEffectSize() {
        return effectSize;
    }

    public void setEffectSize(boolean effectSize) {
        this.effectSize = effectSize;
    }

    public boolean isLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(boolean lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public boolean isUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(boolean upperLimit) {
        this.upperLimit = upperLimit;
    }

    public boolean isVariance() {
        return variance;
    }

    public void setVariance(boolean variance) {
        this.variance = variance;
    }

    public boolean isStandardError() {
        return standardError;
    }

    public void setStandardError(boolean standardError) {
        this.standardError = standardError;
    }

    public boolean isZetaValue() {
        return zetaValue;
    }

    public void setZetaValue(boolean zetaValue) {
        this.zetaValue = zetaValue;
    }

    public boolean isPValue() {
        return pValue;
    }

    public void setPValue(boolean pValue) {
        this.pValue = pValue;
    }

    public boolean isWeight() {
        return weight;
    }

    public void setWeight(boolean weight) {
        this.weight = weight;
    }

    public boolean isSampleSize() {
        return sampleSize;
    }

    public void setSampleSize(boolean sampleSize) {
        this.sampleSize = sampleSize;
    }

    public boolean isN1() {
        return n1;
    }

    public void setN1(boolean n1) {
        this.n1 = n1;
    }

    public boolean isN2() {
        return n2;
    }

    public void setN2(boolean n2) {
        this.n2 = n2;
    }

}
