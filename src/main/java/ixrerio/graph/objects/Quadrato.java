/*
 * Opaque label with no text and a black background, painting a filled black rectangle over its
 * bounds.
 */
package ixrerio.graph.objects;

import java.awt.Color;

public class Quadrato extends MyLabel {
    public Quadrato() {
        this.setText("");
        this.setOpaque(true);
        this.setBackground(Color.BLACK);
    }
}
