/*
 * Computes the pixel layout of a chart once, in the constructor: the drawable area after margins,
 * the header and footer heights, the central band, the gap between row blocks and the heights of
 * data-entry and overall rows. Row and block counts come from the PlotInputData held by
 * AbstractGeometra. Getters return the stored values. The integer variants truncate the double
 * ones, and the per-row getters choose by whether a row is an OverallRow.
 */
package ixrerio.frame;

import ixrerio.api.AbstractGeometra;
import ixrerio.api.IIxreRioRow;
import ixrerio.api.IGeometra;
import ixrerio.api.OverallRow;
import ixrerio.api.PlotInputData;

/**
 * Strumento per determinare la dimensione in pixel di tutti gli elementi
 * grafici presenti in un grafico a forest plot. Default implementation.
 *
 */
public class StandardGeometra extends AbstractGeometra implements IGeometra {

    /**
     * Fractional heights; the Intera getters cast them to int, truncating toward zero, so 16.57
     * gives 16.
     */
    private double altezzaSeparatoreBlocchiPrecisa;
    private double altezzaRigaDataEntryPrecisa;
    private double altezzaRigaOverallPrecisa;
    
    private int usefullHeight;
    private int usefullWidth;
    
    private int altezzaTitoliTesta;
    private int altezzaTitoliCoda;
    
    private int margineSinistro;
    private int margineDestro;
    private int margineSuperiore;
    private int margineInferiore;
    

    private int altezzaCentrale;

    /**
     * Margins are taken in the order top, right, bottom, left.
     */
    public StandardGeometra(int originalWidth, int originalHeight, PlotInputData plotInputData,
            int margineSuperiore, int margineDestro, int margineInferiore, int margineSinistro) {

        super(originalWidth, originalHeight, plotInputData);
        this.margineDestro= margineDestro;
        this.margineInferiore = margineInferiore;
        this.margineSinistro = margineSinistro;
        this.margineSuperiore = margineSuperiore;
        int numeroBlocchi = getPlotInputData().getBlocchiRighe().size();
        int righeDataEntry = getPlotInputData().getBlocchiRighe().getDataEntryRowsNumber();
        int righeOverall = getPlotInputData().getBlocchiRighe().getOverallRowsNumber();


        // For example, a 600x400 window with 10-pixel margins leaves 580 high and 380 wide.
        usefullHeight = originalHeight - margineInferiore -margineSuperiore;
        usefullWidth = originalWidth - margineSinistro - margineDestro;

        // The header and footer each take one share of the height, counting all rows plus two,
        // with integer division; the footer adds 25 pixels. For example, 580 high with 18 rows
        // gives 580/20 = 29 for the header, 54 for the footer and 497 for the central band.
        altezzaTitoliTesta = usefullHeight / (plotInputData.getAllRowsNumber() + 2);
        altezzaTitoliCoda =  usefullHeight / (plotInputData.getAllRowsNumber() + 2) + 25;
        altezzaCentrale = usefullHeight - altezzaTitoliTesta - altezzaTitoliCoda;

        // There is no gap with zero or one block; otherwise each gap is a tenth of the central
        // height per block, so 497 over 3 blocks gives 16.57.
        if (numeroBlocchi <= 1) {
            altezzaSeparatoreBlocchiPrecisa = 0;
        } else {
            altezzaSeparatoreBlocchiPrecisa = (altezzaCentrale / (numeroBlocchi * 1.0)) * 0.1;
        }

        // Altezza centrale al netto dei separatori, ripartita tra le righe; le righe overall pesano coefficienteAltezzaOverall
        double altezzaRigaNormale = (altezzaCentrale - altezzaSeparatoreBlocchiPrecisa * (numeroBlocchi - 1)) / (coefficienteAltezzaOverall * righeOverall + righeDataEntry);
        altezzaRigaDataEntryPrecisa = altezzaRigaNormale;
        altezzaRigaOverallPrecisa = altezzaRigaNormale * coefficienteAltezzaOverall;
    }

    @Override
    public int getUsefullWidth() {
        return usefullWidth;
    }

    @Override
    public int getUsefullHeight() {
        return usefullHeight;
    }

    @Override
    public int getMargineHeader(){
        return margineSuperiore;
    }
    @Override
    public int getMargineBottom(){
        return margineInferiore;
    }
    
    
    
    @Override
    public int getMargineSinistro() {
        return margineSinistro;
    }

    @Override
    public int getMargineDestro() {
        return margineDestro;
    }

    @Override
    public double getAltezzaRigaDataEntryPrecisa() {
        return altezzaRigaDataEntryPrecisa;
    }

    @Override
    public double getAltezzaRigaOverallPrecisa() {
        return altezzaRigaOverallPrecisa;
    }

    @Override
    public int getAltezzaTitoliTesta() {
        return altezzaTitoliTesta;
    }

    @Override
    public int getAltezzaTitoliCoda() {
        return altezzaTitoliCoda;
    }

    @Override
    public int getAltezzaRigaDataEntryIntera() {
        return (int) altezzaRigaDataEntryPrecisa;
    }

    @Override
    public int getAltezzaRigaOverallIntera() {
        return (int) altezzaRigaOverallPrecisa;
    }

    @Override
    public int getAltezzaSeparatoreBlocchi() {
        return (int) altezzaSeparatoreBlocchiPrecisa;
    }

    @Override
    public double getAltezzaSeparatoreBlocchiPrecisa() {
        return this.altezzaSeparatoreBlocchiPrecisa;
    }

    @Override
    public double getAltezzaRigaPrecisa(IIxreRioRow row) {
        if (row instanceof OverallRow) {
            return this.getAltezzaRigaOverallPrecisa();
        }
        return this.getAltezzaRigaDataEntryPrecisa();
    }

    @Override
    public int getAltezzaRigaIntera(IIxreRioRow row) {
        if (row instanceof OverallRow) {
            return this.getAltezzaRigaOverallIntera();
        }
        return this.getAltezzaRigaDataEntryIntera();
    }

    public int getAltezzaCentrale() {
        return altezzaCentrale;
    }

    /**
     * Changes only the stored central height, which getAltezzaCentrale and getCentralHeight read;
     * the row and gap heights already derived are not recomputed.
     */
    public void setAltezzaCentrale(int altezzaCentrale) {
        this.altezzaCentrale = altezzaCentrale;
    }

    @Override
    public int getCentralHeight() {
        return this.altezzaCentrale;
    }
}
