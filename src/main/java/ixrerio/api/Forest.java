/*
 * Builds the forest-plot area as a null-layout panel of absolutely positioned components, all
 * created inside the constructor. Each row gets a one-pixel confidence-interval line plus either a
 * weight-sized square or, for an OverallRow, a fixed-size diamond; optional grid lines, zero line
 * and overall line with value labels follow. Every value reaches a pixel column the same way:
 * scale.fromPressToCalculation, then fromESToPixelConverter.getPixel. The constructor sets the
 * font metrics, panel size, label decimals, converter, side calculator and label font before the
 * drawing loop, because the drawing methods read those fields.
 */
package ixrerio.api;

import ixrerio.graph.objects.LineaGriglia;
import ixrerio.graph.objects.LineaTratteggiata;
import ixrerio.graph.objects.MyLabel;
import ixrerio.graph.objects.Quadrato;
import ixrerio.graph.objects.Rombo;
import ixrerio.util.FromESToPixelConverter;
import ixrerio.util.ImageUtils;
import ixrerio.util.QuadratoLatoCalculator;

import formattazione.numeri.MyNumberFormatter;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import org.openide.util.ImageUtilities;
import org.openide.util.NbPreferences;

public class Forest {

	/**
	 * Geometry, scale and grid are fixed at construction; only the panel (declared further down)
	 * collects the drawn components.
	 */
	private final PlotInputData plotInputData;
	private final IScale scale;
	private final IGrid grid;
	private final IGeometra geometra;
	private int width;
	private final MyNumberFormatter myNumberFormatter;
	private Font font;
	private final Graphics g;
	private FontMetrics fontMetrics;
	private FromESToPixelConverter fromESToPixelConverter;
	private QuadratoLatoCalculator quadratoLatoCalculator;
	private Font fontPerIxreRio;
	private int decimaliInGriglia;
	/**
	 * Bounds for the factor that scales row height into the largest square side; see
	 * getCoefficienteRiduzioneQuadrato.
	 */
	private double coefficientePerRiduzioneQuadratoMinimo = 0.3;
	private double coefficientePerRiduzioneQuadratoMassimo = 0.8;
	/**
	 * Grid lines closer than this many pixels to the zero line are skipped so the two do not
	 * overlap.
	 */
	private int margineDiSicurezzaPerVedereUnaLinea = 22;
	private int margineTraPlotENumeriGriglia = 15;
	private int paddingOrizzontaleInPx = 25;

	/**
	 * Throws OutOfRangeInputValueException when the scale cannot convert a value; nothing is drawn
	 * after the failing row.
	 */
	public Forest(PlotInputData plotInputData, IScale scale, IGeometra geometra, int width, MyNumberFormatter myNumberFormatter, Font font, Graphics g) throws OutOfRangeInputValueException {
		this.plotInputData = plotInputData;
		this.scale = scale;
		this.grid = scale.getGrid();
		this.geometra = geometra;
		this.width = width;
		this.myNumberFormatter = myNumberFormatter;
		this.font = font;
		this.g = g;
		this.fontMetrics = g.getFontMetrics(font);
		// The panel field is initialised at its declaration, which runs before this body, so it
		// already exists here.
		this.panel.setSize(width, geometra.getUsefullHeight());
		this.decimaliInGriglia = calcolaDecimaliInGriglia();
		this.fromESToPixelConverter = new FromESToPixelConverter(this.scale.fromPressToCalculation(scale.getMinValueOfIxreRioGraph()), this.scale.fromPressToCalculation(scale.getMaxValueOfIxreRioGraph()), this.width, this.paddingOrizzontaleInPx);
		// The largest square side is the exact data-entry row height times the row-count factor,
		// scaled against the largest weight among data-entry rows.
		this.quadratoLatoCalculator = new QuadratoLatoCalculator(this.plotInputData.getMaxWeightFromDataEntryRows(), geometra.getAltezzaRigaDataEntryPrecisa() * this.getCoefficienteRiduzioneQuadrato());
		this.fontPerIxreRio = calcolaFontPerIxreRio();

		// y of a row = header height + one separator per finished block + the summed exact heights
		// of all earlier rows. The sum is kept as a double and cast only when used, so rounding
		// does not build up. Example: header 30, separator 10, two rows of 20.5 in block 0, then
		// block 1's first row is at 30 + 10 + (int) 41.0 = 81.
		int blocchi = 0;
		double distanzaCopertaDalleRighe = 0;
		for (BloccoDiRighe b : plotInputData.getBlocchiRighe()) {
			for (IIxreRioRow row : b) {
				disegnaIntervalloDiConfidenza(row, geometra.getAltezzaTitoliTesta() + blocchi * geometra.getAltezzaSeparatoreBlocchi() + (int) distanzaCopertaDalleRighe);
				if (row instanceof OverallRow) {
					disegnaRombo(row, geometra.getAltezzaTitoliTesta() + blocchi * geometra.getAltezzaSeparatoreBlocchi() + (int) distanzaCopertaDalleRighe);
					if (this.plotInputData.getVisualizerBean().isOverallLine()) {
						// The overall line runs from the top titles to the bottom titles at the
						// overall effect size and is dashed.
						disegnaRigaOverall(row);
					}
				} else {
					disegnaQuadrato(row, geometra.getAltezzaTitoliTesta() + blocchi * geometra.getAltezzaSeparatoreBlocchi() + (int) distanzaCopertaDalleRighe);
				}
				distanzaCopertaDalleRighe += geometra.getAltezzaRigaPrecisa(row);
			}
			blocchi++;
		}
		if (this.plotInputData.getVisualizerBean().isGrid()) {
			// Grid and zero line are added after the rows, so they follow the row components in
			// the panel's child order.
			disegnaGriglia();
		}
		if (this.plotInputData.getVisualizerBean().isZeroLine()) {
			disegnaZeroLine();
		}
	}

	private void disegnaRigaOverall(IIxreRioRow row) throws OutOfRangeInputValueException {
		// Thickness 1, dashed; its tooltip shows the effect size.
		disegnaLineaVerticale(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(row.getEffectSize())), geometra.getAltezzaTitoliTesta(), 1, this.geometra.getUsefullHeight() - this.geometra.getAltezzaTitoliCoda() - this.geometra.getAltezzaTitoliTesta(), this.myNumberFormatter.formatInLang(row.getEffectSize()), true);
	}

	private void disegnaZeroLine() throws OutOfRangeInputValueException {
		// The zero line is 3 px wide and solid, so it is shifted left by 1 to stay centred on its
		// value.
		disegnaLineaVerticale(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(plotInputData.getZeroLineValue())), geometra.getAltezzaTitoliTesta(), 3, this.geometra.getUsefullHeight() - this.geometra.getAltezzaTitoliCoda() - this.geometra.getAltezzaTitoliTesta(), this.myNumberFormatter.formatInLang(plotInputData.getZeroLineValue()), false);
		String format = this.myNumberFormatter.formatDouble(plotInputData.getZeroLineValue(), decimaliInGriglia, true);
		if (format.equals("-0")) {
			format = "0";//non si e' capito perchè ma usando formatDouble col flag TRUE esce fuori -0
		}
		MyLabel etichetta = new MyLabel(format);
		etichetta.setVerticalAlignment(SwingConstants.TOP);
		etichetta.setFont(fontPerIxreRio);
		etichetta.setHorizontalAlignment(SwingConstants.CENTER);
		// The label is 160 px wide, centred on the line's pixel column (x − 80), and starts
		// margineTraPlotENumeriGriglia below the plot's bottom edge.
		etichetta.setBounds(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(plotInputData.getZeroLineValue())) - 80, this.geometra.getUsefullHeight() - this.geometra.getAltezzaTitoliCoda() + this.margineTraPlotENumeriGriglia, 160, this.geometra.getAltezzaTitoliCoda() - this.margineTraPlotENumeriGriglia);
		panel.add(etichetta);
	}

	public void disegnaGriglia() throws OutOfRangeInputValueException {
		for (Double d : this.grid.getLines()) {
			// Grid values within 22 px of a visible zero line are skipped entirely, label
			// included, because the zero line already labels that spot.
			if (plotInputData.getVisualizerBean().isZeroLine() && Math.abs(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(d)) - this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(plotInputData.getZeroLineValue()))) <= this.margineDiSicurezzaPerVedereUnaLinea) {
				continue;
			}
			// The preference is read on every line; an unset or unknown value falls through to the
			// full-height solid style.
			String linesStyle = NbPreferences.root().get("grid_line_style", AbstractGrid.grid_style_lines_extended);
			if (AbstractGrid.grid_style_lines_short.equals(linesStyle)) {
				// Short style: a 2 px tick placed just below the central area instead of a
				// full-height line.
				disegnaLineaVerticale(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(d)), this.geometra.getCentralHeight() + this.geometra.getAltezzaTitoliTesta() + 6, 1, 2, this.myNumberFormatter.formatInLang(d), false);
			} else if (AbstractGrid.grid_style_lines_dotted.equals(linesStyle)) {
				disegnaLineaVerticale(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(d)), this.geometra.getAltezzaTitoliTesta(), 1, this.geometra.getUsefullHeight() - this.geometra.getAltezzaTitoliTesta() - this.geometra.getAltezzaTitoliCoda(), this.myNumberFormatter.formatInLang(d), true);
			} else {
				disegnaLineaVerticale(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(d)), this.geometra.getAltezzaTitoliTesta(), 1, this.geometra.getUsefullHeight() - this.geometra.getAltezzaTitoliTesta() - this.geometra.getAltezzaTitoliCoda(), this.myNumberFormatter.formatInLang(d), false);
			}
			// The label uses the decimals chosen from the data span, so every grid label has the
			// same precision.
			String format = this.myNumberFormatter.formatDouble(d, decimaliInGriglia, true);
			if (format.equals("-0")) {
				format = "0";//non si e' capito perchè ma usando formatDouble col flag TRUE esce fuori -0
			}
			MyLabel etichetta = new MyLabel(format);
			etichetta.setVerticalAlignment(SwingConstants.TOP);
			etichetta.setFont(fontPerIxreRio);
			etichetta.setHorizontalAlignment(SwingConstants.CENTER);
			etichetta.setBounds(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(d)) - 80, this.geometra.getUsefullHeight() - this.geometra.getAltezzaTitoliCoda() + this.margineTraPlotENumeriGriglia, 160, this.geometra.getAltezzaTitoliCoda() - this.margineTraPlotENumeriGriglia);
			panel.add(etichetta);
		}
	}

	/**
	 * spessore / 2 uses integer division, so the line stays centred on x: width 3 shifts by 1,
	 * width 1 by 0. The component class picks dashed or solid drawing.
	 */
	private void disegnaLineaVerticale(int x, int y, int spessore, int altezza, String tooltip, boolean tratteggio) {
		int spostamentoSinistra = spessore / 2;
		MyLabel linea;
		if (tratteggio) {
			linea = new LineaTratteggiata();
		} else {
			linea = new LineaGriglia();
		}
		linea.setToolTipText(tooltip);
		linea.setBounds(x - spostamentoSinistra, y, spessore, altezza);
		panel.add(linea);
	}

	/**
	 * The label font scales with plot width, clamped to 9–15 pt: width 400 gives 10, width 760
	 * gives 20 and is cut to 15.
	 */
	private Font calcolaFontPerIxreRio() {
		int size = width / 38;
		if (size < 9) {
			size = 9;
		}
		if (size > 15) {
			size = 15;
		}

		return new Font(font.getFamily(), Font.PLAIN, size);
	}

	/**
	 * A horizontal bar 1 px tall from the lower-limit pixel to the upper-limit pixel, at the row's
	 * vertical middle; its width is their pixel difference.
	 */
	public void disegnaIntervalloDiConfidenza(IIxreRioRow row, int distanzaVerticaleDiPartenza) throws OutOfRangeInputValueException {
		ConfidenceIntervalLine intervallo = new ConfidenceIntervalLine();
		intervallo.setToolTipText(row.getName() + ": CI " + this.myNumberFormatter.formatInLang(row.getLowerLimit()) + " - " + this.myNumberFormatter.formatInLang(row.getUpperLimit()));
		intervallo.setBounds(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(row.getLowerLimit())), distanzaVerticaleDiPartenza + (int) (this.geometra.getAltezzaRigaPrecisa(row) / 2), this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(row.getUpperLimit())) - this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(row.getLowerLimit())), 1);
		panel.add(intervallo);
	}

	public void disegnaQuadrato(IIxreRioRow row, int distanzaVerticaleDiPartenza) throws OutOfRangeInputValueException {
		Quadrato quadrato = new Quadrato();
		quadrato.setToolTipText(row.getName() + ": ES " + this.myNumberFormatter.formatInLang(row.getEffectSize()));
		// The side comes from the row weight, so heavier studies get larger squares.
		double lato = this.quadratoLatoCalculator.getLato(row.getWeight());
		// The square is centred on the effect-size pixel and on the row's vertical middle, with
		// each half-side truncated to int.
		quadrato.setBounds(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(row.getEffectSize())) - (int) (lato / 2), distanzaVerticaleDiPartenza + ((int) (this.geometra.getAltezzaRigaPrecisa(row) / 2) - (int) (lato / 2)), (int) lato, (int) lato);
		panel.add(quadrato);

	}

	/**
	 * The result is always TYPE_INT_RGB, whatever the type of the source image.
	 */
	private BufferedImage getScaledImage(BufferedImage srcImg, int w, int h) {
		return ImageUtils.resizeImage(srcImg, BufferedImage.TYPE_INT_RGB, w, h);

	}

	public void disegnaRombo(IIxreRioRow row, int distanzaVerticaleDiPartenza) throws OutOfRangeInputValueException {

		// The diamond ignores weight: its side is 0.8 of the whole data-entry row height, forced
		// to at least 1 so the resize never gets a zero size.
		int lato = (int) (this.geometra.getAltezzaRigaDataEntryIntera() * this.coefficientePerRiduzioneQuadratoMassimo);
		if (lato <= 0) {
			lato = 1;
		}

		// Loaded from the classpath resource and cast to BufferedImage before resizing.
		BufferedImage buffered = (BufferedImage) ImageUtilities.loadImage("ixrerio/graph/objects/rombo.png");
		Image immagine = getScaledImage(buffered, lato, lato);
		ImageIcon icon = new ImageIcon(immagine);
		Rombo rombo = new Rombo();
		rombo.setIcon(icon);
		rombo.setToolTipText(row.getName() + ": ES " + this.myNumberFormatter.formatInLang(row.getEffectSize()));
		rombo.setBounds(this.fromESToPixelConverter.getPixel(this.scale.fromPressToCalculation(row.getEffectSize())) - lato / 2, distanzaVerticaleDiPartenza + ((int) (this.geometra.getAltezzaRigaPrecisa(row) / 2) - lato / 2), lato, lato);
		panel.add(rombo);
	}

	public int getWidth() {
		return width;
	}
	private ForestJPanel panel = new ForestJPanel();

	public ForestJPanel getPanel() {
		return panel;
	}

	/**
	 * Same value the panel height was set to in the constructor.
	 */
	public int getHeight() {
		return this.geometra.getUsefullHeight();
	}

	/**
	 * Grows linearly from 0.3 by 0.025 per row and is capped at 0.8: 4 rows give 0.4, 20 or more
	 * give 0.8, so squares in short lists take less of the row.
	 */
	private double getCoefficienteRiduzioneQuadrato() {
		double coeff = this.coefficientePerRiduzioneQuadratoMinimo + (this.coefficientePerRiduzioneQuadratoMassimo - this.coefficientePerRiduzioneQuadratoMinimo) / 20 * this.plotInputData.getAllRowsNumber();
		return coeff > this.coefficientePerRiduzioneQuadratoMassimo ? this.coefficientePerRiduzioneQuadratoMassimo : coeff;
	}

	/**
	 * One more decimal for each tenfold drop in the data span below 0.1. A span of 0.05 gives 3,
	 * 0.0005 gives 5, any span of 0.1 or more gives 2, and a zero span gives 14.
	 */
	private int calcolaDecimaliInGriglia() {
		double delta = Math.abs(this.plotInputData.getMaxValue() - this.plotInputData.getMinValue());
		if (delta < 0.000000000001d) {
			return 14;
		}
		if (delta < 0.00000000001d) {
			return 13;
		}
		if (delta < 0.0000000001d) {
			return 12;
		}
		if (delta < 0.000000001d) {
			return 11;
		}
		if (delta < 0.00000001d) {
			return 10;
		}
		if (delta < 0.0000001d) {
			return 9;
		}
		if (delta < 0.000001d) {
			return 8;
		}
		if (delta < 0.00001d) {
			return 7;
		}
		if (delta < 0.0001d) {
			return 6;
		}
		if (delta < 0.001d) {
			return 5;
		}
		if (delta < 0.01d) {
			return 4;
		}
		if (delta < 0.1d) {
			return 3;
		}
		return 2;
	}
}
