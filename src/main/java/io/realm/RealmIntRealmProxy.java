/*
 * Backs a RealmInt with a row of the class_RealmInt table, whose single non-nullable integer
 * column val holds the value. Static helpers create the table, check an existing table's column
 * count, names, type and nullability, and build a RealmIntColumnInfo holding the column index that
 * realmGet$val and realmSet$val use. Further helpers create rows from a JSONObject or a streaming
 * JsonReader, copy standalone objects into a Realm, and make detached standalone copies, with one
 * cache map shared across a whole object graph. Equality and hashing depend on Realm path, table
 * name and row index, not on the stored value.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.RealmInt;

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

public class RealmIntRealmProxy extends RealmInt
    implements RealmObjectProxy, RealmIntRealmProxyInterface {

    /**
     * Holds the index of the val column as found in the actual table, and registers it by field
     * name through setIndicesMap.
     */
    static final class RealmIntColumnInfo extends ColumnInfo {

        public final long valIndex;

        RealmIntColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.valIndex = getValidColumnIndex(path, table, "RealmInt", "val");
            indicesMap.put("val", this.valIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor. Each accessor reads the column index from here instead of
     * looking the column up by name.
     */
    private final RealmIntColumnInfo columnInfo;
    /**
     * Field names returned by getFieldNames. The list is unmodifiable, so callers cannot change
     * this shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("val");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmIntRealmProxy(ColumnInfo columnInfo) {
        // This cast throws ClassCastException if a ColumnInfo for a different class is passed in.
        this.columnInfo = (RealmIntColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$val() {
        realm.checkIfValid();
        // The value is stored as a long. Narrowing keeps the low 32 bits, which returns any int
        // written by realmSet$val unchanged.
        return (int) row.getLong(columnInfo.valIndex);
    }

    @Override
    public void realmSet$val(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.valIndex, (long) value);
    }

    /**
     * Builds the table and its column only when the table is absent, so repeated calls return the
     * existing table without adding the column twice.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmInt")) {
            Table table = transaction.getTable("class_RealmInt");
            table.addColumn(RealmFieldType.INTEGER, "val", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmInt");
    }

    /**
     * Compares the stored table with the model in a fixed order and throws
     * RealmMigrationNeededException at the first mismatch: table present, exactly one column, val
     * present, type INTEGER, not nullable. On success it returns the column indices for proxies to
     * use.
     */
    public static RealmIntColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmInt class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmInt");
        if (table.getColumnCount() != 1) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 1 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop bound equals the column count checked just above, so the name and type of every
        // column are collected.
        for (long i = 0; i < 1; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // This is built before the per-field checks because the nullability check needs valIndex.
        final RealmIntColumnInfo columnInfo = new RealmIntColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("val")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'val' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("val") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'val' in existing Realm file.");
        }
        // A primitive int field cannot represent null, so the column must be non-nullable.
        if (table.isColumnNullable(columnInfo.valIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'val' does support null values in the existing Realm file. Use corresponding boxed type for field 'val' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmInt";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RealmInt createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always creates a new row; the update flag has no effect because no lookup by key is
        // made. If val is absent from the JSON, it is not written.
        RealmInt obj = realm.createObject(RealmInt.class);
        if (json.has("val")) {
            // An explicit JSON null throws, after the row above has already been created.
            if (json.isNull("val")) {
                throw new IllegalArgumentException("Trying to set non-nullable field val to null.");
            } else {
                ((RealmIntRealmProxyInterface) obj).realmSet$val((int) json.getInt("val"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmInt createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before parsing, so a failure partway through leaves a row holding
        // only the fields read so far.
        RealmInt obj = realm.createObject(RealmInt.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("val")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, which leaves the reader
                    // positioned after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field val to null.");
                } else {
                    ((RealmIntRealmProxyInterface) obj).realmSet$val((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped so that extra JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static RealmInt copyOrUpdate(Realm realm, RealmInt object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same path is returned as is. Any other
        // object, including one from a different Realm file, gets a new row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // No search by key is made here, so update never merges into an existing row.
        return copy(realm, object, update, cache);
    }

    public static RealmInt copy(Realm realm, RealmInt newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmInt realmObject = realm.createObject(RealmInt.class);
        // The row is put in the cache before fields are copied. A graph that reaches newObject
        // again, for example through a parent's list, then reuses this row instead of creating
        // another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmIntRealmProxyInterface) realmObject).realmSet$val(((RealmIntRealmProxyInterface) newObject).realmGet$val());
        return realmObject;
    }

    /**
     * Returns null beyond maxDepth or for null input. A cached copy first made at the same or a
     * shallower depth is returned as is. If this visit is shallower, the copy's minDepth is
     * lowered and its fields are written again. Example: with maxDepth 1, an object seen first at
     * depth 1 and then at depth 0 reuses the same standalone object and gets minDepth 0.
     */
    public static RealmInt createDetachedCopy(RealmInt realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        RealmInt standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmInt) cachedObject.object;
                } else {
                    standaloneObject = (RealmInt) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new RealmInt();
                // The entry is stored before fields are copied, so a path that leads back to this
                // object resolves to the same standalone instance.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((RealmIntRealmProxyInterface) standaloneObject).realmSet$val(((RealmIntRealmProxyInterface) realmObject).realmGet$val());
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
        StringBuilder stringBuilder = new StringBuilder("RealmInt = [");
        stringBuilder.append("{val:");
        stringBuilder.append(realmGet$val());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is the row's position, combining Realm path, table name and row index in the
        // 17/31 scheme, which keeps it consistent with equals. Two proxies for the same row hash
        // the same whatever val holds.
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
        // Uses an exact class comparison, so a standalone RealmInt never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RealmIntRealmProxy aRealmInt = (RealmIntRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmInt.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmInt.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRealmInt.row.getIndex()) return false;

        return true;
    }

}
