package tracing;

/**
 * {@link migration.UiTracesMigration} under the name app.rx3.WrappedCallback's Vimeo callback
 * constructor takes it by.
 */
public class UiTracesMigration extends migration.UiTracesMigration {

    public UiTracesMigration(int version) {
        super(version);
    }
}
