package ixrerio.api;

/**
 * Exception gettata quando trovo dei dati in fase di valutazione e questi
 * sono in contrasto con la scala scelta.
 * es. uso LogScala e un valore <=0
 */
public class OutOfRangeInputValueException extends IxreRioException {

    /**
     * LogScale throws this with a localized message naming the rejected value.
     */
    public OutOfRangeInputValueException() {
    }

    public OutOfRangeInputValueException(String msg) {
        super(msg);
    }
}
