package unit.support;

/**
 * Indicates an empty unit.
 */
@SuppressWarnings("serial")
public final class EmptyUnitException extends UnitException {
}
