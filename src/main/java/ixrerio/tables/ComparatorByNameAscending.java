/*
 * Orders rows alphabetically by name, keeping any OverallRow after the data rows; toString builds
 * its label from the ascending-order message and the name field.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * <code>Comparator</code> per ordinare le righe in ordine alfabetico crescente
 * in rapporto alla colonna Nome
 *
 */
public class ComparatorByNameAscending extends AIxreRioRowComparator implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        if (row1 instanceof OverallRow) {
            return 1;
        }
        if (row2 instanceof OverallRow) {
            return -1;
        }
        // String.compareTo is case-sensitive and puts uppercase letters first, so "Zeta" sorts
        // before "alpha".
        return row1.getName().compareTo(row2.getName());
    }

    @Override
    public String toString() {
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.ascending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.name.name"));
    }
}
