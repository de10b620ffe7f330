/*
 * Backs the P2pInfo model with a Realm table row, mapping six nullable String fields (p2puid,
 * p2ppw, p2puser, p2pip, p2pmediaport, p2pwebport) to columns of class_P2pInfo. The table comes
 * from initTable. validateTable then checks the schema and returns a P2pInfoColumnInfo whose
 * column indexes are handed to the proxy constructor. From then on, every realmGet$/realmSet$ call
 * reads or writes the row through those indexes. The static helpers build rows from JSON or from
 * other P2pInfo objects, or turn a row into a plain P2pInfo. All of them go through the realmSet$
 * methods, so the nullability rules live in one place.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.P2pInfo;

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

/**
 * Subclass that sends P2pInfo field access to a table row instead of Java fields; equality and
 * hashing follow the row's location, not its values.
 */
public class P2pInfoRealmProxy extends P2pInfo
    implements RealmObjectProxy, P2pInfoRealmProxyInterface {

    /**
     * Caches the column index of each field, looked up by name once so the accessors can use
     * numeric indexes.
     */
    static final class P2pInfoColumnInfo extends ColumnInfo {

        public final long p2puidIndex;
        public final long p2ppwIndex;
        public final long p2puserIndex;
        public final long p2pipIndex;
        public final long p2pmediaportIndex;
        public final long p2pwebportIndex;

        /**
         * Each index comes from getValidColumnIndex using the column name, and is also put into a
         * name-to-index map registered through setIndicesMap.
         */
        P2pInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.p2puidIndex = getValidColumnIndex(path, table, "P2pInfo", "p2puid");
            indicesMap.put("p2puid", this.p2puidIndex);
            this.p2ppwIndex = getValidColumnIndex(path, table, "P2pInfo", "p2ppw");
            indicesMap.put("p2ppw", this.p2ppwIndex);
            this.p2puserIndex = getValidColumnIndex(path, table, "P2pInfo", "p2puser");
            indicesMap.put("p2puser", this.p2puserIndex);
            this.p2pipIndex = getValidColumnIndex(path, table, "P2pInfo", "p2pip");
            indicesMap.put("p2pip", this.p2pipIndex);
            this.p2pmediaportIndex = getValidColumnIndex(path, table, "P2pInfo", "p2pmediaport");
            indicesMap.put("p2pmediaport", this.p2pmediaportIndex);
            this.p2pwebportIndex = getValidColumnIndex(path, table, "P2pInfo", "p2pwebport");
            indicesMap.put("p2pwebport", this.p2pwebportIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indexes, fixed for the life of this proxy.
     */
    private final P2pInfoColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns created in initTable, wrapped unmodifiable so
     * callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("p2puid");
        fieldNames.add("p2ppw");
        fieldNames.add("p2puser");
        fieldNames.add("p2pip");
        fieldNames.add("p2pmediaport");
        fieldNames.add("p2pwebport");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    P2pInfoRealmProxy(ColumnInfo columnInfo) {
        // The cast requires the ColumnInfo passed in to be a P2pInfoColumnInfo, as built by
        // validateTable; any other subtype throws ClassCastException here.
        this.columnInfo = (P2pInfoColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$p2puid() {
        // Calls realm.checkIfValid before the row is touched, then reads the string stored at this
        // field's cached column index.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.p2puidIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$p2puid(String value) {
        realm.checkIfValid();
        // A null value is written with setNull rather than setString; this depends on every column
        // being created nullable in initTable and checked as nullable in validateTable.
        if (value == null) {
            row.setNull(columnInfo.p2puidIndex);
        } else {
            row.setString(columnInfo.p2puidIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$p2ppw() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.p2ppwIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$p2ppw(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.p2ppwIndex);
        } else {
            row.setString(columnInfo.p2ppwIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$p2puser() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.p2puserIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$p2puser(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.p2puserIndex);
        } else {
            row.setString(columnInfo.p2puserIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$p2pip() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.p2pipIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$p2pip(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.p2pipIndex);
        } else {
            row.setString(columnInfo.p2pipIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$p2pmediaport() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.p2pmediaportIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$p2pmediaport(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.p2pmediaportIndex);
        } else {
            row.setString(columnInfo.p2pmediaportIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$p2pwebport() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.p2pwebportIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$p2pwebport(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.p2pwebportIndex);
        } else {
            row.setString(columnInfo.p2pwebportIndex, (String) value);
        }
    }

    /**
     * Creates the table with all six columns only when it does not exist yet. An existing table is
     * returned as is, and its shape is checked only by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_P2pInfo")) {
            Table table = transaction.getTable("class_P2pInfo");
            // The third argument true makes the column nullable, which the null branches of the
            // setters rely on.
            table.addColumn(RealmFieldType.STRING, "p2puid", true);
            table.addColumn(RealmFieldType.STRING, "p2ppw", true);
            table.addColumn(RealmFieldType.STRING, "p2puser", true);
            table.addColumn(RealmFieldType.STRING, "p2pip", true);
            table.addColumn(RealmFieldType.STRING, "p2pmediaport", true);
            table.addColumn(RealmFieldType.STRING, "p2pwebport", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_P2pInfo");
    }

    /**
     * Checks run in this order: the table exists, it has exactly 6 columns, then for each field
     * its presence, String type and nullability. The first failed check throws
     * RealmMigrationNeededException with the Realm path. For example, a table with 7 columns fails
     * at the count check before any name is looked at.
     */
    public static P2pInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_P2pInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The P2pInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_P2pInfo");
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading only indexes 0 to 5 covers every column because the count check above has
        // already confirmed there are exactly 6.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need its resolved
        // indexes; getValidColumnIndex does its own lookup by name at this point.
        final P2pInfoColumnInfo columnInfo = new P2pInfoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("p2puid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'p2puid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("p2puid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'p2puid' in existing Realm file.");
        }
        // A column that is not nullable would reject the null writes the setters and JSON loaders
        // can make, so it is treated as a schema mismatch.
        if (!table.isColumnNullable(columnInfo.p2puidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'p2puid' is required. Either set @Required to field 'p2puid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("p2ppw")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'p2ppw' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("p2ppw") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'p2ppw' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.p2ppwIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'p2ppw' is required. Either set @Required to field 'p2ppw' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("p2puser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'p2puser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("p2puser") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'p2puser' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.p2puserIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'p2puser' is required. Either set @Required to field 'p2puser' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("p2pip")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'p2pip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("p2pip") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'p2pip' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.p2pipIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'p2pip' is required. Either set @Required to field 'p2pip' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("p2pmediaport")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'p2pmediaport' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("p2pmediaport") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'p2pmediaport' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.p2pmediaportIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'p2pmediaport' is required. Either set @Required to field 'p2pmediaport' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("p2pwebport")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'p2pwebport' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("p2pwebport") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'p2pwebport' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.p2pwebportIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'p2pwebport' is required. Either set @Required to field 'p2pwebport' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    /**
     * Same internal table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_P2pInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Each call adds a new row with createObject and then copies in only the keys present in the
     * JSON. A key with JSON null stores null, and a missing key leaves the column at its default.
     * For example, {"p2puid":"a","p2pip":null} sets p2puid to "a" and p2pip to null, and does not
     * touch the other four.
     */
    @SuppressWarnings("cast")
    public static P2pInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        P2pInfo obj = realm.createObject(P2pInfo.class);
        if (json.has("p2puid")) {
            if (json.isNull("p2puid")) {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2puid(null);
            } else {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2puid((String) json.getString("p2puid"));
            }
        }
        if (json.has("p2ppw")) {
            if (json.isNull("p2ppw")) {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2ppw(null);
            } else {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2ppw((String) json.getString("p2ppw"));
            }
        }
        if (json.has("p2puser")) {
            if (json.isNull("p2puser")) {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2puser(null);
            } else {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2puser((String) json.getString("p2puser"));
            }
        }
        if (json.has("p2pip")) {
            if (json.isNull("p2pip")) {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2pip(null);
            } else {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2pip((String) json.getString("p2pip"));
            }
        }
        if (json.has("p2pmediaport")) {
            if (json.isNull("p2pmediaport")) {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2pmediaport(null);
            } else {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2pmediaport((String) json.getString("p2pmediaport"));
            }
        }
        if (json.has("p2pwebport")) {
            if (json.isNull("p2pwebport")) {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2pwebport(null);
            } else {
                ((P2pInfoRealmProxyInterface) obj).realmSet$p2pwebport((String) json.getString("p2pwebport"));
            }
        }
        return obj;
    }

    /**
     * Expects the reader to be at the start of a JSON object and consumes that whole object,
     * including its closing brace, into a newly created row.
     */
    @SuppressWarnings("cast")
    public static P2pInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        P2pInfo obj = realm.createObject(P2pInfo.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("p2puid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed here, or the next nextName call would find
                    // a value instead of a name.
                    reader.skipValue();
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2puid(null);
                } else {
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2puid((String) reader.nextString());
                }
            } else if (name.equals("p2ppw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2ppw(null);
                } else {
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2ppw((String) reader.nextString());
                }
            } else if (name.equals("p2puser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2puser(null);
                } else {
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2puser((String) reader.nextString());
                }
            } else if (name.equals("p2pip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2pip(null);
                } else {
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2pip((String) reader.nextString());
                }
            } else if (name.equals("p2pmediaport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2pmediaport(null);
                } else {
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2pmediaport((String) reader.nextString());
                }
            } else if (name.equals("p2pwebport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2pwebport(null);
                } else {
                    ((P2pInfoRealmProxyInterface) obj).realmSet$p2pwebport((String) reader.nextString());
                }
            } else {
                // Unknown keys have their values skipped, which keeps the reader on the name/value
                // sequence; their data is dropped.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object that already belongs to a Realm with the same path is returned unchanged. Anything
     * else, including an object from another Realm file, gets a new row through copy.
     */
    public static P2pInfo copyOrUpdate(Realm realm, P2pInfo object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies the six strings into it through the proxy interface getters and
     * setters.
     */
    public static P2pInfo copy(Realm realm, P2pInfo newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        P2pInfo realmObject = realm.createObject(P2pInfo.class);
        // The source is mapped to its new proxy in the cache before the fields are copied, which
        // lets a caller sharing the cache see this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((P2pInfoRealmProxyInterface) realmObject).realmSet$p2puid(((P2pInfoRealmProxyInterface) newObject).realmGet$p2puid());
        ((P2pInfoRealmProxyInterface) realmObject).realmSet$p2ppw(((P2pInfoRealmProxyInterface) newObject).realmGet$p2ppw());
        ((P2pInfoRealmProxyInterface) realmObject).realmSet$p2puser(((P2pInfoRealmProxyInterface) newObject).realmGet$p2puser());
        ((P2pInfoRealmProxyInterface) realmObject).realmSet$p2pip(((P2pInfoRealmProxyInterface) newObject).realmGet$p2pip());
        ((P2pInfoRealmProxyInterface) realmObject).realmSet$p2pmediaport(((P2pInfoRealmProxyInterface) newObject).realmGet$p2pmediaport());
        ((P2pInfoRealmProxyInterface) realmObject).realmSet$p2pwebport(((P2pInfoRealmProxyInterface) newObject).realmGet$p2pwebport());
        return realmObject;
    }

    /**
     * Turns a row into a plain P2pInfo with no row behind it. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
     */
    public static P2pInfo createDetachedCopy(P2pInfo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        P2pInfo standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // The cached copy was made at the same or a shallower depth, so it is returned
                    // without copying the fields again. Example: cached at minDepth 1, now at
                    // depth 2.
                    return (P2pInfo) cachedObject.object;
                } else {
                    // Found again at a shallower depth than before (for example cached at 3, now
                    // at 1). The same instance is reused, its minDepth is lowered, and the fields
                    // below are copied again.
                    standaloneObject = (P2pInfo) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new P2pInfo();
                // New detached objects are cached with the depth they were first reached at, so
                // later visits can compare depths.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((P2pInfoRealmProxyInterface) standaloneObject).realmSet$p2puid(((P2pInfoRealmProxyInterface) realmObject).realmGet$p2puid());
            ((P2pInfoRealmProxyInterface) standaloneObject).realmSet$p2ppw(((P2pInfoRealmProxyInterface) realmObject).realmGet$p2ppw());
            ((P2pInfoRealmProxyInterface) standaloneObject).realmSet$p2puser(((P2pInfoRealmProxyInterface) realmObject).realmGet$p2puser());
            ((P2pInfoRealmProxyInterface) standaloneObject).realmSet$p2pip(((P2pInfoRealmProxyInterface) realmObject).realmGet$p2pip());
            ((P2pInfoRealmProxyInterface) standaloneObject).realmSet$p2pmediaport(((P2pInfoRealmProxyInterface) realmObject).realmGet$p2pmediaport());
            ((P2pInfoRealmProxyInterface) standaloneObject).realmSet$p2pwebport(((P2pInfoRealmProxyInterface) realmObject).realmGet$p2pwebport());
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints a fixed marker instead of reading columns.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces output such as P2pInfo = [{p2puid:a},{p2ppw:null},...] with all six fields in
        // column order, and null values shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("P2pInfo = [");
        stringBuilder.append("{p2puid:");
        stringBuilder.append(realmGet$p2puid() != null ? realmGet$p2puid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{p2ppw:");
        stringBuilder.append(realmGet$p2ppw() != null ? realmGet$p2ppw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{p2puser:");
        stringBuilder.append(realmGet$p2puser() != null ? realmGet$p2puser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{p2pip:");
        stringBuilder.append(realmGet$p2pip() != null ? realmGet$p2pip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{p2pmediaport:");
        stringBuilder.append(realmGet$p2pmediaport() != null ? realmGet$p2pmediaport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{p2pwebport:");
        stringBuilder.append(realmGet$p2pwebport() != null ? realmGet$p2pwebport() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives (Realm path, table name, row index), not from
        // field values, so it matches equals below.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; an
        // index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another P2pInfoRealmProxy can be equal; a detached P2pInfo with the same values is
        // not.
        if (o == null || getClass() != o.getClass()) return false;

        P2pInfoRealmProxy aP2pInfo = (P2pInfoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aP2pInfo.realm.getPath();
        // Paths are compared null-safely, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aP2pInfo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path, same table and same row index means the two proxies refer to the same
        // stored row.
        if (row.getIndex() != aP2pInfo.row.getIndex()) return false;

        return true;
    }

}
