package unit.support;

/**
 * Base class of the unit errors.
 */
@SuppressWarnings("serial")
public abstract class UnitException extends Throwable {
}
