package refs;

/**
 * A value that UnitDownloadSubscriber sets when a stored download differs from its unit (the file id,
 * the SCORM package) and CoroutineAction 18 writes; null when nothing differs.
 */
public final class ContextHelper {
    public Object value;

    public ContextHelper(int kind) {
    }
}
