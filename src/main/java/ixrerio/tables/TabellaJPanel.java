/*
 * Holds the table labels; its null layout keeps the bounds Tabella sets.
 */
package ixrerio.tables;

import ixrerio.graph.objects.MyJPanel;

public class TabellaJPanel extends MyJPanel {

	public TabellaJPanel() {
		super();
		this.setLayout(null);
	}
}
