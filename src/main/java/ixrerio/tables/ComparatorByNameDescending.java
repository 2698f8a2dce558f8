/*
 * Orders rows by name in reverse alphabetical order, keeping any OverallRow after the data rows.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine alfabetico
 * decrescente in rapporto alla colonna Nome
 *
 */
public class ComparatorByNameDescending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // Only the data-row comparison is negated, so the OverallRow stays last; "b" against "a"
        // gives 1, negated to -1, so "b" comes first.
        return row1.getName().compareTo(row2.getName()) * -1;
    }

    @Override
    public String toString() {
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.descending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.name.name"));
    }
}
