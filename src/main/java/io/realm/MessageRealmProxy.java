/*
 * Maps the Message model onto a Realm table named "class_Message" with four columns: an int
 * primary key mid, nullable strings title and message, and an int type. The static initTable and
 * validateTable either create that schema or check an existing one, and validateTable returns the
 * column indices that each proxy instance then reads and writes through its row. Data enters the
 * Realm from a JSONObject, from a JsonReader stream, or by copying a standalone Message; in update
 * mode an existing row is found by mid and its other fields are overwritten. createDetachedCopy
 * goes the other way, copying a managed row into a plain Message. Equality and hashing depend on
 * Realm path, table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.Message;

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
 * Subclass of Message whose accessors go to the backing table row instead of Java fields; each
 * instance needs the MessageColumnInfo that validateTable produced for the same table.
 */
public class MessageRealmProxy extends Message
    implements RealmObjectProxy, MessageRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, resolved once per table so accessors
     * never look columns up by name.
     */
    static final class MessageColumnInfo extends ColumnInfo {

        public final long midIndex;
        public final long titleIndex;
        public final long typeIndex;
        public final long messageIndex;

        /**
         * Each index comes from looking the column name up in the given table; the name-to-index
         * map handed to setIndicesMap has the same four entries, so a lookup by field name yields
         * the same index as the matching public field.
         */
        MessageColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.midIndex = getValidColumnIndex(path, table, "Message", "mid");
            indicesMap.put("mid", this.midIndex);
            this.titleIndex = getValidColumnIndex(path, table, "Message", "title");
            indicesMap.put("title", this.titleIndex);
            this.typeIndex = getValidColumnIndex(path, table, "Message", "type");
            indicesMap.put("type", this.typeIndex);
            this.messageIndex = getValidColumnIndex(path, table, "Message", "message");
            indicesMap.put("message", this.messageIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the generic ColumnInfo in the constructor, so passing any other ColumnInfo subtype
     * fails there with ClassCastException.
     */
    private final MessageColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns that initTable adds, wrapped unmodifiable
     * because getFieldNames hands out this one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mid");
        fieldNames.add("title");
        fieldNames.add("type");
        fieldNames.add("message");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    MessageRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MessageColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mid() {
        // Every accessor calls checkIfValid first, before it touches row.
        realm.checkIfValid();
        // Integer columns are stored as long; the cast back to int keeps only the low 32 bits,
        // which loses nothing for values written by the int setter below.
        return (int) row.getLong(columnInfo.midIndex);
    }

    @Override
    public void realmSet$mid(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.midIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        realm.checkIfValid();
        // Nullable string column: a null value is written with setNull instead of being passed to
        // setString.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
        } else {
            row.setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        realm.checkIfValid();
        // Same null handling as for title, since message is also a nullable column.
        if (value == null) {
            row.setNull(columnInfo.messageIndex);
        } else {
            row.setString(columnInfo.messageIndex, value);
        }
    }

    /**
     * Creates the table and its columns only when the table is missing; an existing table is
     * returned as it is, with no check of its columns, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Message")) {
            Table table = transaction.getTable("class_Message");
            // The nullable flag follows the Java field type: false for the int fields mid and
            // type, true for the String fields title and message.
            table.addColumn(RealmFieldType.INTEGER, "mid", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "message", true);
            // Making mid the primary key is what lets createOrUpdateUsingJsonObject and
            // copyOrUpdate find an existing row with findFirstLong on getPrimaryKey.
            table.setPrimaryKey("mid");
            return table;
        }
        return transaction.getTable("class_Message");
    }

    /**
     * Requires the stored table to match this class exactly, otherwise it throws
     * RealmMigrationNeededException carrying the Realm path. Checks run in a fixed order: table
     * present, column count, then for each field its presence, type and nullability, with mid also
     * required to be the primary key.
     */
    public static MessageColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Message")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Message class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Message");
        // Exactly four columns are required, so a table with an extra column fails here even when
        // all four expected columns are correct.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading indices 0 to 3 by position is only valid because the count check above has
        // passed.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below need its column
        // indices.
        final MessageColumnInfo columnInfo = new MessageColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mid' in existing Realm file.");
        }
        // int fields cannot hold null, so their columns must not be nullable.
        if (table.isColumnNullable(columnInfo.midIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mid' does support null values in the existing Realm file. Use corresponding boxed type for field 'mid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the index of the primary key column with the index of mid; any other primary
        // key, or none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("mid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mid' in existing Realm file. Add @PrimaryKey.");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // String fields here are not required, so their columns must allow null.
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("message")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("message") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'message' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.messageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'message' is required. Either set @Required to field 'message' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Message";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * In update mode with a non-null mid, the row with that mid is reused if found; otherwise a
     * new row is created. Only keys present in the JSON are written, so absent fields keep their
     * current values on a reused row. Example: update true and {"mid":5,"title":null} with a row
     * for mid 5 already stored clears that row's title and leaves type and message as they were.
     */
    @SuppressWarnings("cast")
    public static Message createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Message obj = null;
        if (update && json.has("mid") && !json.isNull("mid")) {
            Table table = realm.getTable(Message.class);
            // The lookup reads mid with getLong to match the long primary key column, while the
            // setter below reads it with getInt.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("mid"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(Message.class, rowIndex);
            }
        }
        // Reached when update is false, when mid is absent or null, or when no row has that mid.
        if (obj == null) {
            obj = realm.createObject(Message.class);
        }
        // JSON null for mid is rejected because mid is an int primary key column that cannot be
        // null.
        if (json.has("mid")) {
            if (json.isNull("mid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mid to null.");
            } else {
                ((MessageRealmProxyInterface) obj).realmSet$mid((int) json.getInt("mid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((MessageRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((MessageRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // Same rule as mid: type is a non-nullable int column, so JSON null is an error.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((MessageRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((MessageRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((MessageRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new row and never looks up an existing one by mid. Keys are applied in the
     * order they arrive in the stream, and any key other than the four fields is skipped.
     */
    @SuppressWarnings("cast")
    public static Message createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Message obj = realm.createObject(Message.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stands past the
                    // value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mid to null.");
                } else {
                    ((MessageRealmProxyInterface) obj).realmSet$mid((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on; the field is then set to
                    // null explicitly.
                    reader.skipValue();
                    ((MessageRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((MessageRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((MessageRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageRealmProxyInterface) obj).realmSet$message(null);
                } else {
                    ((MessageRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                }
            } else {
                // skipValue consumes the whole value of an unknown key, including any nested
                // object or array, keeping the reader in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned as it is. Otherwise,
     * with update true, the row whose primary key equals the object's mid is overwritten through
     * update; with no such row, or with update false, a new row is created through copy.
     */
    public static Message copyOrUpdate(Realm realm, Message object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        Message realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Message.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((MessageRealmProxyInterface) object).realmGet$mid());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(Message.class, rowIndex);
                // Records that this source object maps to the found row, so the same source met
                // again during the same copy can reuse it.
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
     * Creates a new row and copies all four fields into it, mid included.
     */
    public static Message copy(Realm realm, Message newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Message realmObject = realm.createObject(Message.class);
        // The cache entry is added before any field is copied, so a later lookup of the same
        // source during this copy already finds the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MessageRealmProxyInterface) realmObject).realmSet$mid(((MessageRealmProxyInterface) newObject).realmGet$mid());
        ((MessageRealmProxyInterface) realmObject).realmSet$title(((MessageRealmProxyInterface) newObject).realmGet$title());
        ((MessageRealmProxyInterface) realmObject).realmSet$type(((MessageRealmProxyInterface) newObject).realmGet$type());
        ((MessageRealmProxyInterface) realmObject).realmSet$message(((MessageRealmProxyInterface) newObject).realmGet$message());
        return realmObject;
    }

    /**
     * Overwrites title, type and message from newObject; mid is not written because the row was
     * found by that same mid.
     */
    static Message update(Realm realm, Message realmObject, Message newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((MessageRealmProxyInterface) realmObject).realmSet$title(((MessageRealmProxyInterface) newObject).realmGet$title());
        ((MessageRealmProxyInterface) realmObject).realmSet$type(((MessageRealmProxyInterface) newObject).realmGet$type());
        ((MessageRealmProxyInterface) realmObject).realmSet$message(((MessageRealmProxyInterface) newObject).realmGet$message());
        return realmObject;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * managed object to its standalone copy and the smallest depth it was copied at. At that depth
     * or deeper the cached copy is returned untouched; at a shallower depth the same copy is
     * refilled and minDepth lowered. Example: first reached at depth 2 and then at depth 1, the
     * second call refills it and sets minDepth to 1, and a later call at depth 3 returns it
     * unchanged.
     */
    public static Message createDetachedCopy(Message realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Message standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.minDepth) {
                    return (Message) cachedObject.object;
                } else {
                    standaloneObject = (Message) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // A plain Message built with new, and stored in the cache before its fields are
                // filled in.
                standaloneObject = new Message();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((MessageRealmProxyInterface) standaloneObject).realmSet$mid(((MessageRealmProxyInterface) realmObject).realmGet$mid());
            ((MessageRealmProxyInterface) standaloneObject).realmSet$title(((MessageRealmProxyInterface) realmObject).realmGet$title());
            ((MessageRealmProxyInterface) standaloneObject).realmSet$type(((MessageRealmProxyInterface) realmObject).realmGet$type());
            ((MessageRealmProxyInterface) standaloneObject).realmSet$message(((MessageRealmProxyInterface) realmObject).realmGet$message());
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported by a fixed string instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Message = [");
        stringBuilder.append("{mid:");
        stringBuilder.append(realmGet$mid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // A null string is printed as the text null instead of being passed to append.
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index with the usual 17 and 31 scheme, so two
     * proxies on the same row in the same Realm hash alike, as equals requires. The long row index
     * is folded to int by XORing its high and low halves: for index 5 the high half is 0, so it
     * adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a proxy never equals a plain Message or any other class.
        if (o == null || getClass() != o.getClass()) return false;
        MessageRealmProxy aMessage = (MessageRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aMessage.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aMessage.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal once path, table name and row index all match, whatever their
        // field values.
        if (row.getIndex() != aMessage.row.getIndex()) return false;

        return true;
    }

}
