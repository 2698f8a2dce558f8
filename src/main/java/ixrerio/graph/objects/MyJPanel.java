/*
 * Panel whose background starts out white instead of the look-and-feel default.
 */
package ixrerio.graph.objects;

import java.awt.Color;

import javax.swing.JPanel;

public class MyJPanel extends JPanel {
    public MyJPanel() {
        this.setBackground(Color.white);
    }

}
