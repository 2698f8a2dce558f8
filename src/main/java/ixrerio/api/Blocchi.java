package ixrerio.api;

import java.util.ArrayList;

public class Blocchi extends ArrayList<BloccoDiRighe> {

    public Blocchi() {
    }

    public int getDataEntryRowsNumber() {
        int c = 0;
        for (BloccoDiRighe b : this) {
            c += b.getDataEntryRowsNumber();
        }
        return c;
    }

    public int getOverallRowsNumber() {
        int c = 0;
        for (BloccoDiRighe b : this) {
            c += b.getOverallRowsNumber();
        }
        return c;
    }

    /**
     * Counts only DataEntryRow and OverallRow instances. Rows of any other IIxreRioRow type, or
     * null entries, add nothing.
     */
    public int getRowsNumber() {
        return getDataEntryRowsNumber() + getOverallRowsNumber();
    }

}
