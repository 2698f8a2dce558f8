/*
 * An empty, opaque label with a black background, so only its filled area shows.
 */
package ixrerio.api;

import ixrerio.graph.objects.MyLabel;

import java.awt.Color;

public class ConfidenceIntervalLine extends MyLabel {

    public ConfidenceIntervalLine() {
        super();
        setText("");
        this.setOpaque(true);
        setBackground(Color.BLACK);
    }

}
