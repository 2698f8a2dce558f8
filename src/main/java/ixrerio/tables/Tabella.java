package ixrerio.tables;

import ixrerio.api.BloccoDiRighe;
import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;
import ixrerio.api.IGeometra;
import ixrerio.api.PlotInputData;
import ixrerio.graph.objects.MyLabel;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.SwingConstants;

/**
 * Lays out a table of absolutely positioned labels: one bold title per shown column, then one
 * label per row and shown column.
 */
public class Tabella {

	private final PlotInputData plotInputData;
	private final IGeometra geometra;
	private Font font;
	private int distanzaColonne = 15;
	private int width = 0;
	private FontMetrics fontMetrics;

	/**
	 * 
	 * @param plotInputData
	 *            i dati del grafico
	 * @param geometra
	 *            la geometria del grafico
	 * @param font
	 *            il font per la tabella
	 * @param g
	 *            grafics di un JPanel
	 */
	public Tabella(PlotInputData plotInputData, IGeometra geometra, Font font, Graphics g) {
		super();
		this.font = font;
		this.plotInputData = plotInputData;
		this.geometra = geometra;
		// The metrics come from the given Graphics, so the column widths match the font as it is
		// drawn there.
		this.fontMetrics = g.getFontMetrics(font);

		// Widths must be set first: the titles and rows take their x positions and widths from
		// IColonna.getWidth().
		this.impostaLarghezzaColonneELarghezzaTabella();
		this.aggiungiTitoli();
		this.aggiungiRighe();
		// The panel is created by its field initializer before this body runs, so it exists here.
		panel.setSize(width, geometra.getUsefullHeight());
	}

	/**
	 * 
	 * @return la larghezza della tabella
	 */
	public int getWidth() {
		return width;
	}

	private TabellaJPanel panel = new TabellaJPanel();

	/**
	 * 
	 * @return Il JPanel con la tabella
	 */
	public TabellaJPanel getPanel() {
		return panel;
	}

	/**
	 * 
	 * @return l'altezza della tabella
	 */
	public int getHeight() {
		return geometra.getUsefullHeight();
	}

	/**
	 * 
	 * @return Retrieves the value supplied
	 */
	public Font getFont() {
		return font;
	}

	/**
	 * 
	 * Sets the value to the supplied value
	 */
	public void setFont(Font font) {
		// Changing the font after construction does not re-lay out the labels that already exist.
		this.font = font;
	}

	/**
	 * 
	 * @return Retrieves the value supplied
	 */
	public int getDistanzaColonne() {
		return distanzaColonne;
	}

	/**
	 * 
	 * Sets the value to the supplied value
	 */
	public void setDistanzaColonne(int distanzaColonne) {
		// The gap is applied only while the constructor computes the widths; changing it later
		// moves nothing.
		this.distanzaColonne = distanzaColonne;
	}

	/**
	 * Aggiunge il titolo delle colonne alla tabella
	 */
	private void aggiungiTitoli() {
		// Titles use the table font family, in bold and one point larger.
		Font fontTitoli = new Font(font.getFamily(), Font.BOLD, font.getSize() + 1);
		int distanzaDalLatoXTitoli = 0;

		for (IColonna c : plotInputData.getColonne()) {
			if(c.isShowInTable()) {
                            // The two trailing spaces keep a right-aligned title from touching the
                            // next column.
                            MyLabel titolo = new MyLabel(c.getShortName() + "  ");
                            titolo.setToolTipText(c.getTooltip());
                            titolo.setFont(fontTitoli);
                            titolo.setHorizontalAlignment(SwingConstants.RIGHT);
                            titolo.setBounds(
                                            distanzaDalLatoXTitoli, //x pos
                                            0, //y pos
                                            c.getWidth(), //width
                                            geometra.getAltezzaTitoliTesta()
                            );
                            this.panel.add(titolo);
                            // Only shown columns advance x, so hidden columns leave no gap.
                            distanzaDalLatoXTitoli += c.getWidth();
                        }
		}
	}

	/**
	 * Aggiunge tutte le righe dei dati alla tabella
	 */
	private void aggiungiRighe() {
		int blocchi = 0;
		// Row heights are summed as a double and truncated only when placed, so rounding does not
		// add up row by row. For example, three rows of 12.4 put the fourth at 37, not 36.
		double distanzaCopertaDalleRighe = 0;
		for (BloccoDiRighe b : plotInputData.getBlocchiRighe()) {
			for (IIxreRioRow row : b) {
				int distanzaDalLato = 0;
				for (IColonna col : plotInputData.getColonne()) {
					if(col.isShowInTable()) {
                                            MyLabel cella = new MyLabel(col.getValue(row));
                                            cella.setFont(font);
                                            cella.setHorizontalAlignment(col.getStile().getAllineamento());
                                            // y is the title height, plus one separator per block
                                            // above, plus the heights of all earlier rows.
                                            cella.setBounds(
                                                            distanzaDalLato, //x pos
                                                            geometra.getAltezzaTitoliTesta()
                                                                            + blocchi
                                                                                            * geometra
                                                                                                            .getAltezzaSeparatoreBlocchi()
                                                                            + (int) distanzaCopertaDalleRighe, //y pos
                                                            col.getWidth(), //width
                                                            geometra.getAltezzaRigaIntera(row) //height
                                            );
                                            this.panel.add(cella);
                                            distanzaDalLato += col.getWidth();
                                        }
				}
				// Rows advance by the precise height, while each label is sized with the whole-row
				// height.
				distanzaCopertaDalleRighe += geometra.getAltezzaRigaPrecisa(row);
			}
			// Counts the finished blocks, so each later block is shifted down by one more
			// separator.
			blocchi++;
		}
	}

	/**
	 * Imposta la larghezza di ogni colonna e la larghezza totale della tabella
	 */
	private void impostaLarghezzaColonneELarghezzaTabella() {
		for (IColonna c : plotInputData.getColonne()) {
			// Every column is measured, including hidden ones, so each gets a width.
			GeometraColonna gc = new GeometraColonna(fontMetrics, c, plotInputData.getBlocchiRighe());
			// The widest value is padded by 10% plus one pixel. For example, 50 px gives 56, then
			// 71 with the default gap of 15.
			int la = (int) (gc.getLarghezza() * 1.1) + 1;
			c.setWidth(la + distanzaColonne);
			// Only shown columns add to the table width.
			if(c.isShowInTable()) {
                            this.width += la + distanzaColonne;
                        }
		}
	}
}
