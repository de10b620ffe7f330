/*
 * Backs the CameraCounter model with a Realm table row. The class_CameraCounter table holds a
 * nullable string uid and two non-null integer counters. initTable creates that table when it is
 * absent, and validateTable checks an existing one and returns the column indexes that the
 * constructor stores. Every getter and setter then checks the Realm is valid and reads or writes
 * the inherited row through those indexes. Static helpers build rows from JSON, copy objects into
 * a Realm and make detached copies, while equals and hashCode compare row identity rather than
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.CameraCounter;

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

public class CameraCounterRealmProxy extends CameraCounter
        implements RealmObjectProxy, CameraCounterRealmProxyInterface {

    /**
     * Resolves each of the three columns' table positions by name once, so accessors can index the
     * row directly instead of looking up a name on every call. The same indexes are also published
     * as a name-keyed map through setIndicesMap.
     */
    static final class CameraCounterColumnInfo extends ColumnInfo {

        public final long uidIndex;
        public final long counter_imageIndex;
        public final long counter_thumbnailIndex;

        CameraCounterColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.uidIndex = getValidColumnIndex(path, table, "CameraCounter", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.counter_imageIndex = getValidColumnIndex(path, table, "CameraCounter", "counter_image");
            indicesMap.put("counter_image", this.counter_imageIndex);
            this.counter_thumbnailIndex = getValidColumnIndex(path, table, "CameraCounter", "counter_thumbnail");
            indicesMap.put("counter_thumbnail", this.counter_thumbnailIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once from the ColumnInfo passed to the constructor, whose cast fails with
     * ClassCastException for any other ColumnInfo subclass. Every accessor relies on these indexes
     * matching the table that is actually open.
     */
    private final CameraCounterColumnInfo columnInfo;

    /**
     * Holds the model field names in the same order that initTable adds the columns. The list is
     * wrapped unmodifiable so that callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("counter_image");
        fieldNames.add("counter_thumbnail");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    CameraCounterRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CameraCounterColumnInfo) columnInfo;
    }


    @Override
    public String realmGet$uid() {
        // Checks that the owning Realm is still usable before reading the inherited row. uid may
        // come back null because its column is nullable.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // The uid column is created nullable, so null is stored as a real null cell rather than
        // rejected.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, value);
    }


    @Override
    public long realmGet$counter_image() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.counter_imageIndex);
    }

    @Override
    public void realmSet$counter_image(long value) {
        realm.checkIfValid();
        // The counters are non-nullable longs, so this setter has no null branch and stores any
        // long as given.
        row.setLong(columnInfo.counter_imageIndex, (long) value);
    }


    @Override
    public long realmGet$counter_thumbnail() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.counter_thumbnailIndex);
    }

    @Override
    public void realmSet$counter_thumbnail(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.counter_thumbnailIndex, (long) value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are only added when the table is missing. An existing table is returned
        // untouched even if its columns differ; initTable does not check them, but validateTable
        // does.
        if (!transaction.hasTable("class_CameraCounter")) {
            Table table = transaction.getTable("class_CameraCounter");
            // The third argument sets nullability: uid accepts null and the counters do not, which
            // matches what validateTable later demands.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.INTEGER, "counter_image", false);
            table.addColumn(RealmFieldType.INTEGER, "counter_thumbnail", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_CameraCounter");
    }

    public static CameraCounterColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CameraCounter")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CameraCounter class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CameraCounter");
        final long columnCount = table.getColumnCount();
        // Exactly three columns are required, so an extra or missing column fails here before any
        // per-field check. For example, a table with 4 columns throws with "expected 3 but was 4".
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps the three column names to their types so that each field can be checked by name
        // whatever the column order.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so its by-name index lookups run first. The
        // nullability checks below use the indexes it holds.
        final CameraCounterColumnInfo columnInfo = new CameraCounterColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // uid must be nullable, matching the nullable String column that initTable creates.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("counter_image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'counter_image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("counter_image") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'counter_image' in existing Realm file.");
        }
        // The counters map to primitive longs, so a nullable column here is a mismatch that needs
        // migration.
        if (table.isColumnNullable(columnInfo.counter_imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'counter_image' does support null values in the existing Realm file. Use corresponding boxed type for field 'counter_image' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("counter_thumbnail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'counter_thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("counter_thumbnail") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'counter_thumbnail' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.counter_thumbnailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'counter_thumbnail' does support null values in the existing Realm file. Use corresponding boxed type for field 'counter_thumbnail' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_CameraCounter";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static CameraCounter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read. If a counter turns out to be null, the
        // exception leaves behind a partly filled CameraCounter row.
        CameraCounter obj = realm.createObject(CameraCounter.class);
        // An absent key leaves the field untouched, while an explicit JSON null clears uid.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((CameraCounterRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((CameraCounterRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("counter_image")) {
            if (json.isNull("counter_image")) {
                // A primitive long field cannot hold null, so an explicit null is rejected rather
                // than mapped to 0.
                throw new IllegalArgumentException("Trying to set non-nullable field counter_image to null.");
            } else {
                ((CameraCounterRealmProxyInterface) obj).realmSet$counter_image((long) json.getLong("counter_image"));
            }
        }
        if (json.has("counter_thumbnail")) {
            if (json.isNull("counter_thumbnail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field counter_thumbnail to null.");
            } else {
                ((CameraCounterRealmProxyInterface) obj).realmSet$counter_thumbnail((long) json.getLong("counter_thumbnail"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CameraCounter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CameraCounter obj = realm.createObject(CameraCounter.class);
        // Consumes exactly one JSON object and applies keys in stream order. A key that appears
        // twice is written twice, so the last value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so that the reader moves on to the next
                    // name.
                    reader.skipValue();
                    ((CameraCounterRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((CameraCounterRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("counter_image")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, which leaves the reader past this
                    // value, but the already created row is not removed.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field counter_image to null.");
                } else {
                    ((CameraCounterRealmProxyInterface) obj).realmSet$counter_image((long) reader.nextLong());
                }
            } else if (name.equals("counter_thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field counter_thumbnail to null.");
                } else {
                    ((CameraCounterRealmProxyInterface) obj).realmSet$counter_thumbnail((long) reader.nextLong());
                }
            } else {
                // An unknown key is skipped together with its whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static CameraCounter copyOrUpdate(Realm realm, CameraCounter object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object that already belongs to a Realm at the same path is returned as is. A
        // standalone object (realm null) or one from another Realm file is copied field by field.
        if (object.realm == null || !object.realm.getPath().equals(realm.getPath())) {
            return copy(realm, object, update, cache);
        } else {
            return object;
        }
    }

    public static CameraCounter copy(Realm realm, CameraCounter newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        CameraCounter realmObject = realm.createObject(CameraCounter.class);
        // Records the source-to-copy mapping in the caller's cache straight after the row is
        // created and before any field is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CameraCounterRealmProxyInterface) realmObject).realmSet$uid(((CameraCounterRealmProxyInterface) newObject).realmGet$uid());
        ((CameraCounterRealmProxyInterface) realmObject).realmSet$counter_image(((CameraCounterRealmProxyInterface) newObject).realmGet$counter_image());
        ((CameraCounterRealmProxyInterface) realmObject).realmSet$counter_thumbnail(((CameraCounterRealmProxyInterface) newObject).realmGet$counter_thumbnail());
        return realmObject;
    }

    public static CameraCounter createDetachedCopy(CameraCounter realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        CameraCounter standaloneObject;
        // Returns null for a null input or once currentDepth exceeds maxDepth. For example, with
        // maxDepth 0 only the top-level call at depth 0 produces a copy.
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // A copy cached at the same or a shallower depth is reused as is. For example, if
                // a copy was cached at minDepth 1, a request at depth 2 returns it, while a
                // request at depth 0 refills its fields and lowers minDepth to 0.
                if (currentDepth >= cachedObject.minDepth) {
                    return (CameraCounter) cachedObject.object;
                } else {
                    standaloneObject = (CameraCounter) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // Creates a new CameraCounter attached to no Realm, whose field values are then
                // read from the managed row below.
                standaloneObject = new CameraCounter();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((CameraCounterRealmProxyInterface) standaloneObject).realmSet$uid(((CameraCounterRealmProxyInterface) realmObject).realmGet$uid());
            ((CameraCounterRealmProxyInterface) standaloneObject).realmSet$counter_image(((CameraCounterRealmProxyInterface) realmObject).realmGet$counter_image());
            ((CameraCounterRealmProxyInterface) standaloneObject).realmSet$counter_thumbnail(((CameraCounterRealmProxyInterface) realmObject).realmGet$counter_thumbnail());
            return standaloneObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid returns a fixed marker instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text such as CameraCounter =
        // [{uid:a1},{counter_image:3},{counter_thumbnail:7}], with a null uid printed as null.
        StringBuilder stringBuilder = new StringBuilder("CameraCounter = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counter_image:");
        stringBuilder.append(realmGet$counter_image());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counter_thumbnail:");
        stringBuilder.append(realmGet$counter_thumbnail());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes row identity (Realm path, table name and row index) rather than field values,
        // which keeps it consistent with equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Index 5 contributes 5, while index 4294967297
        // (2^32 + 1) gives 1 ^ 4294967297 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another CameraCounterRealmProxy can be equal, so a standalone CameraCounter never
        // equals a proxy even when its field values match.
        if (o == null || getClass() != o.getClass()) return false;
        CameraCounterRealmProxy aCameraCounter = (CameraCounterRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCameraCounter.realm.getPath();
        // Compares the Realm paths null-safely, treating two null paths as equal and a null path
        // and a non-null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCameraCounter.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies are equal only when both point at the same row of the same table in the same
        // Realm file. Two rows with identical uid and counters are still unequal.
        if (row.getIndex() != aCameraCounter.row.getIndex()) return false;

        return true;
    }

}
