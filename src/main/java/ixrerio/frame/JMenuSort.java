/*
 * A plain JMenuItem whose class marks sort entries: IxreRioMainFrame.actionPerformed acts only on
 * sources of this type and reads the sort key from their text.
 */
package ixrerio.frame;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenuItem;

public class JMenuSort extends JMenuItem {

    public JMenuSort(String string, int i) {
        super(string, i);
    }

    public JMenuSort(String string, Icon icon) {
        super(string, icon);
    }

    public JMenuSort(Action a) {
        super(a);
    }

    public JMenuSort(String string) {
        super(string);
    }

    public JMenuSort(Icon icon) {
        super(icon);
    }

    public JMenuSort() {
    }
}
