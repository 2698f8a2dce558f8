package ixrerio.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Classe che contiene tutti i dati necessari per popolare un intero ixrerio
 * Contiene riferimenti a le righe da plottare e tutte le altre impostazioni
 * di un forest plot
 *
 */
public class PlotInputData {

    public VisualizerBean getVisualizerBean() {
        return visualizerBean;
    }
    
    public void setVisualizerBean(VisualizerBean visualizerBean){
        this.visualizerBean = visualizerBean;
    }
    
    private VisualizerBean visualizerBean = new VisualizerBean();
    private Blocchi blocchiRighe = new Blocchi();
    private Blocchi blocchiRigheOriginali = new Blocchi();

    public Blocchi getBlocchiRighe() {
        return blocchiRighe;
    }

    /**
     * Flattens all blocks, in block order, into a new list; the rows themselves are shared.
     */
    public List<IIxreRioRow> getAllRows() {
        ArrayList<IIxreRioRow> ret = new ArrayList<IIxreRioRow>();
        for (BloccoDiRighe b : getBlocchiRighe()) {
            ret.addAll(b);
        }
        return ret;
    }

    public int getAllRowsNumber() {
        int ret = 0;
        for (BloccoDiRighe b : getBlocchiRighe()) {
            ret += b.size();
        }
        return ret;
    }

    /**
     * Copies the block lists but not the rows, so later sorting of blocchiRighe leaves this
     * snapshot in its original order.
     */
    private void markOriginalRows() {
        blocchiRigheOriginali = new Blocchi();
        for (BloccoDiRighe b : getBlocchiRighe()) {
            BloccoDiRighe tmp = new BloccoDiRighe();
            for (IIxreRioRow r : b) {
                tmp.add(r);
            }
            blocchiRigheOriginali.add(tmp);
        }
    }

    /**
     * Carico i dati contenuti in PlotInputData.blocchiRigheOriginali in
     * this.blocchiRighe senza fare alcun confronto o detrazione.
     */
    public void loadOriginalRows() {
        // Copies again, so sorting the loaded rows cannot reorder the snapshot.
        blocchiRighe = new Blocchi();
        for (BloccoDiRighe b : blocchiRigheOriginali) {
            BloccoDiRighe tmp = new BloccoDiRighe();
            for (IIxreRioRow r : b) {
                tmp.add(r);
            }
            blocchiRighe.add(tmp);
        }
    }
    private List<IColonna> colonne = new ArrayList<IColonna>();

    /**
     * Returns the list itself; setColonne stores the caller's list without copying.
     */
    public List<IColonna> getColonne() {
        return colonne;
    }

    public void setColonne(List<IColonna> colonne) {
        this.colonne = colonne;
    }

    /**
     * Ordina le righe di ogni blocco con il comparatore dato.
     */
    public void sort(Comparator<IIxreRioRow> c) {
        // Each block is sorted on its own; rows never move between blocks.
        for (BloccoDiRighe br : getBlocchiRighe()) {
            Collections.sort(br, c);
        }
    }

    /**
     * La linea ZeroLine è naturalmente uno dei valori considerati.
     */
    public double getMaxValue() {
        // With no rows, any ordinary zero-line value beats this sentinel and is returned.
        double max = -9999999999.0;
        for (IIxreRioRow row : getAllRows()) {
            double upper = row.getUpperLimit();
            if (upper > max) {
                max = upper;
            }
        }
        if (getZeroLineValue() > max) {
            return getZeroLineValue();
        } else {
            return max;
        }
    }

    /**
     * La linea ZeroLine è naturalmente uno dei valori considerati.
     */
    public double getMinValue() {
        double min = 9999999999.0;
        for (IIxreRioRow row : getAllRows()) {
            double lower = row.getLowerLimit();
            if (lower < min) {
                min = lower;
            }
        }
        if (getZeroLineValue() < min) {
            return getZeroLineValue();
        } else {
            return min;
        }
    }

    public double getMaxWeightFromDataEntryRows() {
        // Only DataEntryRow weights count; with none, the sentinel -9999999999.0 is returned.
        double max = -9999999999.0;
        for (IIxreRioRow row : getAllRows()) {
            if (row instanceof DataEntryRow) {
                double m = row.getWeight();
                if (m > max) {
                    max = m;
                }
            }
        }
        return max;
    }
    private double zeroLineValue = 0.0;

    /**
     *
     * @return valore della linea verticale
     */
    public double getZeroLineValue() {
        return zeroLineValue;
    }

    /**
     * Se non viene aggiornato è 0.0
     */
    public void setZeroLineValue(double zeroLineValue) {
        this.zeroLineValue = zeroLineValue;
    }
    
    /**
     * The last setShowInTable call decides: a column is shown only if its name is in
     * getColonneVisualizzate. A null bean leaves the columns unchanged.
     */
    private void showHidColoumnOnVisualizerBean() {
        if(getVisualizerBean()==null) return;
        for (IColonna c : colonne) {
            boolean trovata = false;
            for(String nomeVisualizzato : getVisualizerBean().getColonneVisualizzate()){
                if(nomeVisualizzato.equals(c.getName())){
                    c.setShowInTable(true);
                    trovata = true;
                }
            }
            c.setShowInTable(trovata);
        }
    }
    
    /**
     * The snapshot must come before sorting so that loadOriginalRows restores the input order. A
     * null comparator keeps the current order.
     */
    public void setUp(){
        //Marca le righe attuali come originali.. servono per il re-setup
        markOriginalRows();
        //Ordino le righe
        if (visualizerBean.getComparator() != null) {
            sort(visualizerBean.getComparator());
        }
        //Rilevo quali colonne mostrare
        showHidColoumnOnVisualizerBean();
    }
}
