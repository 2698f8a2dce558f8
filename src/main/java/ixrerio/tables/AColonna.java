/*
 * Shared base for the table columns: it holds the visibility flag, the width and a per-column
 * style, and its comparator getters return null. Subclasses supply the name, tooltip and cell
 * text, and override the comparator getters when the column can be sorted.
 */
package ixrerio.tables;

import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.util.Comparator;

public abstract class AColonna 
    implements IColonna{
    /**
     * Each column gets its own style object, so changing one column's alignment leaves the other
     * columns alone.
     */
    private ColoumnStyle stile = new ColoumnStyle();
    public AColonna(boolean visible) {
        this.showInTable = visible;
        getStile().setAllineamento(ColoumnStyle.allineamento_right);
    }
    
     /**
      * Field initializers run before the constructor body, so the constructor's visible argument
      * always replaces this true.
      */
     private boolean showInTable = true;
  
    
    /**
     * Remains 0 until setWidth is called.
     */
    private int width;
    
 
/**
 * Indica se la colonna viene mostrata o meno nella tabella
 * @return boolean
 */
    @Override
    public  boolean isShowInTable() {
        return this.showInTable;
    }
    
   
    @Override
    public void setShowInTable(boolean showInTable) {
        this.showInTable=showInTable;
    }
    
    
    
     @Override
    public Comparator<IIxreRioRow> getAscendingComparator () {
        // Null unless a subclass overrides this getter.
        return null;
    }
    
     @Override
    public Comparator<IIxreRioRow> getDescendingComparator () {
        return null;
    }
    
  
   
    
    /*** Larghezza della colonna */
     @Override
     public int getWidth() {
        return width;
    }
     
    
     @Override
    public void setWidth(int width) {
        this.width = width;
    }
 
     @Override
   public ColoumnStyle getStile() {
        return stile;
    }
    

}
