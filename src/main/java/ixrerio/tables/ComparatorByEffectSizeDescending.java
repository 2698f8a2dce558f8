/*
 * Orders rows by decreasing effect size while still forcing the overall row to the end of the
 * list. toString supplies the localized label for this ordering.
 */
package ixrerio.tables;

import ixrerio.api.IIxreRioRow;
import ixrerio.api.OverallRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

public class ComparatorByEffectSizeDescending extends AIxreRioRowComparator
    implements Comparator<IIxreRioRow> {

    @Override
    public int compare(IIxreRioRow row1, IIxreRioRow row2) {
        // The overall row compares as greater on either side, so it sorts after the data rows in
        // this direction too.
        if (row1 instanceof OverallRow) {
            return 1;
        } else {
            if (row2 instanceof OverallRow) {
                return -1;
            }else {
        
                // The signs are swapped from the ascending comparator: 0.2 against 0.5 returns 1,
                // so 0.5 comes first.
                if (row1.getEffectSize() < row2.getEffectSize()) {
                  return 1;
              } else {
                  if (row1.getEffectSize() > row2.getEffectSize()) {
                   return -1;
                   }
              }
            }
        }
        return 0;
    }

    @Override
    public String toString(){
        // The effect-size name is passed as the argument of the descending-ordering message.
        return NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.ordering.descending", NbBundle.getMessage(ComparatorByEffectSizeAscending.class, "fields.es.name"));
    }
}
