/*
 * Routes schema and object operations for a module whose only model class is NewsReadItemRealm to
 * the static helpers of NewsReadItemRealmRealmProxy. Methods that take a Class argument first pass
 * it to checkClass, then compare it with NewsReadItemRealm and delegate; any other class reaches
 * the else branch and throws the exception built by getMissingProxyClassException. Table creation,
 * validation, field and table names, proxy construction, copying into a Realm, JSON import and
 * detached copies all use this one dispatch. A class added to MODEL_CLASSES without a matching
 * branch in each method would therefore throw in every one of them.
 */
package io.realm;

import android.util.JsonReader;

import de.zennetor.homepilot.model.realmmodel.NewsReadItemRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class MyNewsReadModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of model classes for this module, wrapped as unmodifiable so that callers of
     * getModelClasses cannot add to the shared set.
     */
    private static final Set<Class<? extends RealmObject>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmObject>> modelClasses = new HashSet<Class<? extends RealmObject>>();
        modelClasses.add(NewsReadItemRealm.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Table createTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);
        Table result = null;

        // This uses equality rather than isAssignableFrom, so a subclass or proxy class passed
        // here fails the test and throws.
        if (clazz.equals(NewsReadItemRealm.class)) {
            result = NewsReadItemRealmRealmProxy.initTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);
        ColumnInfo result = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            result = NewsReadItemRealmRealmProxy.validateTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    @Override
    public List<String> getFieldNames(Class<? extends RealmObject> clazz) {
        checkClass(clazz);
        List<String> result = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            result = NewsReadItemRealmRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    @Override
    public String getTableName(Class<? extends RealmObject> clazz) {
        checkClass(clazz);
        String result = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            result = NewsReadItemRealmRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    @Override
    public <E extends RealmObject> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        checkClass(clazz);
        Object obj = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            // The new proxy is given the supplied column indices. clazz.cast checks that the proxy
            // is a NewsReadItemRealm before the unchecked cast to E.
            obj = clazz.cast(new NewsReadItemRealmRealmProxy(columnInfo));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    @Override
    public Set<Class<? extends RealmObject>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmObject> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A managed object is a proxy subclass of its model class, so the superclass is taken; a
        // standalone object is already of the model class. For example, a RealmIntRealmProxy
        // resolves to RealmInt.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        Object realmObj = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            realmObj = clazz.cast(NewsReadItemRealmRealmProxy.copyOrUpdate(realm, (NewsReadItemRealm) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) realmObj;
    }

    @Override
    public <E extends RealmObject> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);
        Object obj = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            obj = clazz.cast(NewsReadItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    @Override
    public <E extends RealmObject> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);
        Object obj = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            obj = clazz.cast(NewsReadItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    @Override
    public <E extends RealmObject> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Unlike copyOrUpdate, this always takes the superclass, so realmObject must be a managed
        // proxy instance for the class test to match.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        Object obj = null;

        if (clazz.equals(NewsReadItemRealm.class)) {
            // The detached copy starts at depth 0, and maxDepth limits how far linked objects are
            // followed.
            obj = clazz.cast(NewsReadItemRealmRealmProxy.createDetachedCopy((NewsReadItemRealm) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

}
