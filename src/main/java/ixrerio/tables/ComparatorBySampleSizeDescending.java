/*
 * Orders rows by decreasing sample size, with the value comparisons inverted relative to the
 * ascending comparator; an OverallRow is still placed last because its checks come first.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe dalla più grande alla più
 * piccola in rapporto alla colonna sample size
 *
 */
public class ComparatorBySampleSizeDescending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Returning 1 when row1 is smaller puts larger samples first: sizes 10, 40, 25 sort as 40,
        // 25, 10.
        if (row1.getSampleSize() < row2.getSampleSize()) {
            return 1;
        }
        if (row1.getSampleSize() > row2.getSampleSize()) {
            return -1;
        }
        return 0;

    }

    @Override
    public String toString() {
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.descending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ss.name"));
    }
}
