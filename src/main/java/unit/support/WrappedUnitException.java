/*
 * Wraps any Throwable as a UnitException, exposed through the public cause field.
 */
package unit.support;

@SuppressWarnings("serial")
public final class WrappedUnitException extends UnitException {
	public final Throwable cause;

	public WrappedUnitException(Throwable cause) {
		super();
		this.cause = cause;
	}
	
}
