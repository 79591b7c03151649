package steps;

/**
 * One step of the reporting database's schema chain under the name DatabaseMigrations uses; the
 * work is done by {@link app.data.SessionSyncHelper}.
 */
public class MiddleStepMigration extends app.data.SessionSyncHelper {

    public MiddleStepMigration(int version) {
        super(version);
    }
}
