/*
 * Maps user groups onto rows of class_UserGroup. Each row holds an integer gid that serves as
 * primary key, nullable name and description strings, a list of links to Device rows and an
 * integer sync value. UserGroupColumnInfo resolves each column index by name, and the instance
 * accessors read and write the current row through those indices; the device list is wrapped in a
 * RealmList that is kept after first use. The static helpers build or validate the schema, create
 * rows from JSON, copy standalone objects in (reusing the row with the same gid when update is
 * set) and make detached copies out to a depth limit. Device entries are handed to the matching
 * DeviceRealmProxy helpers, and equality rests on Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.UserGroup;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserGroupRealmProxy extends UserGroup
    implements RealmObjectProxy, UserGroupRealmProxyInterface {

    /**
     * Column indices of the five fields, looked up by name in the given table and also passed to
     * setIndicesMap as a name-keyed map.
     */
    static final class UserGroupColumnInfo extends ColumnInfo {

        public final long gidIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long devicesIndex;
        public final long syncIndex;

        UserGroupColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.gidIndex = getValidColumnIndex(path, table, "UserGroup", "gid");
            indicesMap.put("gid", this.gidIndex);
            this.nameIndex = getValidColumnIndex(path, table, "UserGroup", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "UserGroup", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.devicesIndex = getValidColumnIndex(path, table, "UserGroup", "devices");
            indicesMap.put("devices", this.devicesIndex);
            this.syncIndex = getValidColumnIndex(path, table, "UserGroup", "sync");
            indicesMap.put("sync", this.syncIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final UserGroupColumnInfo columnInfo;
    /**
     * Wrapper over this row's devices link list, created on first access; every later
     * realmGet$devices call on this proxy returns this same object.
     */
    private RealmList<de.zennetor.homepilot.model.realmmodel.Device> devicesRealmList;
    /**
     * Field names in the column order that initTable creates; the list is unmodifiable, so callers
     * of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("gid");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("devices");
        fieldNames.add("sync");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects the UserGroupColumnInfo produced for this table; any other ColumnInfo subtype fails
     * the cast.
     */
    UserGroupRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UserGroupColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gid() {
        realm.checkIfValid();
        // Integer columns hold longs, and the narrowing cast keeps only the low 32 bits. Values
        // written through realmSet$gid, which widens an int, therefore read back unchanged.
        return (int) row.getLong(columnInfo.gidIndex);
    }

    @Override
    public void realmSet$gid(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.gidIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        realm.checkIfValid();
        // A null name is written as a column null; initTable creates this column nullable and
        // validateTable insists that it is.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
        } else {
            row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
        } else {
            row.setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList realmGet$devices() {
        realm.checkIfValid();
        // The wrapper is built once per proxy from the row's LinkView, so repeated calls hand back
        // the same RealmList object.
        if (devicesRealmList != null) {
            return devicesRealmList;
        }
        LinkView linkView = row.getLinkList(columnInfo.devicesIndex);
        devicesRealmList = new RealmList<de.zennetor.homepilot.model.realmmodel.Device>(de.zennetor.homepilot.model.realmmodel.Device.class, linkView, realm);
        return devicesRealmList;
    }

    @Override
    public void realmSet$devices(RealmList value) {
        realm.checkIfValid();
        // Existing links are cleared first. Passing null therefore leaves the list empty rather
        // than unchanged, and if an element is rejected, only the elements before it remain
        // linked.
        LinkView links = row.getLinkList(columnInfo.devicesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            // Only valid managed objects from this exact Realm instance can be linked, since a
            // link stores just the target's row index. A standalone object, or one from another
            // Realm instance even on the same file, throws IllegalArgumentException.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sync() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.syncIndex);
    }

    @Override
    public void realmSet$sync(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.syncIndex, (long) value);
    }

    /**
     * Creates the table on first use, with columns in FIELD_NAMES order and gid as primary key.
     * addColumnLink needs the Device table as its target, so that table is created first when it
     * is missing.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_UserGroup")) {
            Table table = transaction.getTable("class_UserGroup");
            table.addColumn(RealmFieldType.INTEGER, "gid", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            if (!transaction.hasTable("class_Device")) {
                DeviceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "devices", transaction.getTable("class_Device"));
            table.addColumn(RealmFieldType.INTEGER, "sync", false);
            table.setPrimaryKey("gid");
            return table;
        }
        return transaction.getTable("class_UserGroup");
    }

    /**
     * Checks an existing table against this class and returns its column indices. The table must
     * have exactly 5 columns: gid a non-nullable integer that is also the primary key, name and
     * description nullable strings, devices a list linking to a table with the schema of
     * class_Device, and sync a non-nullable integer. The first mismatch throws
     * RealmMigrationNeededException with the Realm path.
     */
    public static UserGroupColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_UserGroup")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The UserGroup class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_UserGroup");
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Column types are keyed by name so each field is checked by name rather than position;
        // the count check above guarantees that indices 0 to 4 exist.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final UserGroupColumnInfo columnInfo = new UserGroupColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("gid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'gid' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gid' does support null values in the existing Realm file. Use corresponding boxed type for field 'gid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The primary key column must be exactly the gid column; otherwise the table is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("gid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'gid' in existing Realm file. Add @PrimaryKey.");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("devices")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'devices' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("devices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Device' for field 'devices'");
        }
        if (!transaction.hasTable("class_Device")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Device' for field 'devices'");
        }
        Table table_2 = transaction.getTable("class_Device");
        // The link target is compared by schema with the current class_Device table, so a list
        // pointing at a table with a different layout is rejected.
        if (!table.getLinkTarget(columnInfo.devicesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'devices': '" + table.getLinkTarget(columnInfo.devicesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("sync")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sync") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sync' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.syncIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sync' does support null values in the existing Realm file. Use corresponding boxed type for field 'sync' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_UserGroup";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static UserGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        UserGroup obj = null;
        // With update set and a non-null gid, the row whose primary key equals gid is reused;
        // otherwise, including when no row matches, a new row is created. Example: with update
        // true and gid 4 already stored at row 9, the rest of this method overwrites row 9.
        if (update && json.has("gid") && !json.isNull("gid")) {
            Table table = realm.getTable(UserGroup.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("gid"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(UserGroup.class, rowIndex);
            }
        }
        if (obj == null) {
            obj = realm.createObject(UserGroup.class);
        }
        // Only keys present in json are written, so on a reused row any absent key keeps its
        // stored value. gid and sync are non-nullable: an explicit JSON null for either throws
        // IllegalArgumentException, after the row has already been found or created.
        if (json.has("gid")) {
            if (json.isNull("gid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field gid to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$gid((int) json.getInt("gid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // A JSON null empties the list. An array replaces the list: the list is cleared, then each
        // element becomes a Device through DeviceRealmProxy.createOrUpdateUsingJsonObject with the
        // same update flag and is appended in array order.
        if (json.has("devices")) {
            if (json.isNull("devices")) {
                ((UserGroupRealmProxyInterface) obj).realmSet$devices(null);
            } else {
                ((UserGroupRealmProxyInterface) obj).realmGet$devices().clear();
                JSONArray array = json.getJSONArray("devices");
                for (int i = 0; i < array.length(); i++) {
                    de.zennetor.homepilot.model.realmmodel.Device item = DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserGroupRealmProxyInterface) obj).realmGet$devices().add(item);
                }
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
            } else {
                ((UserGroupRealmProxyInterface) obj).realmSet$sync((int) json.getInt("sync"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static UserGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, there is no primary key lookup here. A new row is created
        // before reading, and fields are applied in the order their keys appear in the stream.
        UserGroup obj = realm.createObject(UserGroup.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("gid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the IllegalArgumentException is thrown,
                    // since gid cannot hold null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field gid to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$gid((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("devices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserGroupRealmProxyInterface) obj).realmSet$devices(null);
                } else {
                    // Each array element is handed to DeviceRealmProxy.createUsingJsonStream,
                    // which must read one complete object so that hasNext and endArray see this
                    // array's own tokens. Items are appended in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        de.zennetor.homepilot.model.realmmodel.Device item = DeviceRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserGroupRealmProxyInterface) obj).realmGet$devices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
                } else {
                    ((UserGroupRealmProxyInterface) obj).realmSet$sync((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, nested content
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static UserGroup copyOrUpdate(Realm realm, UserGroup object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm on the same file path is returned unchanged, with
        // no update applied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        UserGroup realmObject = null;
        boolean canUpdate = update;
        // When update is set, the incoming object's gid selects an existing row by primary key. A
        // hit is cached and overwritten through update; a miss falls back to copy. Example: an
        // incoming gid of 12 with a stored row for 12 updates that row; with no such row, a new
        // row is created.
        if (canUpdate) {
            Table table = realm.getTable(UserGroup.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((UserGroupRealmProxyInterface) object).realmGet$gid());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(UserGroup.class, rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        return copy(realm, object, update, cache);
    }

    public static UserGroup copy(Realm realm, UserGroup newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        UserGroup realmObject = realm.createObject(UserGroup.class);
        // The source is registered in the cache before the device list is walked, so copies made
        // further down can find this row for the same source object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((UserGroupRealmProxyInterface) realmObject).realmSet$gid(((UserGroupRealmProxyInterface) newObject).realmGet$gid());
        ((UserGroupRealmProxyInterface) realmObject).realmSet$name(((UserGroupRealmProxyInterface) newObject).realmGet$name());
        ((UserGroupRealmProxyInterface) realmObject).realmSet$description(((UserGroupRealmProxyInterface) newObject).realmGet$description());
        RealmList<de.zennetor.homepilot.model.realmmodel.Device> devicesList = ((UserGroupRealmProxyInterface) newObject).realmGet$devices();
        RealmList<de.zennetor.homepilot.model.realmmodel.Device> devicesRealmList = ((UserGroupRealmProxyInterface) realmObject).realmGet$devices();
        // A device that has already been copied in this operation is linked through the cache, so
        // one source object shared by several lists becomes a single row. Any other device goes
        // through DeviceRealmProxy.copyOrUpdate with the caller's update flag. A null source list
        // leaves the new row's list empty.
        if (devicesList != null) {
            for (int i = 0; i < devicesList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Device devicesItem = devicesList.get(i);
                de.zennetor.homepilot.model.realmmodel.Device cachedevices = (de.zennetor.homepilot.model.realmmodel.Device) cache.get(devicesItem);
                if (cachedevices != null) {
                    devicesRealmList.add(cachedevices);
                } else {
                    devicesRealmList.add(DeviceRealmProxy.copyOrUpdate(realm, devicesItem, update, cache));
                }
            }
        }
        ((UserGroupRealmProxyInterface) realmObject).realmSet$sync(((UserGroupRealmProxyInterface) newObject).realmGet$sync());
        return realmObject;
    }

    /**
     * Overwrites every field of an existing row except gid, which already matches because the row
     * was found by it. The device list is cleared and rebuilt from newObject; devices not yet in
     * the cache are passed to DeviceRealmProxy.copyOrUpdate with update forced to true.
     */
    static UserGroup update(Realm realm, UserGroup realmObject, UserGroup newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((UserGroupRealmProxyInterface) realmObject).realmSet$name(((UserGroupRealmProxyInterface) newObject).realmGet$name());
        ((UserGroupRealmProxyInterface) realmObject).realmSet$description(((UserGroupRealmProxyInterface) newObject).realmGet$description());
        RealmList<de.zennetor.homepilot.model.realmmodel.Device> devicesList = ((UserGroupRealmProxyInterface) newObject).realmGet$devices();
        RealmList<de.zennetor.homepilot.model.realmmodel.Device> devicesRealmList = ((UserGroupRealmProxyInterface) realmObject).realmGet$devices();
        devicesRealmList.clear();
        if (devicesList != null) {
            for (int i = 0; i < devicesList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Device devicesItem = devicesList.get(i);
                de.zennetor.homepilot.model.realmmodel.Device cachedevices = (de.zennetor.homepilot.model.realmmodel.Device) cache.get(devicesItem);
                if (cachedevices != null) {
                    devicesRealmList.add(cachedevices);
                } else {
                    devicesRealmList.add(DeviceRealmProxy.copyOrUpdate(realm, devicesItem, true, cache));
                }
            }
        }
        ((UserGroupRealmProxyInterface) realmObject).realmSet$sync(((UserGroupRealmProxyInterface) newObject).realmGet$sync());
        return realmObject;
    }

    public static UserGroup createDetachedCopy(UserGroup realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        UserGroup standaloneObject;
        // Produces a standalone UserGroup, or null when the input is null or currentDepth is past
        // maxDepth. The cache records each managed object's copy and the shallowest depth at which
        // it was copied. Reaching the object again at that depth or deeper returns the copy as is;
        // reaching it at a shallower depth reuses the same instance and refills it.
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.minDepth) {
                    return (UserGroup) cachedObject.object;
                } else {
                    standaloneObject = (UserGroup) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new UserGroup();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((UserGroupRealmProxyInterface) standaloneObject).realmSet$gid(((UserGroupRealmProxyInterface) realmObject).realmGet$gid());
            ((UserGroupRealmProxyInterface) standaloneObject).realmSet$name(((UserGroupRealmProxyInterface) realmObject).realmGet$name());
            ((UserGroupRealmProxyInterface) standaloneObject).realmSet$description(((UserGroupRealmProxyInterface) realmObject).realmGet$description());
            // At the depth limit the devices list is set to null instead of being copied. Below
            // the limit, a fresh standalone list is attached and each device is detached one level
            // deeper; for example, with currentDepth 0 and maxDepth 1, devices are copied at depth
            // 1, where their own depth checks apply.
            if (currentDepth == maxDepth) {
                ((UserGroupRealmProxyInterface) standaloneObject).realmSet$devices(null);
            } else {
                RealmList<de.zennetor.homepilot.model.realmmodel.Device> manageddevicesList = ((UserGroupRealmProxyInterface) realmObject).realmGet$devices();
                RealmList<de.zennetor.homepilot.model.realmmodel.Device> standalonedevicesList = new RealmList<de.zennetor.homepilot.model.realmmodel.Device>();
                ((UserGroupRealmProxyInterface) standaloneObject).realmSet$devices(standalonedevicesList);
                for (int i = 0; i < manageddevicesList.size(); i++) {
                    standalonedevicesList.add(DeviceRealmProxy.createDetachedCopy(manageddevicesList.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
            ((UserGroupRealmProxyInterface) standaloneObject).realmSet$sync(((UserGroupRealmProxyInterface) realmObject).realmGet$sync());
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        // Scalar fields are rendered by value and null strings as null, while the device list is
        // shown only by its size, for example {devices:RealmList<Device>[3]}, so linked rows are
        // never traversed.
        StringBuilder stringBuilder = new StringBuilder("UserGroup = [");
        stringBuilder.append("{gid:");
        stringBuilder.append(realmGet$gid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devices:");
        stringBuilder.append("RealmList<Device>[").append(realmGet$devices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its two halves. Together with the 17
        // and 31 factors, this mixes the same path, table name and row index that equals compares.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another UserGroupRealmProxy can be equal, and only when it points at the same Realm
        // path, table and row. Field contents are never compared, so two rows holding identical
        // values are still unequal.
        if (o == null || getClass() != o.getClass()) return false;
        UserGroupRealmProxy aUserGroup = (UserGroupRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aUserGroup.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aUserGroup.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aUserGroup.row.getIndex()) return false;

        return true;
    }

}
