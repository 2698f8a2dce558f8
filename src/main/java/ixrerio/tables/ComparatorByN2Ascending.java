/*
 * Orders rows by increasing N2 value, with any OverallRow pushed after the data rows; toString
 * gives the localized label for this ordering.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe dalla più piccola alla più
 * grade in rapporto alla colonna N2
 *
 */
public class ComparatorByN2Ascending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        // The OverallRow checks run before any N2 value is read, so that row sorts after the data
        // rows whatever its N2.
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        if (row1.getN2() < row2.getN2()) {
            return -1;
        }
        if (row1.getN2() > row2.getN2()) {
            return 1;
        }
        return 0;

    }

    @Override
    public String toString() {
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.n2.name"));
    }
}
