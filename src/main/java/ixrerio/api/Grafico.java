/*
 * Lays out the table on the left and the forest plot to its right in one null-layout panel, both
 * placed below the header margin. A StandardGeometra with fixed margins sizes everything, and the
 * font is derived from the data-entry row height. The table is built first because its width sets
 * the forest's x position and the width left to it.
 */
package ixrerio.api;

import ixrerio.frame.StandardGeometra;
import ixrerio.graph.objects.MyJPanel;
import ixrerio.tables.Tabella;

import formattazione.numeri.MyNumberFormatter;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafico extends MyJPanel {

	private final PlotInputData plotInputData;
	public static int distanzaTabellaVsGrafico = 20;
	public static double altezzaMassimaTesto = 0.7d;
	public static double offsetDivisoreAltezzaTesto = 0.2d;
	public static int numeroDiLineeInGriglia = 4;
	private final MyNumberFormatter myNumberFormatter;

	public Grafico(PlotInputData plotInputData, IScale scale, int width, int height, Graphics g, MyNumberFormatter myNumberFormatter) throws IxreRioException {
		this.plotInputData = plotInputData;
		this.setLayout(null);
		this.setSize(width, height);
		this.myNumberFormatter = myNumberFormatter;

		IGeometra geometra = new StandardGeometra(width, height, plotInputData, 10, 10, 2, 10);

		Font font = new Font("arial", Font.PLAIN, (int) (geometra.getAltezzaRigaDataEntryIntera() * this.calcolaDivisorePerAltezzaFont()));
		Tabella tabella = new Tabella(this.plotInputData, geometra, font, g);
		JPanel tab = tabella.getPanel();
		tab.setBounds(geometra.getMargineSinistro(), geometra.getMargineHeader(), tabella.getWidth(), tabella.getHeight());

		// Forest width = total width − left margin − table width − 20 px gap − right margin.
		Forest forest = new Forest(this.plotInputData, scale, geometra, width - geometra.getMargineSinistro() - tabella.getWidth() - this.distanzaTabellaVsGrafico - geometra.getMargineDestro(), myNumberFormatter, font, g);
		JPanel graph = forest.getPanel();
		graph.setBounds(geometra.getMargineSinistro() + tabella.getWidth() + this.distanzaTabellaVsGrafico, geometra.getMargineHeader(), forest.getWidth(), forest.getHeight());

		this.add(tab);
		this.add(graph);
	}

	/**
	 * Grows by 0.05 per row from 0.2 and is capped at 0.7: 6 rows give 0.5, 10 or more give 0.7.
	 */
	private double calcolaDivisorePerAltezzaFont() {
		double ret = this.plotInputData.getBlocchiRighe().getRowsNumber() * 0.05d + this.offsetDivisoreAltezzaTesto;
		return ret > this.altezzaMassimaTesto ? this.altezzaMassimaTesto : ret;
	}
}
