package ixrerio.api;

import java.util.ArrayList;
import java.util.List;

public class LinearGrid extends AbstractGrid implements IGrid {

	private ArrayList<Double> linee;
	private double percentualeDiVicinanzaAmmissibileAllaZeroLine;

	public LinearGrid(double esMinimo, double esMassimo, double zeroLineValue, int numeroMinimoDiLineeInterne, boolean lineeEsterne) {
		this.linee = new ArrayList<>();
		this.percentualeDiVicinanzaAmmissibileAllaZeroLine = 0.1d;
		double esMin = esMinimo;
		double esMax = esMassimo;
		double range = esMax - esMin;
		// All values equal: the range is taken from their size, else the step would shrink to zero
		// and the loops below would never end (at zero they have nothing to walk).
		if (range == 0) {
			range = Math.abs(esMax);
		}
		double scala = 100000;
		double volte, prima;
		//riduce il passo della griglia finche' nel range ci stanno abbastanza linee
		for (int i = 0; i < 1000; i++) {
			// Steps run 50000, 20000, 10000, 5000, 2000, 1000 and so on. Range 3 with minimum 4
			// stops at 0.5 (6 steps), since 1 gives only 3.
			scala = scala / 2;
			volte = range / scala;
			if (volte >= numeroMinimoDiLineeInterne) {
				break;
			}
			scala = scala * 2 / 5;
			volte = range / scala;
			if (volte >= numeroMinimoDiLineeInterne) {
				break;
			}
			scala = scala / 2;
			volte = range / scala;
			if (volte >= numeroMinimoDiLineeInterne) {
				break;
			}
		}

		//ricerca della prima linea, anche negativa
		prima = zeroLineValue;
		if (zeroLineValue != 0.0d && zeroLineValue != 1.0d) {
			//linee allineate sullo 0, estese fino a comprendere la zero line
			double minimo = zeroLineValue < esMin ? zeroLineValue : esMin;
			double massimo = zeroLineValue > esMax ? zeroLineValue : esMax;
			prima = 0.0d;
			while (prima > minimo) {
				prima -= scala;
			}
			// After both walks, prima is the first multiple at or above the minimum.
			while (prima < minimo) {
				prima += scala;
			}
			// With external lines, one extra line is added below the minimum and one at or past
			// the maximum.
			if (lineeEsterne) {
				prima -= scala;
			}
			while (prima < massimo) {
				this.linee.add(prima);
				prima += scala;
			}
			if (lineeEsterne) {
				this.linee.add(prima);
			}
		} else {
			// For a zero line of 0 or 1 the walk starts there. Steps above 0.9 restart from 0 so
			// lines fall on whole multiples.
			if (scala > 0.9d) {
				prima = 0.0d;//anche se la zero line e' a 1 la metto a 0 perchè e' una scala lineare (3.0;4.0;5.0)
			}
			while (prima > esMin) {
				prima -= scala;
			}
			if (!lineeEsterne) {
				prima += scala;
			}
			while (prima < esMax) {
				this.linee.add(prima);
				prima += scala;
			}
			if (lineeEsterne) {
				this.linee.add(prima);
			}
		}
	}

	@Override
	public double getLowerLine() throws NoGridLine {
		if (this.linee.isEmpty()) {
			throw new NoGridLine();
		} else {
			double ret = this.linee.get(0);
			for (Double d : this.linee) {
				if (d < ret) {
					ret = d;
				}
			}
			return ret;
		}
	}

	@Override
	public double getUpperLine() throws NoGridLine {
		if (this.linee.isEmpty()) {
			throw new NoGridLine();
		} else {
			double ret = this.linee.get(0);
			for (Double d : this.linee) {
				if (d > ret) {
					ret = d;
				}
			}
			return ret;
		}
	}

	@Override
	public List<Double> getLines() {
		// Returns the internal list itself, so changes to it change the grid.
		return this.linee;
	}
}
