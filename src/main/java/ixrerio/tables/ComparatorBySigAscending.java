/*
 * Orders rows by increasing p-value, so the most significant rows come first, with any OverallRow
 * after them.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine crescente di valore
 * delle significato statistico
 *
 */
public class ComparatorBySigAscending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {
    
    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Rows are compared on getPValue alone; p-values 0.04, 0.001, 0.2 sort as 0.001, 0.04,
        // 0.2.
        if (row1.getPValue() < row2.getPValue()) {
            return -1;
        }
        if (row1.getPValue() > row2.getPValue()) {
            return 1;
        }
        return 0;
        
    }

    @Override
    public String toString() {
        // The label is the ascending-order message with the p field name inserted.
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.p.name"));
    }
}
