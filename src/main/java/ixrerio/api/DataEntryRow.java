/*
 * A concrete row that adds nothing to AbstractIxreRioRow. Its type alone lets BloccoDiRighe count
 * it apart from OverallRow rows.
 */
package ixrerio.api;

import java.io.Serializable;

public class DataEntryRow extends AbstractIxreRioRow implements IIxreRioRow, Serializable {

    public DataEntryRow() {
        super();
    }

    public DataEntryRow(String name, double weight, double effectSize, Double standardError, Double variance, Double lowerLimit, Double upperLimit, Double ZValue, Double PValue, int sampleSize, int n1, int n2, int notAssignedSampleSize) {
        super(name, weight, effectSize, standardError, variance, lowerLimit, upperLimit, ZValue, PValue, sampleSize, n1, n2, notAssignedSampleSize);
    }

}
