package steps;

/**
 * One step of the reporting database's schema chain under the name DatabaseMigrations uses; the
 * work is done by {@link app.data.CrashesMigration}.
 */
public class InitialStepMigration extends app.data.CrashesMigration {

    public InitialStepMigration(int version) {
        super(version);
    }
}
