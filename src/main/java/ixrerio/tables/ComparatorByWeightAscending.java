/*
 * Orders rows by increasing weight, with any OverallRow last; unlike the other comparators here,
 * it implements Comparator directly without extending AIxreRioRowComparator.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine crescente di valore
 * delle weight
 *
 */
public class ComparatorByWeightAscending implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Weights 3, 1, 2 sort as 1, 2, 3, and equal weights compare as 0.
        if (row1.getWeight() < row2.getWeight()) {
            return -1;
        }
        if (row1.getWeight() > row2.getWeight()) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        // The label combines the ascending-order message with the weight field name.
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.w.name"));
    }
}
