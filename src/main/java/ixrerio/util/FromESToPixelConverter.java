package ixrerio.util;

/*
 * E' necessario un convertitore delle unità di misura da float a pixel:
 * in questo modo, specificando i valori minimi e massimi del grafico
 * e la larghezza in pixel da usare per la sua 
 * rappresentazione, è possibile stabilire le posizioni in pixel
 * di tutti gli elementi.
 */
public class FromESToPixelConverter {

    private final double esMin;
    private final double esMax;
    private final double widthInPixel;
    private final int paddingOrizzontale;

    public FromESToPixelConverter(double esMin, double esMax, double widthInPixel, int paddingOrizzontale) {
        this.esMin = esMin;
        this.esMax = esMax;
        // Usable width drops the padding on both sides and never falls below 1; width 400 with
        // padding 20 leaves 360.
        this.widthInPixel = widthInPixel - 2 * paddingOrizzontale < 1 ? 1 : widthInPixel - 2 * paddingOrizzontale;
        this.paddingOrizzontale = paddingOrizzontale;
    }

    public FromESToPixelConverter(double esMin, double esMax, double widthInPixel) {
        this.esMin = esMin;
        this.esMax = esMax;
        this.widthInPixel = widthInPixel;
        this.paddingOrizzontale = 0;

    }

    public int getPixel(double es) {
        // Linear map, with the padding added as an offset; range 0..2, width 360, padding 20 puts
        // es 1 at pixel 200.
        return (int) ((es - esMin) * (widthInPixel) / (esMax - esMin) + paddingOrizzontale);
    }
    
    

}
