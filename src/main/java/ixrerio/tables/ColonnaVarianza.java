/*
 * Column, hidden by default, that prints a row's variance with the supplied DecimalFormat and
 * sorts rows with the variance comparators. Its labels are looked up under the fields.variance
 * keys of the package resource bundle.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;
import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaVarianza 
    extends AColonna
    implements IColonna {
    
    private DecimalFormat decimalFormat;
    public ColonnaVarianza(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat=decimalFormat;
    }
   
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.variance.name");
    }
    
    @Override
    public String getShortName() {
        
        return NbBundle.getMessage(ColonnaNome.class, "fields.variance.shortname");
    }
     
      @Override
      public String getTooltip() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.variance.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // A null variance gives an empty cell and never reaches the formatter.
        if (row.getVariance()==null)
        {
            return "";
        }
        else {
            return decimalFormat.format(row.getVariance());
        }
      }
    
  @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // A new comparator is built on every call, for this ascending ordering and for the
        // descending one below.
        return new ComparatorByVarianceAscending();
    }
    
   
    
  @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByVarianceDescending();
    }
}
