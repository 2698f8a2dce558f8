/*
 * Orders rows by increasing sample size, placing any OverallRow after the others; toString reads
 * the ascending-order message and the sample-size field name from the bundle beside
 * ComparatorByEffectSizeAscending.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe dalla più piccola alla più
 * grade in rapporto alla colonna sample size
 *
 */
public class ComparatorBySampleSizeAscending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Ties return 0, so rows with equal sample size keep their relative order under a stable
        // sort such as List.sort.
        if (row1.getSampleSize() < row2.getSampleSize()) {
            return -1;
        }
        if (row1.getSampleSize() > row2.getSampleSize()) {
            return 1;
        }
        return 0;

    }

    @Override
    public String toString() {
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ss.name"));
    }
}
