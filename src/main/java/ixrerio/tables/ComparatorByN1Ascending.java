/*
 * Orders rows by increasing N1 while forcing the overall row to the end of the list. toString
 * supplies the localized label for this ordering.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

public class ComparatorByN1Ascending 
    extends AIxreRioRowComparator
    implements Comparator<IIxreRioRow> {
    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        // The overall row compares as greater on either side, so it always sorts after the data
        // rows.
        if (row1 instanceof OverallRow) {
            return 1;

        } else {
            if (row2 instanceof OverallRow) {
                return -1;
            } else {
                // For example, N1 values 12 and 30 give -1, so 12 comes first; equal values fall
                // through to 0.
                if (row1.getN1() < row2.getN1()) {
                    return -1;
                } else {
                    if (row1.getN1() > row2.getN1()) {
                        return 1;
                    }
                }

            }
        }
        return 0;
    }

    @Override
    public String toString() {
        // The N1 column name is passed as the argument of the ascending-ordering message.
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.n1.name"));
    }

}
