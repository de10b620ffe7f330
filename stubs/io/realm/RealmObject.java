// Stand-in for Realm Java 0.88's io.realm.RealmObject (not served): base of the model classes. A
// managed object (a generated proxy) keeps its Realm and its Row here; a plain one has neither.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {
    protected Row row;
    protected BaseRealm realm;

    /** Deletes this object's row; the object is no longer valid afterwards. */
    public void removeFromRealm() {
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.checkIfValid();
        row.remove();
    }

    public boolean isValid() {
        return row != null && row.isAttached() && !realm.isClosed();
    }
}
