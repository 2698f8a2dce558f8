/*
 * Label with no text, made opaque with a black background, so it paints as a solid black bar the
 * size of its bounds.
 */
package ixrerio.graph.objects;

import java.awt.Color;

public class LineaGriglia extends MyLabel {
    public LineaGriglia() {
        this.setText("");
        this.setOpaque(true);
        this.setBackground(Color.BLACK);
    }
}
