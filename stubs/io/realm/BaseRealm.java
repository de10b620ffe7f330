// Stand-in for Realm Java 0.88's io.realm.BaseRealm (not served). This stand-in keeps the content
// of each Realm path in memory, for the life of the process: every instance opened on one path
// shares its tables, and deleteRealm drops them.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

abstract class BaseRealm {
    private static final Map<String, ImplicitTransaction> STORES = new HashMap<String, ImplicitTransaction>();
    private static final Map<String, Integer> OPEN = new HashMap<String, Integer>();

    final RealmConfiguration configuration;
    final ImplicitTransaction transaction;
    private final Map<Class<? extends RealmObject>, ColumnInfo> columnInfo = new HashMap<Class<? extends RealmObject>, ColumnInfo>();
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        String path = configuration.getPath();
        synchronized (STORES) {
            ImplicitTransaction store = STORES.get(path);
            if (store == null) {
                store = new ImplicitTransaction(path);
                STORES.put(path, store);
            }
            transaction = store;
            Integer open = OPEN.get(path);
            OPEN.put(path, open == null ? 1 : open + 1);
        }
        // Unlike Realm, no schema version is compared and no migration runs here. Tables are
        // created if they are absent and validated as they stand.
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        for (Class<? extends RealmObject> clazz : mediator.getModelClasses()) {
            if (!transaction.hasTable(mediator.getTableName(clazz))) {
                mediator.createTable(clazz, transaction);
            }
        }
        for (Class<? extends RealmObject> clazz : mediator.getModelClasses()) {
            columnInfo.put(clazz, mediator.validateTable(clazz, transaction));
        }
    }

    static boolean deleteStore(RealmConfiguration configuration) {
        synchronized (STORES) {
            Integer open = OPEN.get(configuration.getPath());
            if (open != null && open > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file.");
            }
            return STORES.remove(configuration.getPath()) != null;
        }
    }

    /**
     * Realm also throws here when the instance is used from a thread other than the one that
     * opened it. This stub checks only that the instance is not closed.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** Writes apply to the in-memory tables at once; a transaction only brackets them. */
    public void beginTransaction() {
        checkIfValid();
    }

    public void commitTransaction() {
        checkIfValid();
    }

    public void close() {
        if (!closed) {
            closed = true;
            synchronized (STORES) {
                OPEN.put(getPath(), OPEN.get(getPath()) - 1);
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    Table getTable(Class<? extends RealmObject> clazz) {
        return transaction.getTable(configuration.getSchemaMediator().getTableName(clazz));
    }

    /** The managed object of the given class on the row at that index. */
    <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        E object = configuration.getSchemaMediator().newInstance(clazz, columnInfo.get(clazz));
        object.realm = this;
        object.row = getTable(clazz).getUncheckedRow(rowIndex);
        return object;
    }
}
