/*
 * Describes a table column: its names, tooltip, per-row text value, visibility, width, style, and
 * comparators for sorting rows in ascending or descending order.
 */
package ixrerio.api;

import ixrerio.tables.ColoumnStyle;

import java.util.Comparator;

public interface IColonna {

	public String getName();

	public String getShortName();

	public String getTooltip();

	public String getValue(IIxreRioRow row);

	public boolean isShowInTable();

	public void setShowInTable(boolean showInTable);

	public Comparator<IIxreRioRow> getAscendingComparator();

	public Comparator<IIxreRioRow> getDescendingComparator();
	
	public void setWidth(int width);

	public int getWidth();

	public ColoumnStyle getStile();
}
