package ixrerio.frame;

import ixrerio.api.IGeometra;
import ixrerio.api.PlotInputData;

/**
 * Geometra di classe StandardGeometra in cui i margini sono automaticamente impostati a 5 pixel 
 * su tutti i lati.
 *
 */
public class WindowsGeometra extends StandardGeometra implements IGeometra {

    public WindowsGeometra(int originalWidth, int originalHeight, PlotInputData plotInputData) {
        // Arguments go top, right, bottom, left to StandardGeometra; here all four are 5.
        super(originalWidth, originalHeight, plotInputData, 5, 5, 5, 5);
    }
}
