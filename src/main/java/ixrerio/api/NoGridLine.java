package ixrerio.api;

/**
 * Checked exception LogGrid throws when it has no lines.
 */
public class NoGridLine extends Exception{

    public NoGridLine() {
    }

    public NoGridLine(String msg) {
        super(msg);
    }
}
