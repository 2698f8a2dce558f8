package ixrerio.tables;

import ixrerio.api.Blocchi;
import ixrerio.api.BloccoDiRighe;
import ixrerio.api.IColonna;
import ixrerio.api.IIxreRioRow;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * Measures the pixel width a column needs in the table. The width is computed once in the
 * constructor, so later changes to the rows are not reflected.
 */
public class GeometraColonna {

	private final FontMetrics fm;
	private final IColonna col;
	private final List<IIxreRioRow> rows;
	private int larghezza = 0;

	/**
	 * @param fm
	 *            le metriche del font della tabella
	 * @param col
	 *            la colonna da misurare
	 * @param blocchi
	 *            i blocchi di righe del grafico
	 */
	public GeometraColonna(FontMetrics fm, IColonna col, Blocchi blocchi) {
		rows = new ArrayList<>();
		this.fm = fm;
		this.col = col;

		// The rows of all blocks are flattened into one list, so the width covers every block.
		for (BloccoDiRighe b : blocchi) {
			rows.addAll(b);
		}

		elabora();
	}

	public GeometraColonna(FontMetrics fm, IColonna col, List<IIxreRioRow> rows) {
	
		this.fm = fm;
		this.col = col;
		this.rows = rows;

		elabora();
	}

        /**
         * Calcola la larghezza massima dei valori della colonna, con un minimo
         * pari alla larghezza di "XXX"
         */
	private void elabora() {
		for (IIxreRioRow row : rows) {
			// Rows with a null value are skipped rather than measured.
			if(col.getValue(row)!=null) {
                            int width = fm.stringWidth(col.getValue(row));
                            if (width > larghezza) {
                                larghezza = width;
                            }
                        }
		}
		// The floor is the width of "XXX", so a column with only short or null values still gets a
		// usable width.
		int width = fm.stringWidth("XXX");
		if (width > larghezza) {
			larghezza = width;
		}
	}

	/**
	 * 
	 * @return la larghezza in pixel necessaria per visualizzare il valore più
	 *         lungo della colonna all'interno della griglia
	 */
	public int getLarghezza() {
		return larghezza;
	}

}
