/*
 * Column, hidden by default, that shows a row's lower limit through the given DecimalFormat. It
 * keeps AColonna's null comparator getters, so it supplies no ordering of its own.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;

import org.openide.util.NbBundle;

public class ColonnaLowerLimit 
    extends AColonna
    implements IColonna {
     
     private DecimalFormat decimalFormat;
    
    public ColonnaLowerLimit(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat=decimalFormat;
    }
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ll.name");
    }
    
     
    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ll.shortname");
    }
    
      @Override
    public String getTooltip() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ll.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // A null limit gives an empty cell instead of being formatted.
        if (row.getLowerLimit()==null)
        {
            return "";
        }
        else {
            return decimalFormat.format(row.getLowerLimit());
        }
      }
    
}
