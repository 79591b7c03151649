/*
 * Holds seven shared migration instances built once at class load; the integer after each id picks
 * that class's step, so one class serves several migrations.
 */
package app.cache.migration;

/**
 * Central registry of all cache migrations.
 */
public abstract class CacheMigrations {

    /**
     * Array position carries no order value; each entry reports its own through getOrder.
     */
    public static final CacheMigration[] MIGRATIONS = new CacheMigration[]{
            new VersionedMigration("last_contacted_at_migration", 0),
            new CacheFileMigration("v2_cache_files_migration", 2),
            new VersionedMigration("last_contacted_at_to_last_bug_and_last_chat_time_migration", 1),
            new VersionedMigration("sdk_backward_migration", 2),
            new VersionedMigration("sdk_forward_migration", 3),
            new CacheFileMigration("user_attributes_migration", 0),
            new CacheFileMigration("vus_encryption_migration", 1),
    };
}
