/*
 * Column, hidden by default, that renders a row's N1 value through the MyNumberFormatter passed in
 * and sorts with the N1 comparators. The labels come from the fields.n1 bundle keys.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import formattazione.numeri.MyNumberFormatter;

import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaN1 
    extends AColonna
    implements IColonna {
    
     private final MyNumberFormatter formatter;
    
    public ColonnaN1(MyNumberFormatter formatter) {
        super(false);
        this.formatter=formatter;
    }
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.n1.name");
    }
    
    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.n1.shortname");
    }
    
      @Override
    public String getTooltip() {
      return NbBundle.getMessage(ColonnaNome.class, "fields.n1.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // The value goes to formatInLang unchanged, and the formatter alone decides its text.
        return formatter.formatInLang(row.getN1());
    }
    

   
  @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // Ascending places smaller N1 first, for example 12 before 30, and descending places
        // larger first. Both keep the overall row last.
        return new ComparatorByN1Ascending();
    }
    
   
    
  @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByN1Descending();
    }
  
}
