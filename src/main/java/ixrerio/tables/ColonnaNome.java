/*
 * Name column, and unlike the other columns here it is visible by default. It shows the row's name
 * right-aligned, has an empty short name, and sorts with the name comparators. Its class object
 * also anchors the bundle lookups of every other column.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.util.Comparator;

import org.openide.util.NbBundle;

public class ColonnaNome
    extends AColonna
    implements IColonna {
           
    public ColonnaNome() {
        super(true);
        getStile().setAllineamento(ColoumnStyle.allineamento_right);
    }
    
    @Override
    public String getName() {
        return NbBundle.getMessage(ColonnaNome.class, "fields.name.name");
    }
       
    @Override
    public String getShortName() {
        // A fixed empty string, not a bundle text as in the other columns.
        return "";
    }
    
     @Override
    public String getTooltip() {
     return NbBundle.getMessage(ColonnaNome.class, "fields.name.tooltip");
    }
    
      @Override
      public String getValue(IIxreRioRow row) {
        // A null name becomes an empty string, so callers always get a non-null value.
        if (row.getName()==null) {
            return "";
        }
        else {
            return row.getName();
        }
      }
      
   @Override
    public Comparator<IIxreRioRow> getAscendingComparator() {
        // A new comparator is built on every call.
        return new ComparatorByNameAscending();
    }
    
   
    
     @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return new ComparatorByNameDescending();
    }
      
      
}
