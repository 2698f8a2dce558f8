/*
 * Column, hidden by default, that formats a row's raw weight with the supplied DecimalFormat and
 * sorts with the weight comparators. It shares its bundle keys and its comparators with the
 * percentage weight column, which only adds a percent sign.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.text.DecimalFormat;
import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaPesoGrezzo
    extends AColonna
    implements IColonna{
     
    private DecimalFormat decimalFormat;
    
    public ColonnaPesoGrezzo(DecimalFormat decimalFormat) {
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
        
            // Unlike most decimal columns here there is no null branch; the weight goes straight
            // to DecimalFormat.format.
            return decimalFormat.format(row.getWeight());
        }

 @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // The same weight comparators serve the percentage column, so both columns order rows
        // identically.
        return new ComparatorByWeightAscending();
    }
    
   
    
  @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByWeightDescending();
    }
  
    
}
