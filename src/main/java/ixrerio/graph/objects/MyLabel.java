/*
 * Base label for the graph objects: it mirrors JLabel's constructors and makes each new instance
 * non-opaque, so whatever lies behind it shows through. Subclasses that need a filled background
 * turn opacity back on after calling one of these constructors.
 */
package ixrerio.graph.objects;

import javax.swing.Icon;
import javax.swing.JLabel;

public class MyLabel extends JLabel {
    
    public MyLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
        // Every constructor ends by clearing opacity, so a subclass must call setOpaque(true)
        // after super to get a painted background.
        this.setOpaque(false);
    }

    public MyLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
           this.setOpaque(false);
    }

    public MyLabel(String text) {
        super(text);
        this.setOpaque(false);
    }
    
    public MyLabel(Icon icon, int horizontalAlignment) {
        super(icon, horizontalAlignment);
        this.setOpaque(false);
    }
    
    public MyLabel(Icon icon) {
        super(icon);
        this.setOpaque(false);
    }
    
    public MyLabel() {
        this.setOpaque(false);
    }
}
