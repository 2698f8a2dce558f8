/*
 * Transparent label with no text that paints nothing of its own until a caller sets content on it.
 */
package ixrerio.graph.objects;

public class Rombo extends MyLabel {
    
    public Rombo() {
        this.setText("");
        this.setOpaque(false);
    }

}
