package steps;

/**
 * One step of the reporting database's schema chain under the name DatabaseMigrations uses; the
 * work is done by {@link app.data.SessionStore}.
 */
public class LateStepMigration extends app.data.SessionStore {

    public LateStepMigration(int version) {
        super(version);
    }
}
