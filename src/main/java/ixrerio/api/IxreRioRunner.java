/*
 * Opens a visible plot window for the given data and scale.
 */
package ixrerio.api;

import ixrerio.frame.IxreRioMainFrame;

import formattazione.numeri.MyNumberFormatter;

public class IxreRioRunner {

	public static IxreRioMainFrame openNewFrame(PlotInputData plotInputData, IScale scale, int width, int height, MyNumberFormatter myNumberFormatter) throws IxreRioException {
		IxreRioMainFrame frame = new IxreRioMainFrame("PLOT", plotInputData, scale, width, height, myNumberFormatter);
		// Height is 21 px per row plus 100, clamped to 300–600: 10 rows give 310, 30 rows give
		// 600. setSize after pack overrides the packed size, and the width is always 600.
		int size = plotInputData.getAllRowsNumber() * 21 + 100;
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		frame.pack();
		frame.setSize(600, size < 300 ? 300 : size > 600 ? 600 : size);
		return frame;
	}
}
