/*
 * Column, hidden by default, that renders a row's total sample size through the MyNumberFormatter
 * passed in and sorts with the sample-size comparators. The labels come from the fields.ss keys of
 * the package bundle.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import formattazione.numeri.MyNumberFormatter;

import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaTotalSampleSize 
    extends AColonna
    implements IColonna {
    
     private final MyNumberFormatter formatter;
     
    public ColonnaTotalSampleSize(MyNumberFormatter formatter) {
        super(false);
        this.formatter=formatter;
    }
     
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ss.name");
    }
    
    @Override
    public String getShortName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ss.shortname");
    }
    
      @Override
    public String getTooltip() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.ss.tooltip");
    }
    
      @Override
    public String getValue(IIxreRioRow row) {
       // The sample size is handed to formatInLang as is, and the formatter alone decides its
       // text.
       return formatter.formatInLang(row.getSampleSize()); 
    }
   
   
    
   
  @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // Returns a new comparator instance each time, for both directions.
        return new ComparatorBySampleSizeAscending();
    }
    
   
    
  @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorBySampleSizeDescending();
    }
  
}
