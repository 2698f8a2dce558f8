package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine crescente di valore
 * dell'errore standard
 *
 */
public class ComparatorByStandardErrorAscending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        // An OverallRow is always ordered after the other row, so the summary row stays last.
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Rows without a standard error go before the others, so getStandardError is only read
        // when both rows have one.
        if (row1.getStandardError() == null) {
            return row2.getStandardError() == null ? 0 : -1;
        }
        if (row2.getStandardError() == null) {
            return 1;
        }
        if (row1.getStandardError() < row2.getStandardError()) {
            return -1;
        }
        if (row1.getStandardError() > row2.getStandardError()) {
            return 1;
        }
        return 0;

    }

    @Override
    public String toString() {
        // The column name fills the ascending ordering pattern.
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.se.name"));
    }
}
