package spec;

/**
 * The type DatabaseMigrations (the reporting database's migrations and their helpers, all static)
 * stands under; it asks nothing of it.
 */
public interface MigrationSpec {
}
