/*
 * A list of rows that counts its DataEntryRow and OverallRow members apart, using instanceof
 * scans. Both counts are recomputed on every call, and null entries and other row types count in
 * neither.
 */
package ixrerio.api;

import java.util.ArrayList;

public class BloccoDiRighe extends ArrayList<IIxreRioRow> {

    public BloccoDiRighe() {
    }

    public int getDataEntryRowsNumber() {
        int c = 0;
        for (IIxreRioRow r : this) {
            if (r instanceof DataEntryRow) {
                c++;
            }
        }
        return c;
    }

    public int getOverallRowsNumber() {
        int c = 0;
        for (IIxreRioRow r : this) {
            if (r instanceof OverallRow) {
                c++;
            }
        }
        return c;
    }

}
