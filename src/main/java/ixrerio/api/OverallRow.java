/*
 * Overall-result row whose constructors pass everything to AbstractIxreRioRow. Only DataEntryRow
 * weights count in getMaxWeightFromDataEntryRows, so rows of this type are left out there.
 */
package ixrerio.api;

import java.io.Serializable;

public class OverallRow extends AbstractIxreRioRow implements IIxreRioRow, Serializable {

    public OverallRow() {
    }

    public OverallRow(String name, double weight, double effectSize, Double standardError, Double variance, Double lowerLimit, Double upperLimit, Double ZValue, Double PValue, int sampleSize, int n1, int n2, int notAssignedSampleSize) {
        super(name, weight, effectSize, standardError, variance, lowerLimit, upperLimit, ZValue, PValue, sampleSize, n1, n2, notAssignedSampleSize);
    }
}
