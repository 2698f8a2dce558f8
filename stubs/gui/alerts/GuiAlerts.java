/*
 * Working replacement for the maker's alert library, which cannot be had: only the member that
 * ixrerio calls.
 */
package gui.alerts;

import javax.swing.JOptionPane;

public class GuiAlerts {

    /**
     * Mostra il messaggio in una finestra di errore.
     */
    public static void whatAnError(String message) {
        JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
    }
}
