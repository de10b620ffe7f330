// Stand-in for Realm Java 0.88's io.realm.RealmList (not served): a plain list, or, read from a
// managed object, a view of the rows its list column links to (adding a plain object copies it
// into the Realm first).
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmObject> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        unmanaged = new ArrayList<E>();
        clazz = null;
        view = null;
        realm = null;
    }

    RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    private long managedRow(E object) {
        if (object.row == null) {
            object = ((Realm) realm).copyToRealm(object);
        }
        return object.row.getIndex();
    }

    @Override
    public E get(int location) {
        if (unmanaged != null) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        return unmanaged != null ? unmanaged.size() : (int) view.size();
    }

    @Override
    public void add(int location, E object) {
        if (unmanaged != null) {
            unmanaged.add(location, object);
        } else {
            realm.checkIfValid();
            view.insert(location, managedRow(object));
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (unmanaged != null) {
            return unmanaged.set(location, object);
        }
        E previous = get(location);
        view.set(location, managedRow(object));
        return previous;
    }

    @Override
    public E remove(int location) {
        if (unmanaged != null) {
            modCount++;
            return unmanaged.remove(location);
        }
        E previous = get(location);
        view.remove(location);
        modCount++;
        return previous;
    }

    /** Deletes every object of this managed list from the Realm. */
    public void deleteAllFromRealm() {
        if (unmanaged != null) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
        realm.checkIfValid();
        view.removeAllTargetRows();
    }
}
