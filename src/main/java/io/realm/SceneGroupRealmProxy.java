/*
 * Backs a SceneGroup with a row of class_SceneGroup. The row has an int primary key id, nullable
 * strings name and description, an int sync, and two link lists: sids to RealmInt rows and scenes
 * to Scene rows. Static helpers create and validate the table, and SceneGroupColumnInfo carries
 * the resolved column indices that every accessor uses. JSONObject import reuses the row with a
 * matching id when update is set, while stream import always adds a row; copyOrUpdate either
 * overwrites the row with the same id through update or creates one through copy. Nested RealmInt
 * and Scene objects go through their own proxies, sharing one cache so that each source object
 * maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.SceneGroup;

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

public class SceneGroupRealmProxy extends SceneGroup
    implements RealmObjectProxy, SceneGroupRealmProxyInterface {

    /**
     * Looks up each of the six column indices by field name and registers them through
     * setIndicesMap. Accessors use these indices rather than positions taken from FIELD_NAMES.
     */
    static final class SceneGroupColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long syncIndex;
        public final long sidsIndex;
        public final long scenesIndex;

        SceneGroupColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = getValidColumnIndex(path, table, "SceneGroup", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "SceneGroup", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "SceneGroup", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.syncIndex = getValidColumnIndex(path, table, "SceneGroup", "sync");
            indicesMap.put("sync", this.syncIndex);
            this.sidsIndex = getValidColumnIndex(path, table, "SceneGroup", "sids");
            indicesMap.put("sids", this.sidsIndex);
            this.scenesIndex = getValidColumnIndex(path, table, "SceneGroup", "scenes");
            indicesMap.put("scenes", this.scenesIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices fixed at construction and shared by all accessors of this proxy.
     */
    private final SceneGroupColumnInfo columnInfo;
    /**
     * Built by realmGet$sids on its first call and reused afterwards, so repeated calls return the
     * same RealmList over the row's link list.
     */
    private RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> sidsRealmList;
    /**
     * Works the same way as sidsRealmList, but for the scenes link list.
     */
    private RealmList<de.zennetor.homepilot.model.realmmodel.Scene> scenesRealmList;
    /**
     * Field names in the order initTable adds their columns, returned by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("sync");
        fieldNames.add("sids");
        fieldNames.add("scenes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SceneGroupRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SceneGroupColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        realm.checkIfValid();
        // The value is stored as a long; narrowing returns any int written through realmSet$id
        // unchanged.
        return (int) row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.idIndex, (long) value);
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
        // A null name sets the column to null, which the nullable STRING column created in
        // initTable allows.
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
    public int realmGet$sync() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.syncIndex);
    }

    @Override
    public void realmSet$sync(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.syncIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList realmGet$sids() {
        realm.checkIfValid();
        // Only the first call builds the RealmList; later calls return that same object.
        if (sidsRealmList != null) {
            return sidsRealmList;
        }
        LinkView linkView = row.getLinkList(columnInfo.sidsIndex);
        sidsRealmList = new RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt>(de.zennetor.homepilot.model.realmmodel.RealmInt.class, linkView, realm);
        return sidsRealmList;
    }

    @Override
    public void realmSet$sids(RealmList value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sidsIndex);
        // Existing links are cleared first, so a null value leaves the list empty rather than
        // unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be valid and belong to this same Realm instance, compared by
        // reference. A failing element throws after the list was cleared and after earlier
        // elements were linked, leaving the list partly filled.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each link is stored as the target row's index.
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList realmGet$scenes() {
        realm.checkIfValid();
        if (scenesRealmList != null) {
            return scenesRealmList;
        }
        LinkView linkView = row.getLinkList(columnInfo.scenesIndex);
        scenesRealmList = new RealmList<de.zennetor.homepilot.model.realmmodel.Scene>(de.zennetor.homepilot.model.realmmodel.Scene.class, linkView, realm);
        return scenesRealmList;
    }

    /**
     * Applies the same clearing and element checks as realmSet$sids, to the scenes column.
     */
    @Override
    public void realmSet$scenes(RealmList value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.scenesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates class_SceneGroup only when it is absent, so an existing table is returned untouched.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SceneGroup")) {
            Table table = transaction.getTable("class_SceneGroup");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "sync", false);
            // A link column needs its target table, so class_RealmInt is created first when it is
            // missing; class_Scene is handled the same way below.
            if (!transaction.hasTable("class_RealmInt")) {
                RealmIntRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sids", transaction.getTable("class_RealmInt"));
            if (!transaction.hasTable("class_Scene")) {
                SceneRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "scenes", transaction.getTable("class_Scene"));
            // id becomes the primary key that findFirstLong searches in copyOrUpdate and in JSON
            // import.
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_SceneGroup");
    }

    /**
     * Rejects the file with RealmMigrationNeededException at the first difference from the model.
     * It checks, in order: table missing, column count not six, then for each field a missing
     * column, wrong type or wrong nullability. id must also be the primary key, and each link list
     * must point to a table whose schema matches the expected target.
     */
    public static SceneGroupColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SceneGroup")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SceneGroup class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SceneGroup");
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop bound matches the column count checked above, so every column's name and type
        // are collected.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // This is built before the field checks because the nullability and link-target checks
        // need the resolved indices.
        final SceneGroupColumnInfo columnInfo = new SceneGroupColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, which is compared here with the index of id.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // String fields may hold null, so name and description must be nullable, the opposite of
        // the rule for the int fields id and sync.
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
        if (!columnTypes.containsKey("sync")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sync") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sync' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.syncIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sync' does support null values in the existing Realm file. Use corresponding boxed type for field 'sync' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("sids")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sids' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sids") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmInt' for field 'sids'");
        }
        if (!transaction.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmInt' for field 'sids'");
        }
        Table table_2 = transaction.getTable("class_RealmInt");
        // The link target of sids is compared by schema with class_RealmInt, not only by name.
        if (!table.getLinkTarget(columnInfo.sidsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sids': '" + table.getLinkTarget(columnInfo.sidsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("scenes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'scenes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scenes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Scene' for field 'scenes'");
        }
        if (!transaction.hasTable("class_Scene")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Scene' for field 'scenes'");
        }
        Table table_3 = transaction.getTable("class_Scene");
        if (!table.getLinkTarget(columnInfo.scenesIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'scenes': '" + table.getLinkTarget(columnInfo.scenesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_SceneGroup";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SceneGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When update is set and the JSON has a non-null id, an existing row with that id is
        // reused; otherwise a new row is created. Example: update true, {"id":5}, and a stored row
        // with id 5 means that row is overwritten. With update false, a new row is always created.
        SceneGroup obj = null;
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(SceneGroup.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("id"));
            // NO_MATCH means no row has this id, so obj stays null and a row is created below.
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(SceneGroup.class, rowIndex);
            }
        }
        if (obj == null) {
            obj = realm.createObject(SceneGroup.class);
        }
        // Only keys present in the JSON are written, so an update leaves absent fields as they
        // were.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((SceneGroupRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((SceneGroupRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((SceneGroupRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((SceneGroupRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((SceneGroupRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
            } else {
                ((SceneGroupRealmProxyInterface) obj).realmSet$sync((int) json.getInt("sync"));
            }
        }
        // A JSON null empties the list through realmSet$sids. An array replaces the whole list,
        // and each element becomes a new RealmInt row, because that import always creates one.
        if (json.has("sids")) {
            if (json.isNull("sids")) {
                ((SceneGroupRealmProxyInterface) obj).realmSet$sids(null);
            } else {
                ((SceneGroupRealmProxyInterface) obj).realmGet$sids().clear();
                JSONArray array = json.getJSONArray("sids");
                for (int i = 0; i < array.length(); i++) {
                    de.zennetor.homepilot.model.realmmodel.RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SceneGroupRealmProxyInterface) obj).realmGet$sids().add(item);
                }
            }
        }
        if (json.has("scenes")) {
            if (json.isNull("scenes")) {
                ((SceneGroupRealmProxyInterface) obj).realmSet$scenes(null);
            } else {
                ((SceneGroupRealmProxyInterface) obj).realmGet$scenes().clear();
                JSONArray array = json.getJSONArray("scenes");
                for (int i = 0; i < array.length(); i++) {
                    // Scene elements are imported through SceneRealmProxy with the same update
                    // flag.
                    de.zennetor.homepilot.model.realmmodel.Scene item = SceneRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SceneGroupRealmProxyInterface) obj).realmGet$scenes().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SceneGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject import, this makes no lookup by id: a new row is created before
        // any key is read.
        SceneGroup obj = realm.createObject(SceneGroup.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((SceneGroupRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneGroupRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((SceneGroupRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneGroupRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((SceneGroupRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("sync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
                } else {
                    ((SceneGroupRealmProxyInterface) obj).realmSet$sync((int) reader.nextInt());
                }
            } else if (name.equals("sids")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneGroupRealmProxyInterface) obj).realmSet$sids(null);
                } else {
                    // RealmIntRealmProxy reads each array element as a whole nested object from
                    // beginObject to endObject, which leaves the reader at the next element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        de.zennetor.homepilot.model.realmmodel.RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        ((SceneGroupRealmProxyInterface) obj).realmGet$sids().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("scenes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneGroupRealmProxyInterface) obj).realmSet$scenes(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        de.zennetor.homepilot.model.realmmodel.Scene item = SceneRealmProxy.createUsingJsonStream(realm, reader);
                        ((SceneGroupRealmProxyInterface) obj).realmGet$scenes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped so that extra JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static SceneGroup copyOrUpdate(Realm realm, SceneGroup object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same path is returned unchanged. Example:
        // a standalone group with id 3, update true, and a stored row with id 3 means that row is
        // updated and returned; with no such row, copy creates one.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        SceneGroup realmObject = null;
        // Cleared when no row has the id, so the call falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SceneGroup.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((SceneGroupRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(SceneGroup.class, rowIndex);
                // Cached before update runs, so nested lists that point back to this object reuse
                // the row found here.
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

    /**
     * Creates a row and writes every field, including id, then fills both lists. An element found
     * in the cache reuses that row; any other element goes through its own copyOrUpdate with the
     * same update flag.
     */
    public static SceneGroup copy(Realm realm, SceneGroup newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        SceneGroup realmObject = realm.createObject(SceneGroup.class);
        // The row is cached before fields and lists are copied, so any path in the graph that
        // leads back to newObject links to this row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((SceneGroupRealmProxyInterface) realmObject).realmSet$id(((SceneGroupRealmProxyInterface) newObject).realmGet$id());
        ((SceneGroupRealmProxyInterface) realmObject).realmSet$name(((SceneGroupRealmProxyInterface) newObject).realmGet$name());
        ((SceneGroupRealmProxyInterface) realmObject).realmSet$description(((SceneGroupRealmProxyInterface) newObject).realmGet$description());
        ((SceneGroupRealmProxyInterface) realmObject).realmSet$sync(((SceneGroupRealmProxyInterface) newObject).realmGet$sync());
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> sidsList = ((SceneGroupRealmProxyInterface) newObject).realmGet$sids();
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> sidsRealmList = ((SceneGroupRealmProxyInterface) realmObject).realmGet$sids();
        // A standalone object may hold a null list; in that case the new row's list stays empty.
        if (sidsList != null) {
            for (int i = 0; i < sidsList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.RealmInt sidsItem = sidsList.get(i);
                // The cache lookup keeps one row per source element, so an element listed twice,
                // or already copied elsewhere in the graph, is linked to the same row.
                de.zennetor.homepilot.model.realmmodel.RealmInt cachesids = (de.zennetor.homepilot.model.realmmodel.RealmInt) cache.get(sidsItem);
                if (cachesids != null) {
                    sidsRealmList.add(cachesids);
                } else {
                    sidsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, sidsItem, update, cache));
                }
            }
        }
        RealmList<de.zennetor.homepilot.model.realmmodel.Scene> scenesList = ((SceneGroupRealmProxyInterface) newObject).realmGet$scenes();
        RealmList<de.zennetor.homepilot.model.realmmodel.Scene> scenesRealmList = ((SceneGroupRealmProxyInterface) realmObject).realmGet$scenes();
        if (scenesList != null) {
            for (int i = 0; i < scenesList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Scene scenesItem = scenesList.get(i);
                de.zennetor.homepilot.model.realmmodel.Scene cachescenes = (de.zennetor.homepilot.model.realmmodel.Scene) cache.get(scenesItem);
                if (cachescenes != null) {
                    scenesRealmList.add(cachescenes);
                } else {
                    scenesRealmList.add(SceneRealmProxy.copyOrUpdate(realm, scenesItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every field except id, which already matches because the row was found by it.
     * Both link lists are cleared and refilled, and elements not in the cache go through
     * copyOrUpdate with update forced to true.
     */
    static SceneGroup update(Realm realm, SceneGroup realmObject, SceneGroup newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((SceneGroupRealmProxyInterface) realmObject).realmSet$name(((SceneGroupRealmProxyInterface) newObject).realmGet$name());
        ((SceneGroupRealmProxyInterface) realmObject).realmSet$description(((SceneGroupRealmProxyInterface) newObject).realmGet$description());
        ((SceneGroupRealmProxyInterface) realmObject).realmSet$sync(((SceneGroupRealmProxyInterface) newObject).realmGet$sync());
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> sidsList = ((SceneGroupRealmProxyInterface) newObject).realmGet$sids();
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> sidsRealmList = ((SceneGroupRealmProxyInterface) realmObject).realmGet$sids();
        // The list is cleared even when the source list is null, so a null list in newObject
        // empties the stored one.
        sidsRealmList.clear();
        if (sidsList != null) {
            for (int i = 0; i < sidsList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.RealmInt sidsItem = sidsList.get(i);
                de.zennetor.homepilot.model.realmmodel.RealmInt cachesids = (de.zennetor.homepilot.model.realmmodel.RealmInt) cache.get(sidsItem);
                if (cachesids != null) {
                    sidsRealmList.add(cachesids);
                } else {
                    sidsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, sidsItem, true, cache));
                }
            }
        }
        RealmList<de.zennetor.homepilot.model.realmmodel.Scene> scenesList = ((SceneGroupRealmProxyInterface) newObject).realmGet$scenes();
        RealmList<de.zennetor.homepilot.model.realmmodel.Scene> scenesRealmList = ((SceneGroupRealmProxyInterface) realmObject).realmGet$scenes();
        scenesRealmList.clear();
        if (scenesList != null) {
            for (int i = 0; i < scenesList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Scene scenesItem = scenesList.get(i);
                de.zennetor.homepilot.model.realmmodel.Scene cachescenes = (de.zennetor.homepilot.model.realmmodel.Scene) cache.get(scenesItem);
                if (cachescenes != null) {
                    scenesRealmList.add(cachescenes);
                } else {
                    scenesRealmList.add(SceneRealmProxy.copyOrUpdate(realm, scenesItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds a standalone SceneGroup graph down to maxDepth, using the same cache rules as
     * RealmIntRealmProxy.createDetachedCopy. At currentDepth equal to maxDepth both lists are set
     * to null rather than empty; below that depth, each element is copied at currentDepth + 1.
     * Example: maxDepth 0 copies id, name, description and sync with both lists null, while
     * maxDepth 1 also copies each RealmInt and Scene one level down.
     */
    public static SceneGroup createDetachedCopy(SceneGroup realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        SceneGroup standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // A copy made at this depth or a shallower one is reused without copying again. If
                // this visit is shallower, the copy is refilled and the new minimum is recorded so
                // that its lists can be followed further.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SceneGroup) cachedObject.object;
                } else {
                    standaloneObject = (SceneGroup) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new SceneGroup();
                // Stored before the lists are copied, so a path that leads back to this object
                // resolves to the same standalone instance.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$id(((SceneGroupRealmProxyInterface) realmObject).realmGet$id());
            ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$name(((SceneGroupRealmProxyInterface) realmObject).realmGet$name());
            ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$description(((SceneGroupRealmProxyInterface) realmObject).realmGet$description());
            ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$sync(((SceneGroupRealmProxyInterface) realmObject).realmGet$sync());
            if (currentDepth == maxDepth) {
                ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$sids(null);
            } else {
                RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> managedsidsList = ((SceneGroupRealmProxyInterface) realmObject).realmGet$sids();
                // A new standalone list is attached to the copy before it is filled; any earlier
                // list on a reused copy is replaced.
                RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> standalonesidsList = new RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt>();
                ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$sids(standalonesidsList);
                for (int i = 0; i < managedsidsList.size(); i++) {
                    standalonesidsList.add(RealmIntRealmProxy.createDetachedCopy(managedsidsList.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
            if (currentDepth == maxDepth) {
                ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$scenes(null);
            } else {
                RealmList<de.zennetor.homepilot.model.realmmodel.Scene> managedscenesList = ((SceneGroupRealmProxyInterface) realmObject).realmGet$scenes();
                RealmList<de.zennetor.homepilot.model.realmmodel.Scene> standalonescenesList = new RealmList<de.zennetor.homepilot.model.realmmodel.Scene>();
                ((SceneGroupRealmProxyInterface) standaloneObject).realmSet$scenes(standalonescenesList);
                for (int i = 0; i < managedscenesList.size(); i++) {
                    standalonescenesList.add(SceneRealmProxy.createDetachedCopy(managedscenesList.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // When isValid reports false, a fixed marker is returned and no column is read.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SceneGroup = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sids:");
        // Lists print only their element count, for example RealmList<RealmInt>[3], not their
        // contents.
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$sids().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scenes:");
        stringBuilder.append("RealmList<Scene>[").append(realmGet$scenes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is the row's position: Realm path, table name and row index, combined as in
        // equals, so field values do not affect the hash.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class comparison, so a standalone SceneGroup never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SceneGroupRealmProxy aSceneGroup = (SceneGroupRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aSceneGroup.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSceneGroup.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aSceneGroup.row.getIndex()) return false;

        return true;
    }

}
