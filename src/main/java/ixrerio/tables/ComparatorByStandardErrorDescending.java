package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine decrescente dell'
 * errore standard
 *
 */
public class ComparatorByStandardErrorDescending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        // The OverallRow checks are not reversed, so the summary row stays last in descending
        // order too.
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Rows without a standard error go after the others here, so getStandardError is only
        // read when both rows have one.
        if (row1.getStandardError() == null) {
            return row2.getStandardError() == null ? 0 : 1;
        }
        if (row2.getStandardError() == null) {
            return -1;
        }
        if (row1.getStandardError() < row2.getStandardError()) {
            return 1;
        }
        if (row1.getStandardError() > row2.getStandardError()) {
            return -1;
        }
        return 0;
    }

    @Override
    public String toString() {
        // The column name fills the descending ordering pattern.
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.descending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.se.name"));
    }
}
