package steps;

/**
 * One step of the reporting database's schema chain under the name DatabaseMigrations uses; the
 * work is done by {@link app.data.WebViewTracesMigration}.
 */
public class FinalStepMigration extends app.data.WebViewTracesMigration {

    public FinalStepMigration(int version) {
        super(version);
    }
}
