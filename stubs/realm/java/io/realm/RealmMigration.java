/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the
 * schema migration that Realm.migrateRealm and an opening Realm run when the stored version is older. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
