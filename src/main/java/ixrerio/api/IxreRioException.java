/*
 * Checked exception raised while building plots, with an optional message.
 */
package ixrerio.api;

public class IxreRioException extends Exception {

	public IxreRioException() {
	}

	public IxreRioException(String msg) {
		super(msg);
	}
}
