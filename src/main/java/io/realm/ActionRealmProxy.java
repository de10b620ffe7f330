/*
 * Backs a managed Action with a row of the class_Action table. Every getter and setter goes
 * through the inherited realm and row, using column indices that validateTable resolves by name
 * and hands to the constructor as an ActionColumnInfo. Static helpers create the table and check
 * an existing file's schema against the eight expected columns. Others build objects from a
 * JSONObject or a JsonReader, copy standalone objects in or update rows found by the did primary
 * key, and make detached copies down to a depth limit. equals and hashCode use the Realm path,
 * table name and row index, not the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.Action;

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

public class ActionRealmProxy extends Action
    implements RealmObjectProxy, ActionRealmProxyInterface {

    /**
     * Column positions for the eight fields, resolved once per table by name, so the order of
     * columns in the file does not matter.
     */
    static final class ActionColumnInfo extends ColumnInfo {

        /**
         * Each index is a column position in this table's rows, and the accessors read it on every
         * get and set.
         */
        public final long didIndex;
        public final long nameIndex;
        public final long cmdIdIndex;
        public final long typeIndex;
        public final long paramIndex;
        public final long iconsetIndex;
        public final long iconsetInvertedIndex;
        public final long descriptionIndex;

        ActionColumnInfo(String path, Table table) {
            // Capacity eight, one entry per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.didIndex = getValidColumnIndex(path, table, "Action", "did");
            indicesMap.put("did", this.didIndex);
            this.nameIndex = getValidColumnIndex(path, table, "Action", "name");
            indicesMap.put("name", this.nameIndex);
            this.cmdIdIndex = getValidColumnIndex(path, table, "Action", "cmdId");
            indicesMap.put("cmdId", this.cmdIdIndex);
            this.typeIndex = getValidColumnIndex(path, table, "Action", "type");
            indicesMap.put("type", this.typeIndex);
            this.paramIndex = getValidColumnIndex(path, table, "Action", "param");
            indicesMap.put("param", this.paramIndex);
            this.iconsetIndex = getValidColumnIndex(path, table, "Action", "iconset");
            indicesMap.put("iconset", this.iconsetIndex);
            this.iconsetInvertedIndex = getValidColumnIndex(path, table, "Action", "iconsetInverted");
            indicesMap.put("iconsetInverted", this.iconsetInvertedIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "Action", "description");
            indicesMap.put("description", this.descriptionIndex);

            // The map goes to the ColumnInfo base, so an index can also be found by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions for this instance. Every accessor reads them, so a proxy only works with
     * the table its info was built from.
     */
    private final ActionColumnInfo columnInfo;
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in declaration order, the same order in which initTable adds the columns.
        // The list is wrapped unmodifiable because getFieldNames hands out this one shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("did");
        fieldNames.add("name");
        fieldNames.add("cmdId");
        fieldNames.add("type");
        fieldNames.add("param");
        fieldNames.add("iconset");
        fieldNames.add("iconsetInverted");
        fieldNames.add("description");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast expects the ActionColumnInfo from validateTable. Any other ColumnInfo subclass
     * throws ClassCastException here.
     */
    ActionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ActionColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$did() {
        // Every accessor checks the Realm first. Realm throws IllegalStateException when it is
        // closed or is used from a thread other than its own.
        realm.checkIfValid();
        // Integer columns hold longs, and the cast keeps only the low 32 bits. A stored 4294967301
        // (2^32 + 5) reads back as 5. Values written through realmSet$did always fit.
        return (int) row.getLong(columnInfo.didIndex);
    }

    @Override
    public void realmSet$did(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.didIndex, (long) value);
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
        // String columns are nullable, because initTable adds them that way, so null is stored as
        // a real null rather than rejected.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
        } else {
            row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cmdId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.cmdIdIndex);
    }

    /**
     * cmdId, type, param and iconsetInverted follow the same int-to-long pattern as did. Their
     * columns are non-nullable, so there is no null path.
     */
    @Override
    public void realmSet$cmdId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.cmdIdIndex, (long) value);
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
    public int realmGet$param() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.paramIndex);
    }

    @Override
    public void realmSet$param(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.paramIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconset() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.iconsetIndex);
    }

    @Override
    public void realmSet$iconset(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.iconsetIndex);
        } else {
            row.setString(columnInfo.iconsetIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$iconsetInverted() {
        realm.checkIfValid();
        // iconsetInverted is an integer column like the other int fields, not a boolean.
        return (int) row.getLong(columnInfo.iconsetInvertedIndex);
    }

    @Override
    public void realmSet$iconsetInverted(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.iconsetInvertedIndex, (long) value);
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

    /**
     * Creates class_Action with its eight columns only when the table is absent. An existing table
     * is returned without checking its columns; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Action")) {
            Table table = transaction.getTable("class_Action");
            // Int fields get non-nullable columns and String fields get nullable ones;
            // validateTable demands exactly these flags.
            table.addColumn(RealmFieldType.INTEGER, "did", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.INTEGER, "cmdId", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "param", false);
            table.addColumn(RealmFieldType.STRING, "iconset", true);
            table.addColumn(RealmFieldType.INTEGER, "iconsetInverted", false);
            table.addColumn(RealmFieldType.STRING, "description", true);
            // did becomes the primary key, which the JSON and copy helpers use to find existing
            // rows.
            table.setPrimaryKey("did");
            return table;
        }
        return transaction.getTable("class_Action");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch. The checks run in this order:
     * the table is present, it has exactly eight columns, and then for each field its presence,
     * type and nullability, plus the primary key for did.
     */
    public static ActionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Action")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Action class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Action");
        // The count must be exact: a table with a ninth column fails here, just as one with seven
        // does.
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the names and types of columns 0 to 7, the count just confirmed, into a map keyed
        // by name.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks and is returned only if all of them
        // pass.
        final ActionColumnInfo columnInfo = new ActionColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("did")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'did' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column with the right name but another type, such as STRING, fails here.
        if (columnTypes.get("did") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'did' in existing Realm file.");
        }
        // Int fields must be non-nullable. A nullable did column fails even if it holds no nulls.
        if (table.isColumnNullable(columnInfo.didIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'did' does support null values in the existing Realm file. Use corresponding boxed type for field 'did' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares column indices, so the key must be on did itself. A table keyed on another
        // column, or on none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("did")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'did' in existing Realm file. Add @PrimaryKey.");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // String fields go the other way: their column must be nullable, matching the null path in
        // the setters.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("cmdId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cmdId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cmdId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cmdId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cmdIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cmdId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cmdId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("param")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'param' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("param") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'param' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.paramIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'param' does support null values in the existing Realm file. Use corresponding boxed type for field 'param' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("iconset")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iconset' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconset") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'iconset' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.iconsetIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'iconset' is required. Either set @Required to field 'iconset' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("iconsetInverted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iconsetInverted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconsetInverted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'iconsetInverted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.iconsetInvertedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'iconsetInverted' does support null values in the existing Realm file. Use corresponding boxed type for field 'iconsetInverted' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        return columnInfo;
    }

    /**
     * The same name initTable and validateTable use: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_Action";
    }

    /**
     * Returns the shared unmodifiable list; callers that try to change it get
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null did in the JSON, this reuses the row holding that key;
     * otherwise it creates a new object. It then sets only the keys present in the JSON, so absent
     * keys keep the reused row's values or the new object's defaults. For example,
     * {"did":3,"name":null} with a row keyed 3 and update true clears name on that row and leaves
     * the other fields alone.
     */
    @SuppressWarnings("cast")
    public static Action createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Action obj = null;
        // With update false the lookup is skipped entirely, so a new object is created even when
        // the JSON did already exists.
        if (update && json.has("did") && !json.isNull("did")) {
            Table table = realm.getTable(Action.class);
            // table.getPrimaryKey() gives the did column index; NO_MATCH means no row has this
            // key.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("did"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(Action.class, rowIndex);
            }
        }
        if (obj == null) {
            // Reached when update is false, when did is missing or null, or when no row matched.
            obj = realm.createObject(Action.class);
        }
        // A missing did key leaves a new object's did at its default. On a reused row, did is
        // rewritten with the same value.
        if (json.has("did")) {
            // For a non-nullable int field, an explicit JSON null throws IllegalArgumentException.
            if (json.isNull("did")) {
                throw new IllegalArgumentException("Trying to set non-nullable field did to null.");
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$did((int) json.getInt("did"));
            }
        }
        if (json.has("name")) {
            // Nullable String fields accept a JSON null and store it as null.
            if (json.isNull("name")) {
                ((ActionRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // The same rule holds for cmdId, type, param and iconsetInverted: a present null throws,
        // and an absent key leaves the field as it is.
        if (json.has("cmdId")) {
            if (json.isNull("cmdId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field cmdId to null.");
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$cmdId((int) json.getInt("cmdId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("param")) {
            if (json.isNull("param")) {
                throw new IllegalArgumentException("Trying to set non-nullable field param to null.");
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$param((int) json.getInt("param"));
            }
        }
        if (json.has("iconset")) {
            if (json.isNull("iconset")) {
                ((ActionRealmProxyInterface) obj).realmSet$iconset(null);
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$iconset((String) json.getString("iconset"));
            }
        }
        if (json.has("iconsetInverted")) {
            if (json.isNull("iconsetInverted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field iconsetInverted to null.");
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$iconsetInverted((int) json.getInt("iconsetInverted"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ActionRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((ActionRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object, with no primary-key lookup, then reads keys in whatever order
     * they arrive. A key seen twice ends with its last value, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static Action createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Action obj = realm.createObject(Action.class);
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive name.
            String name = reader.nextName();
            if (name.equals("did")) {
                // peek tells a null token from a value. For each non-nullable field, the null is
                // consumed before the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field did to null.");
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$did((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // A null for a nullable String field is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActionRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("cmdId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field cmdId to null.");
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$cmdId((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("param")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field param to null.");
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$param((int) reader.nextInt());
                }
            } else if (name.equals("iconset")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActionRealmProxyInterface) obj).realmSet$iconset(null);
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$iconset((String) reader.nextString());
                }
            } else if (name.equals("iconsetInverted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field iconsetInverted to null.");
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$iconsetInverted((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActionRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((ActionRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else {
                // Skipping keeps the reader in step when the JSON has fields that Action lacks.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm with this path. Otherwise,
     * with update true, it looks up did: a match is updated in place and recorded in the cache,
     * while no match falls back to copy, as update false does. For example, update true with did 7
     * and no row keyed 7 sets canUpdate to false and creates a new row.
     */
    public static Action copyOrUpdate(Realm realm, Action object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A standalone Action has no realm, so it always passes on to the copy or update path. An
        // object from another Realm file is copied too.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        Action realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Action.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((ActionRealmProxyInterface) object).realmGet$did());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(Action.class, rowIndex);
                // The match is cached before the fields are copied into it.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        // copy receives the original update flag, though copy itself does not read it.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all eight fields, did included. The cache entry from the source
     * to its copy is written before the fields.
     */
    public static Action copy(Realm realm, Action newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Action realmObject = realm.createObject(Action.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ActionRealmProxyInterface) realmObject).realmSet$did(((ActionRealmProxyInterface) newObject).realmGet$did());
        ((ActionRealmProxyInterface) realmObject).realmSet$name(((ActionRealmProxyInterface) newObject).realmGet$name());
        ((ActionRealmProxyInterface) realmObject).realmSet$cmdId(((ActionRealmProxyInterface) newObject).realmGet$cmdId());
        ((ActionRealmProxyInterface) realmObject).realmSet$type(((ActionRealmProxyInterface) newObject).realmGet$type());
        ((ActionRealmProxyInterface) realmObject).realmSet$param(((ActionRealmProxyInterface) newObject).realmGet$param());
        ((ActionRealmProxyInterface) realmObject).realmSet$iconset(((ActionRealmProxyInterface) newObject).realmGet$iconset());
        ((ActionRealmProxyInterface) realmObject).realmSet$iconsetInverted(((ActionRealmProxyInterface) newObject).realmGet$iconsetInverted());
        ((ActionRealmProxyInterface) realmObject).realmSet$description(((ActionRealmProxyInterface) newObject).realmGet$description());
        // Returns the managed object; copy only reads from the source and never writes to it.
        return realmObject;
    }

    /**
     * Copies every field except did, which already equals the source's key because copyOrUpdate
     * found the row by it.
     */
    static Action update(Realm realm, Action realmObject, Action newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((ActionRealmProxyInterface) realmObject).realmSet$name(((ActionRealmProxyInterface) newObject).realmGet$name());
        ((ActionRealmProxyInterface) realmObject).realmSet$cmdId(((ActionRealmProxyInterface) newObject).realmGet$cmdId());
        ((ActionRealmProxyInterface) realmObject).realmSet$type(((ActionRealmProxyInterface) newObject).realmGet$type());
        ((ActionRealmProxyInterface) realmObject).realmSet$param(((ActionRealmProxyInterface) newObject).realmGet$param());
        ((ActionRealmProxyInterface) realmObject).realmSet$iconset(((ActionRealmProxyInterface) newObject).realmGet$iconset());
        ((ActionRealmProxyInterface) realmObject).realmSet$iconsetInverted(((ActionRealmProxyInterface) newObject).realmGet$iconsetInverted());
        ((ActionRealmProxyInterface) realmObject).realmSet$description(((ActionRealmProxyInterface) newObject).realmGet$description());
        return realmObject;
    }

    /**
     * Builds a plain Action holding the row's values, or returns null for a null input or when
     * currentDepth exceeds maxDepth. A cached copy reached again at the same or a deeper depth is
     * returned as it is. Reached at a shallower depth, it is refilled and its minDepth lowered.
     * For example, a copy cached at minDepth 2 and met again at depth 1 is refilled, and minDepth
     * becomes 1.
     */
    public static Action createDetachedCopy(Action realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Action standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.minDepth) {
                    // Already filled at this depth or a shallower one, so nothing is copied again.
                    return (Action) cachedObject.object;
                } else {
                    standaloneObject = (Action) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new Action();
                // The new copy is cached before its fields are filled.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((ActionRealmProxyInterface) standaloneObject).realmSet$did(((ActionRealmProxyInterface) realmObject).realmGet$did());
            ((ActionRealmProxyInterface) standaloneObject).realmSet$name(((ActionRealmProxyInterface) realmObject).realmGet$name());
            ((ActionRealmProxyInterface) standaloneObject).realmSet$cmdId(((ActionRealmProxyInterface) realmObject).realmGet$cmdId());
            ((ActionRealmProxyInterface) standaloneObject).realmSet$type(((ActionRealmProxyInterface) realmObject).realmGet$type());
            ((ActionRealmProxyInterface) standaloneObject).realmSet$param(((ActionRealmProxyInterface) realmObject).realmGet$param());
            ((ActionRealmProxyInterface) standaloneObject).realmSet$iconset(((ActionRealmProxyInterface) realmObject).realmGet$iconset());
            ((ActionRealmProxyInterface) standaloneObject).realmSet$iconsetInverted(((ActionRealmProxyInterface) realmObject).realmGet$iconsetInverted());
            ((ActionRealmProxyInterface) standaloneObject).realmSet$description(((ActionRealmProxyInterface) realmObject).realmGet$description());
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An object that fails isValid prints only this, without reading its columns.
        if (!isValid()) {
            return "Invalid object";
        }
        // Builds, for example, Action = [{did:3},{name:null},...]: one brace group per field, with
        // null Strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("Action = [");
        stringBuilder.append("{did:");
        stringBuilder.append(realmGet$did());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cmdId:");
        stringBuilder.append(realmGet$cmdId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{param:");
        stringBuilder.append(realmGet$param());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconset:");
        stringBuilder.append(realmGet$iconset() != null ? realmGet$iconset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconsetInverted:");
        stringBuilder.append(realmGet$iconsetInverted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash reflects where the row lives, not its values. Two proxies of the same row in
        // the same file hash alike, even after a field changes.
        String realmName = realm.getPath();
        // The table name comes from the row, so proxies of different classes in one file differ
        // here.
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its halves; for row 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a standalone Action or any other type is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ActionRealmProxy aAction = (ActionRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aAction.realm.getPath();
        // The paths must match, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aAction.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means equal; field values are not compared.
        if (row.getIndex() != aAction.row.getIndex()) return false;

        return true;
    }

}
