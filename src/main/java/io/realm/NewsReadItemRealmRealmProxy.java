/*
 * Backs the NewsReadItemRealm model with a table row, so each field access reads or writes the
 * row's columns after checking that the owning Realm is still valid. initTable creates the
 * three-column table when it is absent, and validateTable checks an existing one and returns the
 * column indices that the constructor expects. The JSON builders and copy create managed objects
 * and fill them through the accessor interface. createDetachedCopy builds plain unmanaged
 * instances, and equals and hashCode identify an object by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.NewsReadItemRealm;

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

public class NewsReadItemRealmRealmProxy extends NewsReadItemRealm
    implements RealmObjectProxy, NewsReadItemRealmRealmProxyInterface {

    /**
     * Resolves and holds the column index of each of the three fields, so the accessors never look
     * columns up by name.
     */
    static final class NewsReadItemRealmColumnInfo extends ColumnInfo {

        public final long newsIdIndex;
        public final long hpIdIndex;
        public final long isreadForAllHpIndex;

        NewsReadItemRealmColumnInfo(String path, Table table) {
            // Each index is recorded both in its own field and in a name-to-index map, which is
            // handed to the base class once all three are resolved.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.newsIdIndex = getValidColumnIndex(path, table, "NewsReadItemRealm", "newsId");
            indicesMap.put("newsId", this.newsIdIndex);
            this.hpIdIndex = getValidColumnIndex(path, table, "NewsReadItemRealm", "hpId");
            indicesMap.put("hpId", this.hpIdIndex);
            this.isreadForAllHpIndex = getValidColumnIndex(path, table, "NewsReadItemRealm", "isreadForAllHp");
            indicesMap.put("isreadForAllHp", this.isreadForAllHpIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Must be the NewsReadItemRealmColumnInfo built for the table this object's row lives in, or
     * the accessors would address the wrong columns.
     */
    private final NewsReadItemRealmColumnInfo columnInfo;

    /**
     * Holds the field names in the same order as the columns initTable adds, and is wrapped as
     * unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("newsId");
        fieldNames.add("hpId");
        fieldNames.add("isreadForAllHp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast fails with a ClassCastException if any other ColumnInfo subtype is passed in.
     */
    NewsReadItemRealmRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (NewsReadItemRealmColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$newsId() {
        // Every accessor checks validity first, so reading a field of an object whose Realm is
        // closed fails here instead of touching the row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.newsIdIndex);
    }

    @Override
    public void realmSet$newsId(String value) {
        realm.checkIfValid();
        // newsId is a nullable column, so a null argument clears the cell instead of being passed
        // to setString.
        if (value == null) {
            row.setNull(columnInfo.newsIdIndex);
        } else {
            row.setString(columnInfo.newsIdIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hpId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.hpIdIndex);
    }

    @Override
    public void realmSet$hpId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.hpIdIndex);
        } else {
            row.setString(columnInfo.hpIdIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isreadForAllHp() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isreadForAllHpIndex);
    }

    @Override
    public void realmSet$isreadForAllHp(boolean value) {
        realm.checkIfValid();
        // The boolean column is not nullable, so this setter has no null branch, unlike the two
        // String setters.
        row.setBoolean(columnInfo.isreadForAllHpIndex, value);
    }

    /**
     * Returns the existing table unchanged when it already exists. Only a missing table is
     * created, with nullable newsId and hpId columns and a non-nullable isreadForAllHp column.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table = null;
        if (!transaction.hasTable("class_NewsReadItemRealm")) {
            table = transaction.getTable("class_NewsReadItemRealm");
            table.addColumn(RealmFieldType.STRING, "newsId", true);
            table.addColumn(RealmFieldType.STRING, "hpId", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isreadForAllHp", false);
            table.setPrimaryKey("");
        } else {
            table = transaction.getTable("class_NewsReadItemRealm");
        }
        return table;
    }

    /**
     * Checks an existing table against the model before use and throws
     * RealmMigrationNeededException on the first mismatch. The checks run in order: table present,
     * exactly three columns, then each field's presence, type and nullability.
     */
    public static NewsReadItemRealmColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NewsReadItemRealm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The NewsReadItemRealm class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_NewsReadItemRealm");
        // The exact count check means a table with an extra fourth column is rejected even if the
        // three expected fields are all correct.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        // Maps the names of the first three columns to their types, so the per-field checks below
        // can look a field up by name whatever its position in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final NewsReadItemRealmColumnInfo columnInfo = new NewsReadItemRealmColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("newsId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'newsId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("newsId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'newsId' in existing Realm file.");
        }
        // The String fields must be nullable in the file to match the model, which accepts null
        // for newsId and hpId.
        if (!table.isColumnNullable(columnInfo.newsIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'newsId' is required. Either set @Required to field 'newsId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("hpId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hpId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hpId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'hpId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hpIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hpId' is required. Either set @Required to field 'hpId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("isreadForAllHp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isreadForAllHp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isreadForAllHp") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isreadForAllHp' in existing Realm file.");
        }
        // The reverse rule applies to the primitive boolean: a nullable column is rejected,
        // because a boolean field has no way to hold null.
        if (table.isColumnNullable(columnInfo.isreadForAllHpIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isreadForAllHp' does support null values in the existing Realm file. Use corresponding boxed type for field 'isreadForAllHp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_NewsReadItemRealm";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new object. The update flag plays no part in the body. Keys absent from the
     * JSON leave the field at its default, while an explicit null clears a String field.
     */
    @SuppressWarnings("cast")
    public static NewsReadItemRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        NewsReadItemRealm obj = null;
        obj = realm.createObject(NewsReadItemRealm.class);
        if (json.has("newsId")) {
            if (json.isNull("newsId")) {
                ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$newsId(null);
            } else {
                ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$newsId((String) json.getString("newsId"));
            }
        }
        if (json.has("hpId")) {
            if (json.isNull("hpId")) {
                ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$hpId(null);
            } else {
                ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$hpId((String) json.getString("hpId"));
            }
        }
        if (json.has("isreadForAllHp")) {
            // An explicit JSON null for the primitive boolean throws IllegalArgumentException, and
            // by then the object has already been created.
            if (json.isNull("isreadForAllHp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isreadForAllHp to null.");
            } else {
                ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$isreadForAllHp((boolean) json.getBoolean("isreadForAllHp"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream field by field, creating the managed object before the
     * first token is read.
     */
    public static NewsReadItemRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        NewsReadItemRealm obj = realm.createObject(NewsReadItemRealm.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("newsId")) {
                // A null token must still be consumed with skipValue, otherwise the reader would
                // stay positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$newsId(null);
                } else {
                    ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$newsId((String) reader.nextString());
                }
            } else if (name.equals("hpId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$hpId(null);
                } else {
                    ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$hpId((String) reader.nextString());
                }
            } else if (name.equals("isreadForAllHp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isreadForAllHp to null.");
                } else {
                    ((NewsReadItemRealmRealmProxyInterface) obj).realmSet$isreadForAllHp((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that are not model fields are skipped, along with their whole value, so
                // unknown input is ignored rather than rejected.
                reader.skipValue();
            }
        }
        // endObject is reached only when all names were consumed, leaving the reader just past
        // this object for any caller reading further.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the argument itself when it already belongs to a Realm with the same path. Any other
     * object, including an unmanaged one whose realm is null, is copied into the target Realm.
     */
    public static NewsReadItemRealm copyOrUpdate(Realm realm, NewsReadItemRealm object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and copies all three field values from the source object.
     */
    public static NewsReadItemRealm copy(Realm realm, NewsReadItemRealm newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        NewsReadItemRealm realmObject = realm.createObject(NewsReadItemRealm.class);
        // The source is cached as soon as its copy exists, so the copy is already recorded under
        // that key before its fields are filled in.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((NewsReadItemRealmRealmProxyInterface) realmObject).realmSet$newsId(((NewsReadItemRealmRealmProxyInterface) newObject).realmGet$newsId());
        ((NewsReadItemRealmRealmProxyInterface) realmObject).realmSet$hpId(((NewsReadItemRealmRealmProxyInterface) newObject).realmGet$hpId());
        ((NewsReadItemRealmRealmProxyInterface) realmObject).realmSet$isreadForAllHp(((NewsReadItemRealmRealmProxyInterface) newObject).realmGet$isreadForAllHp());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy, limited by maxDepth. For example, with maxDepth 0 a call at depth
     * 0 copies the object, while a call at depth 1 returns null.
     */
    public static NewsReadItemRealm createDetachedCopy(NewsReadItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        NewsReadItemRealm standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        // The cache keeps one standalone copy for each managed object, together with the lowest
        // depth at which it was reached.
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was first reached at depth 1, a later visit at depth 2 returns the
                // cached copy as it is. A visit at depth 0 instead refills that copy and records 0
                // as the new minimum depth.
                return (NewsReadItemRealm)cachedObject.object;
            } else {
                standaloneObject = (NewsReadItemRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its fields are set, with the current depth as its
            // minimum.
            standaloneObject = new NewsReadItemRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((NewsReadItemRealmRealmProxyInterface) standaloneObject).realmSet$newsId(((NewsReadItemRealmRealmProxyInterface) realmObject).realmGet$newsId());
        ((NewsReadItemRealmRealmProxyInterface) standaloneObject).realmSet$hpId(((NewsReadItemRealmRealmProxyInterface) realmObject).realmGet$hpId());
        ((NewsReadItemRealmRealmProxyInterface) standaloneObject).realmSet$isreadForAllHp(((NewsReadItemRealmRealmProxyInterface) realmObject).realmGet$isreadForAllHp());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A row that is no longer valid cannot be read, so only a fixed placeholder string is
        // returned.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsReadItemRealm = [");
        stringBuilder.append("{newsId:");
        // Null strings are printed as the word null. For example, newsId "a", hpId null and true
        // give NewsReadItemRealm = [{newsId:a},{hpId:null},{isreadForAllHp:true}].
        stringBuilder.append(realmGet$newsId() != null ? realmGet$newsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hpId:");
        stringBuilder.append(realmGet$hpId() != null ? realmGet$hpId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isreadForAllHp:");
        stringBuilder.append(realmGet$isreadForAllHp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index with the usual 17/31 scheme, so two proxies
     * for the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR-ing its high half into its low half.
        // For row 5 the high half is 0, so the term is simply 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal. A plain NewsReadItemRealm with
        // identical field values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        NewsReadItemRealmRealmProxy aNewsReadItemRealm = (NewsReadItemRealmRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aNewsReadItemRealm.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aNewsReadItemRealm.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity is location-based: the same path, table and row index mean equal, regardless of
        // the stored values.
        if (row.getIndex() != aNewsReadItemRealm.row.getIndex()) return false;

        return true;
    }

}
