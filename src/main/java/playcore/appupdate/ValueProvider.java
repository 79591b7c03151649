package playcore.appupdate;

/**
 * Supplies a value on request (MultiCallback's context provider).
 */
public interface ValueProvider {
    Object get();
}
