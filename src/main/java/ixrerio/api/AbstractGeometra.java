/*
 * Keeps the source width, source height and PlotInputData given at construction and exposes them
 * unchanged; the first two answer IGeometra.
 */
package ixrerio.api;

public abstract class AbstractGeometra implements IGeometra {

    /**
     * Mutable and static, so one value is shared by every subclass and instance, and a change
     * affects all of them at once.
     */
    public static double coefficienteAltezzaOverall = 1.2;
    private final int originalWidth;
    private final int originalHeight;
    private final PlotInputData plotInputData;

    public AbstractGeometra(int originalWidth, int originalHeight, PlotInputData plotInputData) {
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.plotInputData = plotInputData;
    }

    @Override
    public int getOriginalWidth() {
        return originalWidth;
    }

    @Override
    public int getOriginalHeight() {
        return originalHeight;
    }

    public PlotInputData getPlotInputData() {
        return plotInputData;
    }

}
