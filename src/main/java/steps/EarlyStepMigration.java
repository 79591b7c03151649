package steps;

/**
 * One step of the reporting database's schema chain under the name DatabaseMigrations uses; the
 * work is done by {@link app.data.BugsMigration}.
 */
public class EarlyStepMigration extends app.data.BugsMigration {

    public EarlyStepMigration(int version) {
        super(version);
    }
}
