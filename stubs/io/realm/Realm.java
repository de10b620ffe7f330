// Stand-in for Realm Java 0.88's io.realm.Realm (not served): an in-memory object store (see
// BaseRealm) with the members the app calls. Objects are copied in through the generated proxies
// of the configuration's module.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Realm extends BaseRealm {

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /** Drops the content stored under the configuration's path; no instance may be open on it. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return deleteStore(configuration);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<E>();
        for (E object : objects) {
            managed.add(copyToRealm(object));
        }
        return managed;
    }

    /** Like copyToRealm, but an object whose primary key is stored already updates that row. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<E>();
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object));
        }
        return managed;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }
}
