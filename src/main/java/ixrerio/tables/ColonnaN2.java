/*
 * Column, hidden by default, that renders a row's N2 value through the supplied MyNumberFormatter
 * and sorts with the N2 comparators. Its labels are looked up under the fields.n2 keys of the
 * package resource bundle.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import formattazione.numeri.MyNumberFormatter;

import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaN2 extends AColonna implements IColonna {
    
     private final MyNumberFormatter myNumberFormatter;
     
    public ColonnaN2(MyNumberFormatter myNumberFormatter) {
        super(false);
        this.myNumberFormatter=myNumberFormatter;
    }
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.n2.name");
    }
    
   
    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.n2.shortname");
    }
    
      @Override
    public String getTooltip() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.n2.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
        // The value is handed to formatInLang unchanged, and the formatter alone decides its text.
        return myNumberFormatter.formatInLang(row.getN2());
    }
    

  
  @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // Each call builds a new comparator instance, for this ascending ordering and for the
        // descending one below.
        return new ComparatorByN2Ascending();
    }
    
   
    
  @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByN2Descending();
    }
    
}
