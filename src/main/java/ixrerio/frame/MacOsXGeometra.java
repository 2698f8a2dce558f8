package ixrerio.frame;

import ixrerio.api.IGeometra;
import ixrerio.api.PlotInputData;

/**
 * Geometra di classe StandardGeometra in cui i margini sono automaticamente
 * impostati a 10 pixel su tutti i lati.
 *
 */
public class MacOsXGeometra extends StandardGeometra implements IGeometra {

    public MacOsXGeometra(int originalWidth, int originalHeight, PlotInputData plotInputData) {
        // Arguments go top, right, bottom, left to StandardGeometra; here all four are 10.
        super(originalWidth, originalHeight, plotInputData, 10, 10, 10, 10);
    }
}
