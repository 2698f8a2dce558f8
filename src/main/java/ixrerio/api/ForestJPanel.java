/*
 * Uses a null layout so Forest's components keep their bounds.
 */
package ixrerio.api;

import ixrerio.graph.objects.MyJPanel;

public class ForestJPanel extends MyJPanel {

	public ForestJPanel() {
		super();
		this.setLayout(null);
	}

}
