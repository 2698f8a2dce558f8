package ixrerio.api;

public interface IGeometra {

	public int getOriginalWidth();
	
	public int getOriginalHeight();

	public int getUsefullWidth();

	/**
	 * Height of the forest panel; its plot area lies between the header and footer title heights.
	 */
	public int getUsefullHeight();

	public int getCentralHeight();

	public int getMargineHeader();

	public int getMargineBottom();

	/**
	 * margine sinistro fuori dalla tabella
	 * @return
	 */
	public int getMargineSinistro();

	/**
	 * margine destro fuori dal grafico
	 * @return
	 */
	public int getMargineDestro();

	/**
	 * Precise heights are doubles summed to place rows. The integer variants size fonts and the
	 * overall diamond.
	 */
	public double getAltezzaRigaDataEntryPrecisa();

	public double getAltezzaRigaOverallPrecisa();

	public int getAltezzaTitoliTesta();

	public int getAltezzaTitoliCoda();

	public int getAltezzaRigaDataEntryIntera();

	public int getAltezzaRigaOverallIntera();

	public int getAltezzaSeparatoreBlocchi();

	public double getAltezzaSeparatoreBlocchiPrecisa();

	/**
	 * ritorna l'altezza precisa in base al tipo di riga passato
	 * @param row
	 * @return
	 */
	public double getAltezzaRigaPrecisa(IIxreRioRow row);

	/**
	 * ritorna l'altezza intera in base al tipo di riga passato
	 * @param row
	 * @return
	 */
	public int getAltezzaRigaIntera(IIxreRioRow row);
}
