/*
 * Working replacement for the maker's number formatting library, which cannot be had: only the
 * members that ixrerio calls, formatting in the default locale.
 */
package formattazione.numeri;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MyNumberFormatter {

    public MyNumberFormatter() {
    }

    /**
     * Sempre esattamente quel numero di decimali: con 2, 0.1 diventa "0.10".
     */
    public DecimalFormat getDecimalFormatForDouble(int decimals) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance();
        df.setMinimumFractionDigits(decimals);
        df.setMaximumFractionDigits(decimals);
        return df;
    }

    /**
     * Il valore come lo scrive la lingua dell'utente, senza zeri finali: 120 da "120".
     */
    public String formatInLang(double value) {
        return formatDouble(value, 10, true);
    }

    /**
     * Al massimo quei decimali; con senzaZeriFinali gli zeri finali cadono, per cui un valore
     * negativo piccolissimo esce "-0".
     */
    public String formatDouble(double value, int decimals, boolean senzaZeriFinali) {
        DecimalFormat df = getDecimalFormatForDouble(decimals);
        if (senzaZeriFinali) {
            df.setMinimumFractionDigits(0);
        }
        return df.format(value);
    }
}
