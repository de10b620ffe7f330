/*
 * Maps sensor readings onto rows of the class_SensorData table, where each reading is a pair of
 * nullable strings, label and value. SensorDataColumnInfo resolves each column index by name, and
 * the instance accessors read and write the current row through those indices. The static helpers
 * build or check the table schema, create managed objects from JSON objects or streams, copy
 * standalone objects into a Realm and make detached copies back out. equals and hashCode identify
 * an object by Realm path, table name and row index rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.SensorData;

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

public class SensorDataRealmProxy extends SensorData
    implements RealmObjectProxy, SensorDataRealmProxyInterface {

    /**
     * Column positions for this class, looked up by field name in the supplied table rather than
     * assumed from declaration order, so accessors use the right column whatever order the stored
     * columns have.
     */
    static final class SensorDataColumnInfo extends ColumnInfo {

        public final long labelIndex;
        public final long valueIndex;

        SensorDataColumnInfo(String path, Table table) {
            // Sized for the two fields. The same indices are kept as final fields for direct
            // access and also in this name-keyed map, which is handed to setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.labelIndex = getValidColumnIndex(path, table, "SensorData", "label");
            indicesMap.put("label", this.labelIndex);
            this.valueIndex = getValidColumnIndex(path, table, "SensorData", "value");
            indicesMap.put("value", this.valueIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices supplied at construction; every accessor takes its column position from here.
     */
    private final SensorDataColumnInfo columnInfo;
    /**
     * Field names in table column order, built once and wrapped unmodifiable so callers of
     * getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("label");
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must be a SensorDataColumnInfo, such as the one validateTable
     * returns; any other subtype fails the cast with ClassCastException.
     */
    SensorDataRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SensorDataColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        // Each read and write first runs checkIfValid on the owning Realm, and only then goes
        // through the inherited row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        realm.checkIfValid();
        // Null is stored as a column null rather than passed to setString, which matches the
        // nullable column that initTable creates and validateTable demands.
        if (value == null) {
            row.setNull(columnInfo.labelIndex);
        } else {
            row.setString(columnInfo.labelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.valueIndex);
        } else {
            row.setString(columnInfo.valueIndex, value);
        }
    }

    /**
     * Creates class_SensorData with two nullable string columns in FIELD_NAMES order when the
     * table is absent. An existing table is returned without any check of its columns; that check
     * belongs to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SensorData")) {
            Table table = transaction.getTable("class_SensorData");
            table.addColumn(RealmFieldType.STRING, "label", true);
            table.addColumn(RealmFieldType.STRING, "value", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_SensorData");
    }

    /**
     * Checks an existing table against this class and returns its column indices. Any mismatch in
     * table presence, column count, a name, a type or nullability throws
     * RealmMigrationNeededException carrying the Realm path, and the method stops at the first
     * failure.
     */
    public static SensorDataColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SensorData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SensorData class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SensorData");
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the columns so each field is checked by name regardless of
        // position. The count check above guarantees that indices 0 and 1 exist.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final SensorDataColumnInfo columnInfo = new SensorDataColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("label")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("label") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'label' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.labelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'label' is required. Either set @Required to field 'label' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_SensorData";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SensorData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The update flag is not consulted: with no key to match on, every call creates a new row.
        // A key absent from json leaves that field at its default, an explicit JSON null stores
        // null, and any other value is read with getString.
        SensorData obj = realm.createObject(SensorData.class);
        if (json.has("label")) {
            if (json.isNull("label")) {
                ((SensorDataRealmProxyInterface) obj).realmSet$label(null);
            } else {
                ((SensorDataRealmProxyInterface) obj).realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((SensorDataRealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((SensorDataRealmProxyInterface) obj).realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SensorData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Always creates a new row, then reads one JSON object from the stream. The reader must be
        // positioned at the start of that object; on return it sits just past the closing brace.
        SensorData obj = realm.createObject(SensorData.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("label")) {
                // A JSON null must still be consumed with skipValue before null is set; otherwise
                // the reader stays on the null token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SensorDataRealmProxyInterface) obj).realmSet$label(null);
                } else {
                    ((SensorDataRealmProxyInterface) obj).realmSet$label((String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SensorDataRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    ((SensorDataRealmProxyInterface) obj).realmSet$value((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects or
                // arrays included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static SensorData copyOrUpdate(Realm realm, SensorData object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm on the same file path is returned as is. Standalone
        // objects, whose realm is null, and objects from another file are copied. update is only
        // passed through, since copy never looks up an existing row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static SensorData copy(Realm realm, SensorData newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        SensorData realmObject = realm.createObject(SensorData.class);
        // The source is mapped to its new managed copy in the cache before fields are set, so a
        // caller copying a graph can reuse this row when it meets the same source object again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((SensorDataRealmProxyInterface) realmObject).realmSet$label(((SensorDataRealmProxyInterface) newObject).realmGet$label());
        ((SensorDataRealmProxyInterface) realmObject).realmSet$value(((SensorDataRealmProxyInterface) newObject).realmGet$value());
        return realmObject;
    }

    public static SensorData createDetachedCopy(SensorData realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        SensorData standaloneObject;
        // Returns null for a null input or once currentDepth exceeds maxDepth. The cache maps each
        // managed object to its standalone copy, together with the smallest depth at which it was
        // copied.
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Example: an object first copied at depth 2 and met again at depth 1 is refilled
                // and its minDepth lowered to 1; met again at depth 3 it is returned unchanged.
                // Because this class has only string fields, the refill copies the same two
                // values.
                if (currentDepth >= cachedObject.minDepth) {
                    return (SensorData) cachedObject.object;
                } else {
                    standaloneObject = (SensorData) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new SensorData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((SensorDataRealmProxyInterface) standaloneObject).realmSet$label(((SensorDataRealmProxyInterface) realmObject).realmGet$label());
            ((SensorDataRealmProxyInterface) standaloneObject).realmSet$value(((SensorDataRealmProxyInterface) realmObject).realmGet$value());
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An object that fails isValid yields fixed text without reading its row. Otherwise the
        // result looks like SensorData = [{label:temp},{value:null}], with null fields printed as
        // null.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SensorData = [");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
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
        // The 64-bit row index is folded to 32 bits by XORing its high half into its low half; for
        // row 5 this gives 5. Path, table name and row index are the same three values that equals
        // compares, so equal proxies hash alike.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only another SensorDataRealmProxy can match. A standalone
        // SensorData with the same field values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        SensorDataRealmProxy aSensorData = (SensorDataRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aSensorData.realm.getPath();
        // Each of these comparisons treats two nulls as equal and null against non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSensorData.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aSensorData.row.getIndex()) return false;

        return true;
    }

}
