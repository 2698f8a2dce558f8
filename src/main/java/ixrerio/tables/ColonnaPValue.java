/*
 * Column, hidden by default, that prints a row's p value with the supplied DecimalFormat. Sorting
 * is delegated to ComparatorBySigAscending and ComparatorBySigDescending, and the labels use the
 * fields.p bundle keys.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;
import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaPValue 
    extends AColonna
    implements IColonna {
   
    private DecimalFormat decimalFormat;
    
    
    public ColonnaPValue(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat=decimalFormat;
    }
   
     @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.p.name");
    }
     
     @Override
    public String getShortName() {
   
        return NbBundle.getMessage(ColonnaNome.class, "fields.p.shortname");
    }
    
     @Override
    public String getTooltip() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.p.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // A null p value gives an empty cell instead of being formatted.
        if (row.getPValue()==null)
        {
            return "";
        }
        else {
            return decimalFormat.format(row.getPValue());
        }
      }

  @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // Returns a new instance on every call, for both directions.
        return new ComparatorBySigAscending();
    }
   
     @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorBySigDescending();
    }
  
}
