package app.formatting;

/**
 * The escaping of a value written into a comma-separated field, held as a method reference:
 * app.continuation.SwitchContinuation kind 7 does the escaping and reads nothing of this object.
 */
public final class FieldEscaper {
}
