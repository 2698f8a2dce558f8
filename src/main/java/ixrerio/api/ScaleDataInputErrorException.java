/*
 * Thrown by LogScale when the data range holds non-positive values.
 */
package ixrerio.api;

public class ScaleDataInputErrorException extends IxreRioException {

    public ScaleDataInputErrorException() {
    }

    public ScaleDataInputErrorException(String msg) {
        super(msg);
    }

}
