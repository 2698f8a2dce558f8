/*
 * Column, hidden by default, that shows a row's upper limit through the given DecimalFormat. It
 * inherits AColonna's null comparator getters, so it offers no ordering of its own.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;

import org.openide.util.NbBundle;

public class ColonnaUpperLimit 
    extends AColonna
    implements IColonna {
    
    private DecimalFormat decimalFormat;
    
    public ColonnaUpperLimit(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat=decimalFormat;
    }
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ul.name");
    }
    
    @Override
    public String getShortName() {
     
        return NbBundle.getMessage(ColonnaNome.class, "fields.ul.shortname");
    }
   
    @Override
    public String getTooltip() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ul.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // A null limit gives an empty cell instead of being formatted.
        if (row.getUpperLimit()==null)
        {
            return "";
        }
        else {
            return decimalFormat.format(row.getUpperLimit());
        }
      }
    
}
