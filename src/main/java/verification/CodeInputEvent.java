package verification;

/**
 * State of a two-factor code entry form: editing, loading, success, or an error.
 */
public abstract class CodeInputEvent {
}
