/*
 * Orders rows by increasing variance, with rows lacking a variance first and any OverallRow last.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine crescente di valore
 * della varianza
 *
 */
public class ComparatorByVarianceAscending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // The < and > comparisons below unbox getVariance, so a null is settled here first to
        // avoid a NullPointerException; two nulls are equal and a lone null sorts lower.
        if (row1.getVariance() == null) {
            return row2.getVariance() == null ? 0 : -1;
        }
        if (row2.getVariance() == null) {
            return 1;
        }
        // Variances null, 2.0, 0.5 sort as null, 0.5, 2.0.
        if (row1.getVariance() < row2.getVariance()) {
            return -1;
        }
        if (row1.getVariance() > row2.getVariance()) {
            return 1;
        }
        return 0;

    }

    @Override
    public String toString() {
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.variance.name"));
    }
}
