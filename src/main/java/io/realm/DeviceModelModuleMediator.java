/*
 * Maps each of fifteen model classes to its proxy class, so code that holds only a Class object or
 * an instance can get tables, field names, table names and new proxy objects, copy objects into a
 * Realm, import JSON and make detached copies. Every dispatch method runs the same if-else chain
 * of exact class comparisons, then forwards its arguments unchanged to the matching proxy's static
 * method or constructor. The only shared state is the fixed, read-only MODEL_CLASSES set. Each
 * class in that set has a branch in every chain, and a class that matches no branch reaches the
 * final else, where the exception from getMissingProxyClassException is thrown.
 */
package io.realm;

import android.util.JsonReader;

import de.zennetor.homepilot.model.realmmodel.Action;
import de.zennetor.homepilot.model.realmmodel.Camera;
import de.zennetor.homepilot.model.realmmodel.CameraCounter;
import de.zennetor.homepilot.model.realmmodel.Device;
import de.zennetor.homepilot.model.realmmodel.Message;
import de.zennetor.homepilot.model.realmmodel.Meter;
import de.zennetor.homepilot.model.realmmodel.P2pInfo;
import de.zennetor.homepilot.model.realmmodel.Properties;
import de.zennetor.homepilot.model.realmmodel.PropertyItem;
import de.zennetor.homepilot.model.realmmodel.RealmInt;
import de.zennetor.homepilot.model.realmmodel.Scene;
import de.zennetor.homepilot.model.realmmodel.SceneGroup;
import de.zennetor.homepilot.model.realmmodel.SensorData;
import de.zennetor.homepilot.model.realmmodel.StatusMap;
import de.zennetor.homepilot.model.realmmodel.UserGroup;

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
class DeviceModelModuleMediator extends RealmProxyMediator{

    /**
     * Read-only set of the fifteen model classes this mediator handles, built once in the static
     * block below and shared by all instances; getModelClasses returns exactly this object.
     */
    private static final Set<Class<? extends RealmObject>> MODEL_CLASSES;
    static {
        // Filled as a local HashSet first and published only once wrapped, so the field never
        // exposes a modifiable view; HashSet ignores insertion order, so the order of the add
        // calls has no effect on iteration order.
        Set<Class<? extends RealmObject>> modelClasses = new HashSet<Class<? extends RealmObject>>();
        modelClasses.add(RealmInt.class);
        modelClasses.add(Meter.class);
        modelClasses.add(StatusMap.class);
        modelClasses.add(CameraCounter.class);
        modelClasses.add(PropertyItem.class);
        modelClasses.add(SensorData.class);
        modelClasses.add(P2pInfo.class);
        modelClasses.add(Camera.class);
        modelClasses.add(Message.class);
        modelClasses.add(SceneGroup.class);
        modelClasses.add(Action.class);
        modelClasses.add(UserGroup.class);
        modelClasses.add(Device.class);
        modelClasses.add(Scene.class);
        modelClasses.add(Properties.class);
        // After wrapping, add or remove calls on MODEL_CLASSES throw
        // UnsupportedOperationException, and no other reference to the backing HashSet leaves this
        // block, so the contents stay fixed.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Gets a Table for one model class by handing the transaction to that proxy's static initTable
     * and returning what it gives back. checkClass runs before any comparison, and the chain
     * compares with equals, so only the exact model class can match; a subclass of a model class
     * matches no branch.
     */
    @Override
    public Table createTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);
        // Starts as null, but every branch either assigns it from the proxy or throws, so the null
        // start value itself is never what is returned.
        Table result = null;

        // Class objects compare by identity, and each class appears in exactly one branch, so the
        // order of the branches does not change which one runs; the same holds for every chain
        // below.
        if (clazz.equals(RealmInt.class)) {
            result = RealmIntRealmProxy.initTable(transaction);
        } else if (clazz.equals(Meter.class)) {
            result = MeterRealmProxy.initTable(transaction);
        } else if (clazz.equals(StatusMap.class)) {
            result = StatusMapRealmProxy.initTable(transaction);
        } else if (clazz.equals(CameraCounter.class)) {
            result = CameraCounterRealmProxy.initTable(transaction);
        } else if (clazz.equals(PropertyItem.class)) {
            result = PropertyItemRealmProxy.initTable(transaction);
        } else if (clazz.equals(SensorData.class)) {
            result = SensorDataRealmProxy.initTable(transaction);
        } else if (clazz.equals(P2pInfo.class)) {
            result = P2pInfoRealmProxy.initTable(transaction);
        } else if (clazz.equals(Camera.class)) {
            result = CameraRealmProxy.initTable(transaction);
        } else if (clazz.equals(Message.class)) {
            result = MessageRealmProxy.initTable(transaction);
        } else if (clazz.equals(SceneGroup.class)) {
            result = SceneGroupRealmProxy.initTable(transaction);
        } else if (clazz.equals(Action.class)) {
            result = ActionRealmProxy.initTable(transaction);
        } else if (clazz.equals(UserGroup.class)) {
            result = UserGroupRealmProxy.initTable(transaction);
        } else if (clazz.equals(Device.class)) {
            result = DeviceRealmProxy.initTable(transaction);
        } else if (clazz.equals(Scene.class)) {
            result = SceneRealmProxy.initTable(transaction);
        } else if (clazz.equals(Properties.class)) {
            result = PropertiesRealmProxy.initTable(transaction);
        } else {
            // getMissingProxyClassException only builds the exception; the throw here is what ends
            // the call, so an unmatched class never returns a value.
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    /**
     * Forwards the transaction to the matching proxy's static validateTable and returns the
     * ColumnInfo it gives back; that ColumnInfo is the same type newInstance takes when it builds
     * a proxy object. Nothing here catches exceptions, so anything the proxy throws passes
     * straight to the caller.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        checkClass(clazz);

        ColumnInfo result = null;

        if (clazz.equals(RealmInt.class)) {
            result = RealmIntRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Meter.class)) {
            result = MeterRealmProxy.validateTable(transaction);
        } else if (clazz.equals(StatusMap.class)) {
            result = StatusMapRealmProxy.validateTable(transaction);
        } else if (clazz.equals(CameraCounter.class)) {
            result = CameraCounterRealmProxy.validateTable(transaction);
        } else if (clazz.equals(PropertyItem.class)) {
            result = PropertyItemRealmProxy.validateTable(transaction);
        } else if (clazz.equals(SensorData.class)) {
            result = SensorDataRealmProxy.validateTable(transaction);
        } else if (clazz.equals(P2pInfo.class)) {
            result = P2pInfoRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Camera.class)) {
            result = CameraRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Message.class)) {
            result = MessageRealmProxy.validateTable(transaction);
        } else if (clazz.equals(SceneGroup.class)) {
            result = SceneGroupRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Action.class)) {
            result = ActionRealmProxy.validateTable(transaction);
        } else if (clazz.equals(UserGroup.class)) {
            result = UserGroupRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Device.class)) {
            result = DeviceRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Scene.class)) {
            result = SceneRealmProxy.validateTable(transaction);
        } else if (clazz.equals(Properties.class)) {
            result = PropertiesRealmProxy.validateTable(transaction);
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    /**
     * Returns the matching proxy's field-name list as it is; no copy is made here, so the caller
     * holds whatever List object the proxy hands out.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmObject> clazz) {
        checkClass(clazz);

        List<String> result = null;

        if (clazz.equals(RealmInt.class)) {
            result = RealmIntRealmProxy.getFieldNames();
        } else if (clazz.equals(Meter.class)) {
            result = MeterRealmProxy.getFieldNames();
        } else if (clazz.equals(StatusMap.class)) {
            result = StatusMapRealmProxy.getFieldNames();
        } else if (clazz.equals(CameraCounter.class)) {
            result = CameraCounterRealmProxy.getFieldNames();
        } else if (clazz.equals(PropertyItem.class)) {
            result = PropertyItemRealmProxy.getFieldNames();
        } else if (clazz.equals(SensorData.class)) {
            result = SensorDataRealmProxy.getFieldNames();
        } else if (clazz.equals(P2pInfo.class)) {
            result = P2pInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(Camera.class)) {
            result = CameraRealmProxy.getFieldNames();
        } else if (clazz.equals(Message.class)) {
            result = MessageRealmProxy.getFieldNames();
        } else if (clazz.equals(SceneGroup.class)) {
            result = SceneGroupRealmProxy.getFieldNames();
        } else if (clazz.equals(Action.class)) {
            result = ActionRealmProxy.getFieldNames();
        } else if (clazz.equals(UserGroup.class)) {
            result = UserGroupRealmProxy.getFieldNames();
        } else if (clazz.equals(Device.class)) {
            result = DeviceRealmProxy.getFieldNames();
        } else if (clazz.equals(Scene.class)) {
            result = SceneRealmProxy.getFieldNames();
        } else if (clazz.equals(Properties.class)) {
            result = PropertiesRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    /**
     * Takes the table name from the matching proxy's static getTableName; unlike createTable and
     * validateTable, no transaction is needed, and the choice rests only on the class.
     */
    @Override
    public String getTableName(Class<? extends RealmObject> clazz) {
        checkClass(clazz);
        String result = null;
        if (clazz.equals(RealmInt.class)) {
            result = RealmIntRealmProxy.getTableName();
        } else if (clazz.equals(Meter.class)) {
            result = MeterRealmProxy.getTableName();
        } else if (clazz.equals(StatusMap.class)) {
            result = StatusMapRealmProxy.getTableName();
        } else if (clazz.equals(CameraCounter.class)) {
            result = CameraCounterRealmProxy.getTableName();
        } else if (clazz.equals(PropertyItem.class)) {
            result = PropertyItemRealmProxy.getTableName();
        } else if (clazz.equals(SensorData.class)) {
            result = SensorDataRealmProxy.getTableName();
        } else if (clazz.equals(P2pInfo.class)) {
            result = P2pInfoRealmProxy.getTableName();
        } else if (clazz.equals(Camera.class)) {
            result = CameraRealmProxy.getTableName();
        } else if (clazz.equals(Message.class)) {
            result = MessageRealmProxy.getTableName();
        } else if (clazz.equals(SceneGroup.class)) {
            result = SceneGroupRealmProxy.getTableName();
        } else if (clazz.equals(Action.class)) {
            result = ActionRealmProxy.getTableName();
        } else if (clazz.equals(UserGroup.class)) {
            result = UserGroupRealmProxy.getTableName();
        } else if (clazz.equals(Device.class)) {
            result = DeviceRealmProxy.getTableName();
        } else if (clazz.equals(Scene.class)) {
            result = SceneRealmProxy.getTableName();
        } else if (clazz.equals(Properties.class)) {
            result = PropertiesRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return result;
    }

    /**
     * Builds a new proxy object for the requested model class, passing the ColumnInfo to its
     * constructor. Example: for Device.class the Device branch runs, a DeviceRealmProxy is
     * constructed, clazz.cast checks at run time that it is a Device, and the final cast returns
     * it as E.
     */
    @Override
    public <E extends RealmObject> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        checkClass(clazz);
        Object obj = null;

        if (clazz.equals(RealmInt.class)) {
            obj = clazz.cast(new RealmIntRealmProxy(columnInfo));
        } else if (clazz.equals(Meter.class)) {
            obj = clazz.cast(new MeterRealmProxy(columnInfo));
        } else if (clazz.equals(StatusMap.class)) {
            obj = clazz.cast(new StatusMapRealmProxy(columnInfo));
        } else if (clazz.equals(CameraCounter.class)) {
            obj = clazz.cast(new CameraCounterRealmProxy(columnInfo));
        } else if (clazz.equals(PropertyItem.class)) {
            obj = clazz.cast(new PropertyItemRealmProxy(columnInfo));
        } else if (clazz.equals(SensorData.class)) {
            obj = clazz.cast(new SensorDataRealmProxy(columnInfo));
        } else if (clazz.equals(P2pInfo.class)) {
            obj = clazz.cast(new P2pInfoRealmProxy(columnInfo));
        } else if (clazz.equals(Camera.class)) {
            obj = clazz.cast(new CameraRealmProxy(columnInfo));
        } else if (clazz.equals(Message.class)) {
            obj = clazz.cast(new MessageRealmProxy(columnInfo));
        } else if (clazz.equals(SceneGroup.class)) {
            obj = clazz.cast(new SceneGroupRealmProxy(columnInfo));
        } else if (clazz.equals(Action.class)) {
            obj = clazz.cast(new ActionRealmProxy(columnInfo));
        } else if (clazz.equals(UserGroup.class)) {
            obj = clazz.cast(new UserGroupRealmProxy(columnInfo));
        } else if (clazz.equals(Device.class)) {
            obj = clazz.cast(new DeviceRealmProxy(columnInfo));
        } else if (clazz.equals(Scene.class)) {
            obj = clazz.cast(new SceneRealmProxy(columnInfo));
        } else if (clazz.equals(Properties.class)) {
            obj = clazz.cast(new PropertiesRealmProxy(columnInfo));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // The cast to E cannot be checked for a generic type, but the clazz.cast in each branch
        // has already checked the object against clazz and would have thrown ClassCastException on
        // a mismatch.
        return (E) obj;
    }

    /**
     * Hands out the shared read-only set itself; callers get the same object on every call and
     * cannot change it.
     */
    @Override
    public Set<Class<? extends RealmObject>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies a model object into the Realm, or updates it when update is true, by passing the
     * object, the flag and the cache to the matching proxy's static copyOrUpdate. Unlike most
     * other methods here it takes no Class argument and calls no checkClass; the model type comes
     * from the object itself. The cache map is handed on unchanged, so any entries the proxy adds
     * are visible to the caller afterwards.
     */
    @Override
    public <E extends RealmObject> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Proxies are subclasses of the model class, so use the superclass to find the model type
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Nothing checks for null: a null obj fails the instanceof test and then throws
        // NullPointerException at getClass in the line above, before any branch runs.
        Object realmObj = null;

        // Example: a plain Scene made with new resolves to Scene.class directly, and a
        // SceneRealmProxy instance resolves through getSuperclass to Scene.class too, so both
        // reach the Scene branch.
        if (clazz.equals(RealmInt.class)) {
            realmObj = clazz.cast(RealmIntRealmProxy.copyOrUpdate(realm, (RealmInt) obj, update, cache));
        } else if (clazz.equals(Meter.class)) {
            realmObj = clazz.cast(MeterRealmProxy.copyOrUpdate(realm, (Meter) obj, update, cache));
        } else if (clazz.equals(StatusMap.class)) {
            realmObj = clazz.cast(StatusMapRealmProxy.copyOrUpdate(realm, (StatusMap) obj, update, cache));
        } else if (clazz.equals(CameraCounter.class)) {
            realmObj = clazz.cast(CameraCounterRealmProxy.copyOrUpdate(realm, (CameraCounter) obj, update, cache));
        } else if (clazz.equals(PropertyItem.class)) {
            realmObj = clazz.cast(PropertyItemRealmProxy.copyOrUpdate(realm, (PropertyItem) obj, update, cache));
        } else if (clazz.equals(SensorData.class)) {
            realmObj = clazz.cast(SensorDataRealmProxy.copyOrUpdate(realm, (SensorData) obj, update, cache));
        } else if (clazz.equals(P2pInfo.class)) {
            realmObj = clazz.cast(P2pInfoRealmProxy.copyOrUpdate(realm, (P2pInfo) obj, update, cache));
        } else if (clazz.equals(Camera.class)) {
            realmObj = clazz.cast(CameraRealmProxy.copyOrUpdate(realm, (Camera) obj, update, cache));
        } else if (clazz.equals(Message.class)) {
            realmObj = clazz.cast(MessageRealmProxy.copyOrUpdate(realm, (Message) obj, update, cache));
        } else if (clazz.equals(SceneGroup.class)) {
            realmObj = clazz.cast(SceneGroupRealmProxy.copyOrUpdate(realm, (SceneGroup) obj, update, cache));
        } else if (clazz.equals(Action.class)) {
            realmObj = clazz.cast(ActionRealmProxy.copyOrUpdate(realm, (Action) obj, update, cache));
        } else if (clazz.equals(UserGroup.class)) {
            realmObj = clazz.cast(UserGroupRealmProxy.copyOrUpdate(realm, (UserGroup) obj, update, cache));
        } else if (clazz.equals(Device.class)) {
            realmObj = clazz.cast(DeviceRealmProxy.copyOrUpdate(realm, (Device) obj, update, cache));
        } else if (clazz.equals(Scene.class)) {
            realmObj = clazz.cast(SceneRealmProxy.copyOrUpdate(realm, (Scene) obj, update, cache));
        } else if (clazz.equals(Properties.class)) {
            realmObj = clazz.cast(PropertiesRealmProxy.copyOrUpdate(realm, (Properties) obj, update, cache));
        } else {
            // Reached when the resolved class is none of the fifteen, for example a subclass of a
            // model class that is not a RealmObjectProxy, since its own class is then used.
            throw getMissingProxyClassException(clazz);
        }
        return (E) realmObj;
    }

    /**
     * Creates an object of the given model class from an org.json JSONObject, or updates one when
     * update is true, by forwarding the Realm, the object and the flag to the proxy's static
     * method. The json object is not read here, and a JSONException from the proxy is declared and
     * passes on to the caller.
     */
    @Override
    public <E extends RealmObject> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);
        Object obj = null;

        if (clazz.equals(RealmInt.class)) {
            obj = clazz.cast(RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Meter.class)) {
            obj = clazz.cast(MeterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StatusMap.class)) {
            obj = clazz.cast(StatusMapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CameraCounter.class)) {
            obj = clazz.cast(CameraCounterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PropertyItem.class)) {
            obj = clazz.cast(PropertyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SensorData.class)) {
            obj = clazz.cast(SensorDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(P2pInfo.class)) {
            obj = clazz.cast(P2pInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Camera.class)) {
            obj = clazz.cast(CameraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Message.class)) {
            obj = clazz.cast(MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SceneGroup.class)) {
            obj = clazz.cast(SceneGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Action.class)) {
            obj = clazz.cast(ActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserGroup.class)) {
            obj = clazz.cast(UserGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Device.class)) {
            obj = clazz.cast(DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Scene.class)) {
            obj = clazz.cast(SceneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Properties.class)) {
            obj = clazz.cast(PropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    /**
     * Streaming form of the JSON import: the android.util.JsonReader goes to the proxy, which does
     * the reading. There is no update flag, unlike createOrUpdateUsingJsonObject, and an
     * IOException from the proxy is declared and passes on to the caller.
     */
    @Override
    public <E extends RealmObject> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);
        Object obj = null;

        if (clazz.equals(RealmInt.class)) {
            obj = clazz.cast(RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Meter.class)) {
            obj = clazz.cast(MeterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StatusMap.class)) {
            obj = clazz.cast(StatusMapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CameraCounter.class)) {
            obj = clazz.cast(CameraCounterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PropertyItem.class)) {
            obj = clazz.cast(PropertyItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SensorData.class)) {
            obj = clazz.cast(SensorDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(P2pInfo.class)) {
            obj = clazz.cast(P2pInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Camera.class)) {
            obj = clazz.cast(CameraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            obj = clazz.cast(MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SceneGroup.class)) {
            obj = clazz.cast(SceneGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Action.class)) {
            obj = clazz.cast(ActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserGroup.class)) {
            obj = clazz.cast(UserGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Device.class)) {
            obj = clazz.cast(DeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Scene.class)) {
            obj = clazz.cast(SceneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Properties.class)) {
            obj = clazz.cast(PropertiesRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    /**
     * Makes a copy of an object that is detached from the Realm, limited by maxDepth. Every branch
     * passes 0 as the starting depth together with maxDepth and hands the cache map on unchanged,
     * so the depth count begins at the given object.
     */
    @Override
    public <E extends RealmObject> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // There is no instanceof test here, unlike copyOrUpdate: the superclass is always taken as
        // the model class, so realmObject is expected to be a proxy whose parent is the model
        // class. A null realmObject throws NullPointerException at getClass, and no checkClass
        // call is made.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        Object obj = null;

        if (clazz.equals(RealmInt.class)) {
            obj = clazz.cast(RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Meter.class)) {
            obj = clazz.cast(MeterRealmProxy.createDetachedCopy((Meter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StatusMap.class)) {
            obj = clazz.cast(StatusMapRealmProxy.createDetachedCopy((StatusMap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CameraCounter.class)) {
            obj = clazz.cast(CameraCounterRealmProxy.createDetachedCopy((CameraCounter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PropertyItem.class)) {
            obj = clazz.cast(PropertyItemRealmProxy.createDetachedCopy((PropertyItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SensorData.class)) {
            obj = clazz.cast(SensorDataRealmProxy.createDetachedCopy((SensorData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(P2pInfo.class)) {
            obj = clazz.cast(P2pInfoRealmProxy.createDetachedCopy((P2pInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Camera.class)) {
            obj = clazz.cast(CameraRealmProxy.createDetachedCopy((Camera) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Message.class)) {
            obj = clazz.cast(MessageRealmProxy.createDetachedCopy((Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SceneGroup.class)) {
            obj = clazz.cast(SceneGroupRealmProxy.createDetachedCopy((SceneGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Action.class)) {
            obj = clazz.cast(ActionRealmProxy.createDetachedCopy((Action) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserGroup.class)) {
            obj = clazz.cast(UserGroupRealmProxy.createDetachedCopy((UserGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Device.class)) {
            obj = clazz.cast(DeviceRealmProxy.createDetachedCopy((Device) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Scene.class)) {
            obj = clazz.cast(SceneRealmProxy.createDetachedCopy((Scene) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Properties.class)) {
            obj = clazz.cast(PropertiesRealmProxy.createDetachedCopy((Properties) realmObject, 0, maxDepth, cache));
        } else {
            // The exception is built from the superclass found above, not from realmObject's own
            // class.
            throw getMissingProxyClassException(clazz);
        }
        return (E) obj;
    }

    /**
     * Returns true unconditionally; it reads no state and takes no input, so every instance gives
     * the same answer on every call.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
