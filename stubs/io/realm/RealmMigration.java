// Stand-in for Realm Java 0.88's io.realm.RealmMigration (not served). The in-memory store of
// this stand-in never outlives the process, so no stored schema ever needs migrating.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
