/*
 * Column, hidden by default, that shows a row's weight formatted by the supplied DecimalFormat,
 * followed by a percent sign. Its name, short name, tooltip keys and both comparators are the same
 * ones the raw weight column uses.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;
import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaPesoPercentuale
    extends AColonna
    implements IColonna {
     
  private DecimalFormat decimalFormat;
    
  
  
    public ColonnaPesoPercentuale(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat=decimalFormat;
    }
  
  
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.w.name");
    }
    
    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.w.shortname");
    }
    
    @Override
    public String getTooltip() {
    return NbBundle.getMessage(ColonnaNome.class, "fields.w.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        
           
            // The value is only given a suffix and is not scaled by 100. With pattern 0.0, a
            // weight of 12.34 shows as "12.3%".
            return decimalFormat.format(row.getWeight())+"%";
        }
    
     @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // Rows are ordered by the underlying weight, the same as in the raw weight column.
        return new ComparatorByWeightAscending();
    }
    
   
    
  @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByWeightDescending();
    }
  
  

    
}
