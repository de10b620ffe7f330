/*
 * Maps the PropertyItem model onto a Realm table. Each getter and setter reads or writes one
 * column of the proxied row, using column indices that the nested column-info class resolves once.
 * Static helpers create the table when it is absent, creating the three linked tables first when
 * they are missing. They also check an existing file's table against the five expected fields, and
 * build managed objects from a JSONObject, a JSON stream or an unmanaged instance. Linked
 * Properties, StatusMap and P2pInfo objects are handed to their own proxy classes, and a shared
 * cache lets an object reached twice map to one copy. createDetachedCopy goes the other way,
 * building plain objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.PropertyItem;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyItemRealmProxy extends PropertyItem
    implements RealmObjectProxy, PropertyItemRealmProxyInterface {

    /**
     * Holds the PropertyItem table's column indices so accessors look each column up by index
     * instead of by name on every read or write; one instance is passed in through the proxy
     * constructor.
     */
    static final class PropertyItemColumnInfo extends ColumnInfo {

        public final long rankIndex;
        public final long isEditingIndex;
        public final long propertiesIndex;
        public final long statusesMapIndex;
        public final long p2pinfoIndex;

        /**
         * Resolves all five columns by name with getValidColumnIndex and records each
         * name-to-index pair in a map sized for exactly those five entries, which is then handed
         * to setIndicesMap.
         */
        PropertyItemColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.rankIndex = getValidColumnIndex(path, table, "PropertyItem", "rank");
            indicesMap.put("rank", this.rankIndex);

            this.isEditingIndex = getValidColumnIndex(path, table, "PropertyItem", "isEditing");
            indicesMap.put("isEditing", this.isEditingIndex);

            this.propertiesIndex = getValidColumnIndex(path, table, "PropertyItem", "properties");
            indicesMap.put("properties", this.propertiesIndex);

            this.statusesMapIndex = getValidColumnIndex(path, table, "PropertyItem", "statusesMap");
            indicesMap.put("statusesMap", this.statusesMapIndex);

            this.p2pinfoIndex = getValidColumnIndex(path, table, "PropertyItem", "p2pinfo");
            indicesMap.put("p2pinfo", this.p2pinfoIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and never reassigned; every accessor below reads its column
     * index from here.
     */
    private final PropertyItemColumnInfo columnInfo;
    /**
     * Field names in schema order, wrapped unmodifiable so callers of getFieldNames cannot alter
     * the shared static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("rank");
        fieldNames.add("isEditing");
        fieldNames.add("properties");
        fieldNames.add("statusesMap");
        fieldNames.add("p2pinfo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires a PropertyItemColumnInfo; any other ColumnInfo subtype throws
     * ClassCastException here, at construction, not on first access.
     */
    PropertyItemRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PropertyItemColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public int realmGet$rank() {
        // Every accessor calls checkIfValid on the owning Realm before it touches the row.
        realm.checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits; for example a stored
        // 4294967301 (2^32 + 5) would read back as 5.
        return (int) row.getLong(columnInfo.rankIndex);
    }

    public void realmSet$rank(int value) {
        realm.checkIfValid();
        // Widening int to long loses nothing, so every value set here reads back unchanged through
        // the getter.
        row.setLong(columnInfo.rankIndex, (long) value);
    }

    public boolean realmGet$isEditing() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isEditingIndex);
    }

    public void realmSet$isEditing(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isEditingIndex, value);
    }

    @SuppressWarnings("cast")
    public de.zennetor.homepilot.model.realmmodel.Properties realmGet$properties() {
        realm.checkIfValid();
        // A null link means no Properties row is attached, so null is returned without resolving
        // any row.
        if (row.isNullLink(columnInfo.propertiesIndex)) {
            return null;
        }
        // getLink yields the target's row index, and realm.get turns that index into a managed
        // Properties object.
        return realm.get(de.zennetor.homepilot.model.realmmodel.Properties.class, row.getLink(columnInfo.propertiesIndex));
    }

    public void realmSet$properties(de.zennetor.homepilot.model.realmmodel.Properties value) {
        realm.checkIfValid();
        // Null only clears this link column; the Properties row it pointed to is not deleted here.
        if (value == null) {
            row.nullifyLink(columnInfo.propertiesIndex);
            return;
        }
        // A link stores a row index, so only managed, still-valid objects can be linked; an
        // invalid one is rejected before anything is written.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by reference, so a managed object held by any other Realm
        // instance is rejected.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Writes the target's row index into the link column.
        row.setLink(columnInfo.propertiesIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public de.zennetor.homepilot.model.realmmodel.StatusMap realmGet$statusesMap() {
        realm.checkIfValid();
        // Same null-link handling as properties, applied to the statusesMap column.
        if (row.isNullLink(columnInfo.statusesMapIndex)) {
            return null;
        }
        return realm.get(de.zennetor.homepilot.model.realmmodel.StatusMap.class, row.getLink(columnInfo.statusesMapIndex));
    }

    public void realmSet$statusesMap(de.zennetor.homepilot.model.realmmodel.StatusMap value) {
        realm.checkIfValid();
        // Same null, validity and same-Realm rules as the properties setter, applied to the
        // statusesMap link.
        if (value == null) {
            row.nullifyLink(columnInfo.statusesMapIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.statusesMapIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public de.zennetor.homepilot.model.realmmodel.P2pInfo realmGet$p2pinfo() {
        realm.checkIfValid();
        // Same null-link handling as properties, applied to the p2pinfo column.
        if (row.isNullLink(columnInfo.p2pinfoIndex)) {
            return null;
        }
        return realm.get(de.zennetor.homepilot.model.realmmodel.P2pInfo.class, row.getLink(columnInfo.p2pinfoIndex));
    }

    public void realmSet$p2pinfo(de.zennetor.homepilot.model.realmmodel.P2pInfo value) {
        realm.checkIfValid();
        // Same null, validity and same-Realm rules as the properties setter, applied to the
        // p2pinfo link.
        if (value == null) {
            row.nullifyLink(columnInfo.p2pinfoIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.p2pinfoIndex, value.row.getIndex());
    }

    /**
     * Builds the class_PropertyItem table only when it is absent; an existing table is returned
     * without any column changes. Each link column needs its target table, so the linked proxy's
     * initTable runs first whenever that table is missing.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PropertyItem")) {
            Table table = transaction.getTable("class_PropertyItem");
            // The false flag makes rank and isEditing non-nullable, which matches the primitive
            // int and boolean fields.
            table.addColumn(RealmFieldType.INTEGER, "rank", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isEditing", false);
            // The target table must exist before addColumnLink can point a column at it; the same
            // order is kept for statusesMap and p2pinfo below.
            if (!transaction.hasTable("class_Properties")) {
                PropertiesRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "properties", transaction.getTable("class_Properties"));
            if (!transaction.hasTable("class_StatusMap")) {
                StatusMapRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "statusesMap", transaction.getTable("class_StatusMap"));
            if (!transaction.hasTable("class_P2pInfo")) {
                P2pInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "p2pinfo", transaction.getTable("class_P2pInfo"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_PropertyItem");
    }

    /**
     * Checks an existing file's PropertyItem table against the model and throws
     * RealmMigrationNeededException at the first mismatch. The checks run in this order: table
     * present, exactly five columns, then for each field its presence, its type, and its
     * nullability or link target. On success it returns the resolved column indices.
     */
    public static PropertyItemColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PropertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The PropertyItem class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_PropertyItem");
        final long columnCount = table.getColumnCount();
        // The count check catches extra columns that the per-name checks below would miss; a table
        // with all five expected names plus a sixth column fails here.
        if (columnCount != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + columnCount);
        }
        // Name-to-type map, so each field is checked by name whatever its column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks because the nullability and link-target
        // checks need the indices.
        final PropertyItemColumnInfo columnInfo = new PropertyItemColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("rank")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rank' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rank") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'rank' in existing Realm file.");
        }
        // A nullable column cannot back a primitive int, which has no null value.
        if (table.isColumnNullable(columnInfo.rankIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rank' does support null values in the existing Realm file. Use corresponding boxed type for field 'rank' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("isEditing")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isEditing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isEditing") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isEditing' in existing Realm file.");
        }
        // Same reasoning as rank: a primitive boolean field cannot hold null.
        if (table.isColumnNullable(columnInfo.isEditingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isEditing' does support null values in the existing Realm file. Use corresponding boxed type for field 'isEditing' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("properties")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'properties' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("properties") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Properties' for field 'properties'");
        }
        // The link's target table must exist as well, and its schema must match class_Properties.
        if (!transaction.hasTable("class_Properties")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Properties' for field 'properties'");
        }
        Table table_2 = transaction.getTable("class_Properties");
        // The link column's actual target table is compared with class_Properties by schema, not
        // just by the column type.
        if (!table.getLinkTarget(columnInfo.propertiesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'properties': '" + table.getLinkTarget(columnInfo.propertiesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("statusesMap")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statusesMap' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusesMap") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'StatusMap' for field 'statusesMap'");
        }
        if (!transaction.hasTable("class_StatusMap")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_StatusMap' for field 'statusesMap'");
        }
        Table table_3 = transaction.getTable("class_StatusMap");
        // Same target-schema check for the statusesMap link against class_StatusMap.
        if (!table.getLinkTarget(columnInfo.statusesMapIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'statusesMap': '" + table.getLinkTarget(columnInfo.statusesMapIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("p2pinfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'p2pinfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("p2pinfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'P2pInfo' for field 'p2pinfo'");
        }
        if (!transaction.hasTable("class_P2pInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_P2pInfo' for field 'p2pinfo'");
        }
        Table table_4 = transaction.getTable("class_P2pInfo");
        // Same target-schema check for the p2pinfo link against class_P2pInfo.
        if (!table.getLinkTarget(columnInfo.p2pinfoIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'p2pinfo': '" + table.getLinkTarget(columnInfo.p2pinfoIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Must match the table name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_PropertyItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row and then fills only the keys present in the JSON; an absent key
     * leaves that column as it was created. A null rank or isEditing throws
     * IllegalArgumentException after the row already exists, while a null link is cleared. The
     * update flag is only forwarded to the nested builders. Example: {"rank":3,"properties":null}
     * sets rank to 3, clears properties and leaves isEditing untouched.
     */
    @SuppressWarnings("cast")
    public static PropertyItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        PropertyItem obj = realm.createObject(PropertyItem.class);
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rank to null.");
            } else {
                ((PropertyItemRealmProxyInterface) obj).realmSet$rank((int) json.getInt("rank"));
            }
        }
        if (json.has("isEditing")) {
            if (json.isNull("isEditing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isEditing to null.");
            } else {
                ((PropertyItemRealmProxyInterface) obj).realmSet$isEditing((boolean) json.getBoolean("isEditing"));
            }
        }
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                ((PropertyItemRealmProxyInterface) obj).realmSet$properties(null);
            } else {
                // The nested object is built recursively by its own proxy before it is linked
                // here.
                de.zennetor.homepilot.model.realmmodel.Properties propertiesObj = PropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("properties"), update);
                ((PropertyItemRealmProxyInterface) obj).realmSet$properties(propertiesObj);
            }
        }
        if (json.has("statusesMap")) {
            if (json.isNull("statusesMap")) {
                ((PropertyItemRealmProxyInterface) obj).realmSet$statusesMap(null);
            } else {
                de.zennetor.homepilot.model.realmmodel.StatusMap statusesMapObj = StatusMapRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("statusesMap"), update);
                ((PropertyItemRealmProxyInterface) obj).realmSet$statusesMap(statusesMapObj);
            }
        }
        if (json.has("p2pinfo")) {
            if (json.isNull("p2pinfo")) {
                ((PropertyItemRealmProxyInterface) obj).realmSet$p2pinfo(null);
            } else {
                de.zennetor.homepilot.model.realmmodel.P2pInfo p2pinfoObj = P2pInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("p2pinfo"), update);
                ((PropertyItemRealmProxyInterface) obj).realmSet$p2pinfo(p2pinfoObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object key by key, so keys may arrive in any order. Each known key is applied
     * as soon as it is read, and unknown keys are skipped. Nested objects are read from the same
     * reader by the linked proxy's stream builder.
     */
    @SuppressWarnings("cast")
    public static PropertyItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PropertyItem obj = realm.createObject(PropertyItem.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rank")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is already past
                    // the rejected value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rank to null.");
                } else {
                    ((PropertyItemRealmProxyInterface) obj).realmSet$rank((int) reader.nextInt());
                }
            } else if (name.equals("isEditing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isEditing to null.");
                } else {
                    ((PropertyItemRealmProxyInterface) obj).realmSet$isEditing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("properties")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed explicitly; calling the setter alone would
                    // not advance the reader.
                    reader.skipValue();
                    ((PropertyItemRealmProxyInterface) obj).realmSet$properties(null);
                } else {
                    // The nested proxy reads the whole sub-object from this reader, so the loop
                    // then resumes at the next key.
                    de.zennetor.homepilot.model.realmmodel.Properties propertiesObj = PropertiesRealmProxy.createUsingJsonStream(realm, reader);
                    ((PropertyItemRealmProxyInterface) obj).realmSet$properties(propertiesObj);
                }
            } else if (name.equals("statusesMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PropertyItemRealmProxyInterface) obj).realmSet$statusesMap(null);
                } else {
                    de.zennetor.homepilot.model.realmmodel.StatusMap statusesMapObj = StatusMapRealmProxy.createUsingJsonStream(realm, reader);
                    ((PropertyItemRealmProxyInterface) obj).realmSet$statusesMap(statusesMapObj);
                }
            } else if (name.equals("p2pinfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PropertyItemRealmProxyInterface) obj).realmSet$p2pinfo(null);
                } else {
                    de.zennetor.homepilot.model.realmmodel.P2pInfo p2pinfoObj = P2pInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((PropertyItemRealmProxyInterface) obj).realmSet$p2pinfo(p2pinfoObj);
                }
            } else {
                // Skips the value of an unknown key, including a whole nested object or array, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader ends up after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm with the same file path,
     * even a different Realm instance; otherwise it copies the object into realm, passing update
     * and the cache through.
     */
    public static PropertyItem copyOrUpdate(Realm realm, PropertyItem object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies rank, isEditing and the three links into it. The source is put
     * in the cache before any link is followed, so a link chain that leads back to it resolves to
     * this new row instead of recursing again.
     */
    public static PropertyItem copy(Realm realm, PropertyItem newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        PropertyItem realmObject = realm.createObject(PropertyItem.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
                ((PropertyItemRealmProxyInterface) realmObject).realmSet$rank(((PropertyItemRealmProxyInterface) newObject).realmGet$rank());
                ((PropertyItemRealmProxyInterface) realmObject).realmSet$isEditing(((PropertyItemRealmProxyInterface) newObject).realmGet$isEditing());
                de.zennetor.homepilot.model.realmmodel.Properties propertiesObj = ((PropertyItemRealmProxyInterface) newObject).realmGet$properties();
                if (propertiesObj != null) {
                    // A linked object already copied in this run is taken from the cache, so two
                    // items sharing one Properties end up sharing one copied row.
                    de.zennetor.homepilot.model.realmmodel.Properties cacheproperties = (de.zennetor.homepilot.model.realmmodel.Properties) cache.get(propertiesObj);
                    if (cacheproperties != null) {
                        ((PropertyItemRealmProxyInterface) realmObject).realmSet$properties(cacheproperties);
                    } else {
                        ((PropertyItemRealmProxyInterface) realmObject).realmSet$properties(PropertiesRealmProxy.copyOrUpdate(realm, propertiesObj, update, cache));
                    }
                } else {
                    ((PropertyItemRealmProxyInterface) realmObject).realmSet$properties(null);
                }
                de.zennetor.homepilot.model.realmmodel.StatusMap statusesMapObj = ((PropertyItemRealmProxyInterface) newObject).realmGet$statusesMap();
                if (statusesMapObj != null) {
                    // Same cache-first copy for statusesMap.
                    de.zennetor.homepilot.model.realmmodel.StatusMap cachestatusesMap = (de.zennetor.homepilot.model.realmmodel.StatusMap) cache.get(statusesMapObj);
                    if (cachestatusesMap != null) {
                        ((PropertyItemRealmProxyInterface) realmObject).realmSet$statusesMap(cachestatusesMap);
                    } else {
                        ((PropertyItemRealmProxyInterface) realmObject).realmSet$statusesMap(StatusMapRealmProxy.copyOrUpdate(realm, statusesMapObj, update, cache));
                    }
                } else {
                    ((PropertyItemRealmProxyInterface) realmObject).realmSet$statusesMap(null);
                }
                de.zennetor.homepilot.model.realmmodel.P2pInfo p2pinfoObj = ((PropertyItemRealmProxyInterface) newObject).realmGet$p2pinfo();
                if (p2pinfoObj != null) {
                    // Same cache-first copy for p2pinfo.
                    de.zennetor.homepilot.model.realmmodel.P2pInfo cachep2pinfo = (de.zennetor.homepilot.model.realmmodel.P2pInfo) cache.get(p2pinfoObj);
                    if (cachep2pinfo != null) {
                        ((PropertyItemRealmProxyInterface) realmObject).realmSet$p2pinfo(cachep2pinfo);
                    } else {
                        ((PropertyItemRealmProxyInterface) realmObject).realmSet$p2pinfo(P2pInfoRealmProxy.copyOrUpdate(realm, p2pinfoObj, update, cache));
                    }
                } else {
                    ((PropertyItemRealmProxyInterface) realmObject).realmSet$p2pinfo(null);
                }
        return realmObject;
    }

    /**
     * Builds an unmanaged PropertyItem from a managed one, following links one level deeper per
     * call. A null input, or a depth past maxDepth, yields null; for example, an item reached at
     * depth 3 with maxDepth 2 comes back null. The cache maps each managed object to its copy and
     * the shallowest depth at which it was copied.
     */
    public static PropertyItem createDetachedCopy(PropertyItem realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        PropertyItem standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // Copied before at this depth or a shallower one: that copy already has at
                    // least as many levels filled, so it is returned unchanged.
                    return (PropertyItem) cachedObject.object;
                } else {
                    // Seen before only at a deeper level, where its links were cut off sooner. The
                    // same instance is filled again from this shallower depth, and its recorded
                    // depth is lowered so later visits reuse it.
                    standaloneObject = (PropertyItem) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new PropertyItem();
                // Registered before its links are followed, so a cycle back to this object returns
                // the copy under construction instead of recursing without end.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
                    ((PropertyItemRealmProxyInterface) standaloneObject).realmSet$rank(((PropertyItemRealmProxyInterface) realmObject).realmGet$rank());
                    ((PropertyItemRealmProxyInterface) standaloneObject).realmSet$isEditing(((PropertyItemRealmProxyInterface) realmObject).realmGet$isEditing());

                    // Deep copy of properties
                    ((PropertyItemRealmProxyInterface) standaloneObject).realmSet$properties(PropertiesRealmProxy.createDetachedCopy(((PropertyItemRealmProxyInterface) realmObject).realmGet$properties(), currentDepth + 1, maxDepth, cache));

                    // Deep copy of statusesMap
                    ((PropertyItemRealmProxyInterface) standaloneObject).realmSet$statusesMap(StatusMapRealmProxy.createDetachedCopy(((PropertyItemRealmProxyInterface) realmObject).realmGet$statusesMap(), currentDepth + 1, maxDepth, cache));

                    // Deep copy of p2pinfo
                    ((PropertyItemRealmProxyInterface) standaloneObject).realmSet$p2pinfo(P2pInfoRealmProxy.createDetachedCopy(((PropertyItemRealmProxyInterface) realmObject).realmGet$p2pinfo(), currentDepth + 1, maxDepth, cache));
        } else {
            // Past the depth limit or null input: no copy is made.
            standaloneObject = null;
        }
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it prints rank and isEditing by
     * value, but each link only as its class name or null, so output never descends into linked
     * objects; for example "PropertyItem =
     * [{rank:2},{isEditing:false},{properties:null},{statusesMap:StatusMap},{p2pinfo:null}]".
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PropertyItem = [");
            stringBuilder.append("{rank:");
            stringBuilder.append(realmGet$rank());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isEditing:");
            stringBuilder.append(realmGet$isEditing());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{properties:");
            stringBuilder.append(realmGet$properties() != null ? "Properties" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{statusesMap:");
            stringBuilder.append(realmGet$statusesMap() != null ? "StatusMap" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{p2pinfo:");
            stringBuilder.append(realmGet$p2pinfo() != null ? "P2pInfo" : "null");
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares: Realm file path, table name and row
     * index. This keeps equal proxies at equal hashes, with 17 and 31 as the running seed and
     * multiplier.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its high and low halves; row 5 contributes 5, and row
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row index in same-named tables of Realms
     * with the same path, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged PropertyItem, or any other class, is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PropertyItemRealmProxy aPropertyItem = (PropertyItemRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aPropertyItem.realm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aPropertyItem.row.getTable().getName();
        // Same null-safe comparison for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; matching path and table still differ as rows unless the
        // indices match.
        if (row.getIndex() != aPropertyItem.row.getIndex()) return false;

        return true;
    }

}
