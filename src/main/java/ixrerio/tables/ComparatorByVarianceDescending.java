/*
 * Orders rows by decreasing variance; rows without a variance follow the valued ones, and any
 * OverallRow comes after both.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine decrescente di valore
 * della varianza
 *
 */
public class ComparatorByVarianceDescending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Null variances compare greater here, the reverse of the ascending comparator, and are
        // settled before the unboxing comparisons below.
        if (row1.getVariance() == null) {
            return row2.getVariance() == null ? 0 : 1;
        }
        if (row2.getVariance() == null) {
            return -1;
        }
        // Variances 0.5, null, 2.0 sort as 2.0, 0.5, null.
        if (row1.getVariance() < row2.getVariance()) {
            return 1;
        }
        if (row1.getVariance() > row2.getVariance()) {
            return -1;
        }
        return 0;

    }

    @Override
    public String toString() {
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.descending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.variance.name"));
    }
}
