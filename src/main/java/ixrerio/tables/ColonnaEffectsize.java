/*
 * Column, hidden by default, that prints a row's effect size with the supplied DecimalFormat and
 * sorts rows through the effect-size comparators. Its labels are looked up under the fields.es
 * keys of the package bundle.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;
import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaEffectsize
    extends AColonna
    implements IColonna {

    private DecimalFormat decimalFormat;
    

    public ColonnaEffectsize(DecimalFormat decimalFormat) {
        super(false);
        this.decimalFormat=decimalFormat;
    }
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.es.name");
    }
    
    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.es.shortname");
    }
    
    @Override
    public String getTooltip() {
        
        return NbBundle.getMessage(ColonnaNome.class, "fields.es.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // A null effect size gives an empty cell and never reaches the formatter.
        if (row.getEffectSize()==null)
        {
            return "";
        }
        else {
            return decimalFormat.format(row.getEffectSize());
        }
      }
    
 
     @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // Each call returns a new comparator. Both effect-size orderings place the overall row
        // after all other rows.
        return new ComparatorByEffectSizeAscending();
    }
    
   
    
     @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByEffectSizeDescending();
    }
    
}
