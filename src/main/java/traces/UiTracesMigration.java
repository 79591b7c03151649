package traces;

/**
 * One step of the reporting database's schema chain under the name DatabaseMigrations uses; the
 * work is done by {@link migration.UiTracesMigration}.
 */
public class UiTracesMigration extends migration.UiTracesMigration {

    public UiTracesMigration(int version) {
        super(version);
    }
}
