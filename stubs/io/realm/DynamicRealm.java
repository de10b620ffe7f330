// Stand-in for Realm Java 0.88's io.realm.DynamicRealm (not served): only the parameter type of
// RealmMigration.migrate, which this stand-in never calls.
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }
}
