/*
 * Column, hidden by default, that prints a row's standard error with the supplied DecimalFormat
 * and sorts with the standard-error comparators. Its labels are looked up under the fields.se
 * bundle keys.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;
import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaStandardError
    extends AColonna
    implements IColonna {
   
    private DecimalFormat decimalFormat;
    

    
    public ColonnaStandardError(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat = decimalFormat;
    }

    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.se.name");
    }
    
    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.se.shortname");
    }
    
      @Override
    public String getTooltip() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.se.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // A null standard error gives an empty cell and never reaches the formatter.
        if (row.getStandardError()==null)
        {
            return "";
        }
        else {
            return decimalFormat.format(row.getStandardError());
        }
      }

    
  @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // A new comparator is built on every call, for this ascending ordering and for the
        // descending one below.
        return new ComparatorByStandardErrorAscending();
    }
    
   
    
  @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByStandardErrorDescending();
    }
  
}
