package ixrerio.api;

import ixrerio.tables.ColonnaNome;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Comparator;

import org.openide.util.NbBundle;

/**
 * Questo oggetto ha il compito di tenere tutte quelle informazioni riguardo la
 * visualizzazione del forest plot
 *
 */
public class VisualizerBean {
    
    /**
     * grid and overallLine start false, zeroLine true and comparator null. Each setter notifies
     * listeners under its PROP_ constant.
     */
    private boolean grid;

    public boolean isGrid() {
        return grid;
    }

    public static final String PROP_GRID = "grid";

    /**
     * Set the value of grid
     *
     * @param grid new value of grid
     */
    public void setGrid(boolean grid) {
        boolean oldGrid = this.grid;
        this.grid = grid;
        propertyChangeSupport.firePropertyChange(PROP_GRID, oldGrid, grid);
    }
    /**
     * Field initializers run before any setter, so setGrid can use this despite its later
     * declaration. PropertyChangeSupport skips events whose old and new values are equal.
     */
    private transient final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    
    private boolean overallLine;

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Get the value of overallLine
     *
     * @return the value of overallLine
     */
    public boolean isOverallLine() {
        return overallLine;
    }

    public static final String PROP_OVERALLLINE = "overallLine";
    /**
     * Set the value of overallLine
     *
     * @param overallLine new value of overallLine
     */
    public void setOverallLine(boolean overallLine) {
        boolean oldOverallLine = this.overallLine;
        this.overallLine = overallLine;
        propertyChangeSupport.firePropertyChange(PROP_OVERALLLINE, oldOverallLine, overallLine);
    }
    
    private boolean zeroLine = true;
    
    /**
     * Indicates whether the zero-value line will be drawn in the forest plot.
     *
     * @return The zeroLine
     */
    public boolean isZeroLine() {
        return zeroLine;
    }


    public static final String PROP_ZEROLINE = "zeroLine";

    /**
     * Indicates whether the zero-value line will be drawn in the forest plot.
     * @param zeroLine The zeroLine value
     */
    public void setZeroLine(boolean zeroLine) {
        boolean oldZeroLine = this.zeroLine;
        this.zeroLine = zeroLine;
        propertyChangeSupport.firePropertyChange(PROP_ZEROLINE, oldZeroLine, zeroLine);
    }
    
    /**
     * A null comparator makes PlotInputData.setUp skip sorting.
     */
    private Comparator<IIxreRioRow> comparator;

    /**
     * Get the value of comparator
     *
     * @return the value of comparator
     */
    public Comparator<IIxreRioRow> getComparator() {
        return comparator;
    }

    public static final String PROP_COMPARATOR = "comparator";
 
    /**
     * Set the value of comparator
     *
     * @param comparator new value of comparator
     */
    public void setComparator(Comparator<IIxreRioRow> comparator) {
        Comparator<IIxreRioRow> oldComparator = this.comparator;
        this.comparator = comparator;
        propertyChangeSupport.firePropertyChange(PROP_COMPARATOR, oldComparator, comparator);
    }
    
    /**
     * Entries are matched against IColonna.getName(). By default only the name column is listed,
     * so only it is shown.
     */
    private String[] colonneVisualizzate = new String[]{NbBundle.getMessage(ColonnaNome.class, "fields.name.name")};

    /**
     * Get the value of colonneVisualizzate
     *
     * @return the value of colonneVisualizzate
     */
public String[] getColonneVisualizzate() {
        return this.colonneVisualizzate;
    }
    /**
     * Set the value of colonneVisualizzate
     *
     * @param colonneVisualizzate new value of colonneVisualizzate
     */
    public void setColonneVisualizzate(String[] colonneVisualizzate) {
        // Arrays compare by reference, so passing the same array again fires no event even if its
        // contents changed.
        String[] oldColonneVisualizzate = this.colonneVisualizzate;
        this.colonneVisualizzate = colonneVisualizzate;
        propertyChangeSupport.firePropertyChange(PROP_COLONNEVISUALIZZATE, oldColonneVisualizzate, colonneVisualizzate);
    }

    public static final String PROP_COLONNEVISUALIZZATE = "colonneVisualizzate";

    /**
     * Get the indexed value of colonneVisualizzate
     *
     * @param index the index
     * @return the index value of colonneVisualizzate
     */
    public String getColonneVisualizzate(int index) {
        // The index must be within the current array; the indexed setter cannot grow it.
        return colonneVisualizzate[index];
    }

    /**
     * Set the indexed value of colonneVisualizzate
     *
     * @param index the index
     * @param newColonneVisualizzate new value of colonneVisualizzate
     */
    public void setColonneVisualizzate(int index, String newColonneVisualizzate) {
        // Writes into the stored array in place, so anyone holding the array from
        // getColonneVisualizzate sees the change.
        String oldColonneVisualizzate = colonneVisualizzate[index];
        colonneVisualizzate[index] = newColonneVisualizzate;
        propertyChangeSupport.fireIndexedPropertyChange(PROP_COLONNEVISUALIZZATE, index, oldColonneVisualizzate, newColonneVisualizzate);
    }
}
