package ixrerio.api;

import java.util.List;

public interface IGrid {

	/** La retta della griglia più bassa, che potra' essere pure NEGATIVA!
	 * 
	 * @return
	 * @throws NoGridLine se non ci sono righe
	 */
	public double getLowerLine() throws NoGridLine;
	
	public double getUpperLine() throws NoGridLine;
	
	/**
	 * ritorna la lista di tutte le linee nella griglia
	 * @return
	 */
	public List<Double> getLines();
}
