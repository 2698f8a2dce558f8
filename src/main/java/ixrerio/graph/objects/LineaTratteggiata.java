/*
 * Opaque label with no text that shows the tratteggio.gif image as its icon.
 */
package ixrerio.graph.objects;

import javax.swing.ImageIcon;

public class LineaTratteggiata extends MyLabel{

    public LineaTratteggiata() {
        this.setText("");
        this.setOpaque(true);
       
        // getResource resolves this absolute classpath path and returns null when the image is not
        // on the classpath.
        ImageIcon icon = new ImageIcon(this.getClass().getResource("/ixrerio/graph/objects/tratteggio.gif"));
        this.setIcon(icon);
    }

}
