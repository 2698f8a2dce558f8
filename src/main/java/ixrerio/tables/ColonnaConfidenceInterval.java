/*
 * Column, hidden by default, that shows a row's lower and upper limits as a single interval
 * string, with both bounds formatted by the DecimalFormat passed in. Its name, short name and
 * tooltip come from the tables package resource bundle, which is looked up through
 * ColonnaNome.class. It does not override the comparator getters, so they return null from
 * AColonna.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;

import org.openide.util.NbBundle;
import org.openide.util.NbPreferences;

public class ColonnaConfidenceInterval
    extends AColonna
    implements IColonna {
    private DecimalFormat decimalFormat;

    public ColonnaConfidenceInterval(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat = decimalFormat;
    }
    
   
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ic.name");
    }

    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ic.shortname");
    }
    
      @Override
    public String getTooltip() {
     return NbBundle.getMessage(ColonnaNome.class, "fields.ic.tooltip");
    }

    @Override
    public String getValue(IIxreRioRow row) {
        // If either bound is missing, the cell is empty rather than showing half an interval.
        if ((row.getLowerLimit()==null) || (row.getUpperLimit()==null) )
        {
            return "";
        }
            else {
            // The separator is read from the root NetBeans preferences on every call and defaults
            // to "/". With pattern 0.00, limits 0.1234 and 0.5 give "0.12 / 0.50".
            return decimalFormat.format(row.getLowerLimit())+
                " "+
                NbPreferences.root().get("ci_separator", "/")+
                " "+
                   decimalFormat.format(row.getUpperLimit());
            }
    }
    
}
