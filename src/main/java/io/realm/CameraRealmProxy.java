/*
 * Binds the Camera model to a Realm table so that each property read or write goes straight to a
 * database row instead of a Java field. CameraColumnInfo resolves the column index of each of the
 * fourteen fields once. Every accessor then uses those indices on the inherited row, after a
 * checkIfValid call on the realm. The static methods cover the table's life cycle: initTable
 * creates the schema, validateTable checks an existing file and returns the column indices, and
 * the JSON, copy, update and detached-copy methods move data between rows, JSON and plain Camera
 * objects. A shared cache map carries source-to-result pairs through the recursive handling of the
 * linked PropertyItem.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.Camera;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is a managed view of one row of class_Camera: the getters and setters overridden
 * here read and write that row through the inherited realm and row references, so a value read is
 * always the row's current content. Writes therefore fall under Realm's rule that row changes
 * happen inside a write transaction.
 */
public class CameraRealmProxy extends Camera
    implements RealmObjectProxy, CameraRealmProxyInterface {

    /**
     * Holds the column index of each Camera field in one opened table. Indices are resolved by
     * column name, so the accessors keep working whatever position each column has in the file.
     */
    static final class CameraColumnInfo extends ColumnInfo {

        /**
         * Indices are longs because the Table and Row calls take long column indices; each is
         * final, fixed at construction and shared by every proxy built with this info.
         */
        public final long uidIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long availIndex;
        public final long isHighQualityIndex;
        public final long canmoveviewIndex;
        public final long lastImageUpdateDateIndex;
        public final long listPositionIndex;
        public final long propertyItemIndex;
        public final long shouldUpdateThumbnailIndex;
        public final long shouldUpdateImageIndex;
        public final long shouldIgnoreImageIndex;
        public final long thumbnailCounterIndex;
        public final long imageCounterIndex;

        /**
         * Resolves every field name against the table and stores each index twice: once in its
         * final field, which the accessors read, and once in a name-keyed map handed to the base
         * class. The path and class name are passed with each lookup along with the column name.
         */
        CameraColumnInfo(String path, Table table) {
            // Initial capacity 14 matches the number of entries put below, one per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.uidIndex = getValidColumnIndex(path, table, "Camera", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.nameIndex = getValidColumnIndex(path, table, "Camera", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "Camera", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.availIndex = getValidColumnIndex(path, table, "Camera", "avail");
            indicesMap.put("avail", this.availIndex);
            this.isHighQualityIndex = getValidColumnIndex(path, table, "Camera", "isHighQuality");
            indicesMap.put("isHighQuality", this.isHighQualityIndex);
            this.canmoveviewIndex = getValidColumnIndex(path, table, "Camera", "canmoveview");
            indicesMap.put("canmoveview", this.canmoveviewIndex);
            this.lastImageUpdateDateIndex = getValidColumnIndex(path, table, "Camera", "lastImageUpdateDate");
            indicesMap.put("lastImageUpdateDate", this.lastImageUpdateDateIndex);
            this.listPositionIndex = getValidColumnIndex(path, table, "Camera", "listPosition");
            indicesMap.put("listPosition", this.listPositionIndex);
            this.propertyItemIndex = getValidColumnIndex(path, table, "Camera", "propertyItem");
            indicesMap.put("propertyItem", this.propertyItemIndex);
            this.shouldUpdateThumbnailIndex = getValidColumnIndex(path, table, "Camera", "shouldUpdateThumbnail");
            indicesMap.put("shouldUpdateThumbnail", this.shouldUpdateThumbnailIndex);
            this.shouldUpdateImageIndex = getValidColumnIndex(path, table, "Camera", "shouldUpdateImage");
            indicesMap.put("shouldUpdateImage", this.shouldUpdateImageIndex);
            this.shouldIgnoreImageIndex = getValidColumnIndex(path, table, "Camera", "shouldIgnoreImage");
            indicesMap.put("shouldIgnoreImage", this.shouldIgnoreImageIndex);
            this.thumbnailCounterIndex = getValidColumnIndex(path, table, "Camera", "thumbnailCounter");
            indicesMap.put("thumbnailCounter", this.thumbnailCounterIndex);
            this.imageCounterIndex = getValidColumnIndex(path, table, "Camera", "imageCounter");
            indicesMap.put("imageCounter", this.imageCounterIndex);

            // Called after all fourteen puts, so the map handed to the base class is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor so the accessors can read the typed index fields directly on
     * every call.
     */
    private final CameraColumnInfo columnInfo;
    /**
     * Field names in the same order in which initTable adds the columns. The list is wrapped
     * unmodifiable because getFieldNames hands out this one shared instance; any add or remove by
     * a caller throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("avail");
        fieldNames.add("isHighQuality");
        fieldNames.add("canmoveview");
        fieldNames.add("lastImageUpdateDate");
        fieldNames.add("listPosition");
        fieldNames.add("propertyItem");
        fieldNames.add("shouldUpdateThumbnail");
        fieldNames.add("shouldUpdateImage");
        fieldNames.add("shouldIgnoreImage");
        fieldNames.add("thumbnailCounter");
        fieldNames.add("imageCounter");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the ColumnInfo built for this class, such as the CameraColumnInfo that validateTable
     * returns; info built for any other class fails here with a ClassCastException.
     */
    CameraRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CameraColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // checkIfValid runs before every row access in this class, so a Realm that can no longer
        // be used, for example one that has been closed, throws here instead of the row being
        // read.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * Null is stored as a column null, not as an empty string; non-null values go through
     * setString. Because uid is the primary key set in initTable, this setter rewrites the key of
     * this row.
     */
    @Override
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // The uid column was created nullable, so a null key is accepted at this level.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
        } else {
            row.setString(columnInfo.uidIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // The name column is nullable, so getString may return null here and callers must allow
        // for it.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same null handling as the uid setter: null marks the column null, anything else is
        // stored as given.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
        } else {
            row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        // Reads the nullable description column; a null result means the column holds null, not
        // that the row is missing.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Null clears the description column; non-null text replaces it whole.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
        } else {
            row.setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$avail() {
        // The column stores a 64-bit integer that is narrowed to int here, keeping only the low 32
        // bits: a stored 4294967297 would read back as 1. Values written through realmSet$avail
        // come from an int, so they read back unchanged.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.availIndex);
    }

    @Override
    public void realmSet$avail(int value) {
        // Widening an int to long loses nothing, so any int, negative ones included, is stored
        // exactly; -1 is stored as -1L.
        realm.checkIfValid();
        row.setLong(columnInfo.availIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHighQuality() {
        // The boolean column was created non-nullable, which is why no isNull check precedes
        // getBoolean here.
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isHighQualityIndex);
    }

    @Override
    public void realmSet$isHighQuality(boolean value) {
        // Stores the primitive directly; there is no null path because the parameter cannot be
        // null.
        realm.checkIfValid();
        row.setBoolean(columnInfo.isHighQualityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$canmoveview() {
        // Same int narrowing as realmGet$avail: only the low 32 bits of the stored long are
        // returned.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.canmoveviewIndex);
    }

    @Override
    public void realmSet$canmoveview(int value) {
        // Stored widened to long like the other int fields, so the value round-trips exactly.
        realm.checkIfValid();
        row.setLong(columnInfo.canmoveviewIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastImageUpdateDate() {
        // isNull is checked first so a column holding null yields null instead of being handed to
        // getDate.
        realm.checkIfValid();
        if (row.isNull(columnInfo.lastImageUpdateDateIndex)) {
            return null;
        }
        return (java.util.Date) row.getDate(columnInfo.lastImageUpdateDateIndex);
    }

    @Override
    public void realmSet$lastImageUpdateDate(Date value) {
        // Null clears the date column; any other Date is stored through setDate.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lastImageUpdateDateIndex);
        } else {
            row.setDate(columnInfo.lastImageUpdateDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$listPosition() {
        // Same narrowing from the stored long as the other int columns.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.listPositionIndex);
    }

    @Override
    public void realmSet$listPosition(int value) {
        // The int is widened to long for storage, so reading it back through realmGet$listPosition
        // gives the same value.
        realm.checkIfValid();
        row.setLong(columnInfo.listPositionIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public de.zennetor.homepilot.model.realmmodel.PropertyItem realmGet$propertyItem() {
        // A link column holds either nothing or the row index of a PropertyItem. isNullLink covers
        // the empty case; otherwise realm.get builds a managed PropertyItem for the row index that
        // getLink returns.
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.propertyItemIndex)) {
            return null;
        }
        return realm.get(de.zennetor.homepilot.model.realmmodel.PropertyItem.class, row.getLink(columnInfo.propertyItemIndex));
    }

    @Override
    public void realmSet$propertyItem(de.zennetor.homepilot.model.realmmodel.PropertyItem value) {
        // Only a managed PropertyItem of this same Realm instance can be linked, because the link
        // stores value.row.getIndex(), a row index that only has meaning inside its own table and
        // file.
        realm.checkIfValid();
        // Null removes the link only; the PropertyItem row it pointed to stays in its table.
        if (value == null) {
            row.nullifyLink(columnInfo.propertyItemIndex);
            return;
        }
        // An object for which isValid is false, such as one never added to a Realm or one whose
        // row was deleted, has no row index to link to, so it is rejected.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference here, not by file path; copyOrUpdate, by
        // contrast, compares paths.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link is recorded as the target's row index in this row's link column.
        row.setLink(columnInfo.propertyItemIndex, value.row.getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldUpdateThumbnail() {
        // Non-nullable boolean column, read without a null check like isHighQuality.
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.shouldUpdateThumbnailIndex);
    }

    @Override
    public void realmSet$shouldUpdateThumbnail(boolean value) {
        // A primitive boolean cannot be null, so it is stored as is.
        realm.checkIfValid();
        row.setBoolean(columnInfo.shouldUpdateThumbnailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldUpdateImage() {
        // Same direct boolean read as the other flag columns; the column was created non-nullable.
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.shouldUpdateImageIndex);
    }

    @Override
    public void realmSet$shouldUpdateImage(boolean value) {
        // Stores the flag directly; there is no null case.
        realm.checkIfValid();
        row.setBoolean(columnInfo.shouldUpdateImageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldIgnoreImage() {
        // Non-nullable boolean column, so getBoolean is called directly.
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.shouldIgnoreImageIndex);
    }

    @Override
    public void realmSet$shouldIgnoreImage(boolean value) {
        // Stored as given; the boolean parameter has no null case.
        realm.checkIfValid();
        row.setBoolean(columnInfo.shouldIgnoreImageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$thumbnailCounter() {
        // Narrowed from the stored long; a value written here as an int reads back unchanged.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.thumbnailCounterIndex);
    }

    @Override
    public void realmSet$thumbnailCounter(int value) {
        // Widened to long for storage like the other int columns.
        realm.checkIfValid();
        row.setLong(columnInfo.thumbnailCounterIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$imageCounter() {
        // Same int narrowing from the stored long as the other counters.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.imageCounterIndex);
    }

    @Override
    public void realmSet$imageCounter(int value) {
        // Widened to long for storage; every int value fits exactly.
        realm.checkIfValid();
        row.setLong(columnInfo.imageCounterIndex, (long) value);
    }

    /**
     * Creates the class_Camera table with its fourteen columns only when it is absent. An existing
     * table is returned as it is, without any check of its columns; that check is what
     * validateTable does.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Camera")) {
            Table table = transaction.getTable("class_Camera");
            // The third argument is nullability: true for the String and Date columns, false for
            // the int and boolean ones. validateTable later demands exactly these flags.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "avail", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isHighQuality", false);
            table.addColumn(RealmFieldType.INTEGER, "canmoveview", false);
            table.addColumn(RealmFieldType.DATE, "lastImageUpdateDate", true);
            table.addColumn(RealmFieldType.INTEGER, "listPosition", false);
            // A link column needs its target table to exist, so the PropertyItem table is created
            // first when missing. This is what lets the Camera schema be set up before the
            // PropertyItem one.
            if (!transaction.hasTable("class_PropertyItem")) {
                PropertyItemRealmProxy.initTable(transaction);
            }
            // The target table is fetched after the step above, so it is present whichever branch
            // ran.
            table.addColumnLink(RealmFieldType.OBJECT, "propertyItem", transaction.getTable("class_PropertyItem"));
            table.addColumn(RealmFieldType.BOOLEAN, "shouldUpdateThumbnail", false);
            table.addColumn(RealmFieldType.BOOLEAN, "shouldUpdateImage", false);
            table.addColumn(RealmFieldType.BOOLEAN, "shouldIgnoreImage", false);
            table.addColumn(RealmFieldType.INTEGER, "thumbnailCounter", false);
            table.addColumn(RealmFieldType.INTEGER, "imageCounter", false);
            // Set after all columns exist. The JSON and copy methods below find rows through this
            // key with findFirstString, which relies on uid being a String column.
            table.setPrimaryKey("uid");
            return table;
        }
        // Existing table: returned without changes.
        return transaction.getTable("class_Camera");
    }

    /**
     * Checks an existing class_Camera table against the fields this proxy expects and returns the
     * resolved column indices. Any mismatch throws RealmMigrationNeededException carrying the file
     * path. Checks run in a fixed order and stop at the first failure, so the message names only
     * the first problem met.
     */
    public static CameraColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Camera")) {
            // A file without the table at all fails before any column is looked at.
            throw new RealmMigrationNeededException(transaction.getPath(), "The Camera class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Camera");
        // The count must be exactly 14, so an extra column fails just as a missing one does; a
        // file with 15 columns reports expected 14 but was 15.
        if (table.getColumnCount() != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + table.getColumnCount());
        }
        // Maps each column name to its type for the per-field checks below; the loop reads indices
        // 0 to 13, which the count check above guarantees exist.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link checks below need the
        // resolved indices.
        final CameraColumnInfo columnInfo = new CameraColumnInfo(transaction.getPath(), table);

        // Each field is checked for presence, then type, then nullability, so a wrong type is
        // reported before a wrong null flag.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // String columns must be nullable here, matching the true flag that initTable uses for
        // them.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // getPrimaryKey gives the index of the key column; it must equal uid's index, so a table
        // keyed on another column, or with no key, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'uid' in existing Realm file. Add @PrimaryKey.");
        }
        // The name field follows the same presence, type and nullable sequence as uid, without the
        // key check.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Description is checked the same way as name: present, STRING and nullable.
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Int fields are checked for presence and INTEGER type first.
        if (!columnTypes.containsKey("avail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avail") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'avail' in existing Realm file.");
        }
        // Int columns must be non-nullable, the reverse of the String rule; a nullable column
        // fails.
        if (table.isColumnNullable(columnInfo.availIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avail' does support null values in the existing Realm file. Use corresponding boxed type for field 'avail' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Boolean fields follow the int pattern: present, BOOLEAN type, not nullable.
        if (!columnTypes.containsKey("isHighQuality")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isHighQuality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isHighQuality") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isHighQuality' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isHighQualityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isHighQuality' does support null values in the existing Realm file. Use corresponding boxed type for field 'isHighQuality' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // canmoveview gets the same three int checks as avail.
        if (!columnTypes.containsKey("canmoveview")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'canmoveview' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canmoveview") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'canmoveview' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.canmoveviewIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'canmoveview' does support null values in the existing Realm file. Use corresponding boxed type for field 'canmoveview' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The date field must exist with type DATE.
        if (!columnTypes.containsKey("lastImageUpdateDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastImageUpdateDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastImageUpdateDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'lastImageUpdateDate' in existing Realm file.");
        }
        // Unlike the primitive fields, the date column must be nullable, matching the true flag in
        // initTable.
        if (!table.isColumnNullable(columnInfo.lastImageUpdateDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastImageUpdateDate' is required. Either set @Required to field 'lastImageUpdateDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // listPosition gets the same three int checks as avail.
        if (!columnTypes.containsKey("listPosition")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'listPosition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listPosition") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'listPosition' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.listPositionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'listPosition' does support null values in the existing Realm file. Use corresponding boxed type for field 'listPosition' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // For the link field the column must be an OBJECT link, the PropertyItem table must exist,
        // and the table the link points at must have the same schema as class_PropertyItem.
        if (!columnTypes.containsKey("propertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'propertyItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("propertyItem") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'PropertyItem' for field 'propertyItem'");
        }
        if (!transaction.hasTable("class_PropertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_PropertyItem' for field 'propertyItem'");
        }
        Table table_2 = transaction.getTable("class_PropertyItem");
        // hasSameSchema compares the link's actual target table with class_PropertyItem, so a link
        // aimed at any other table fails.
        if (!table.getLinkTarget(columnInfo.propertyItemIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'propertyItem': '" + table.getLinkTarget(columnInfo.propertyItemIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // The three flag columns each get the boolean checks used for isHighQuality.
        if (!columnTypes.containsKey("shouldUpdateThumbnail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shouldUpdateThumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shouldUpdateThumbnail") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'shouldUpdateThumbnail' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shouldUpdateThumbnailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shouldUpdateThumbnail' does support null values in the existing Realm file. Use corresponding boxed type for field 'shouldUpdateThumbnail' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("shouldUpdateImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shouldUpdateImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shouldUpdateImage") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'shouldUpdateImage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shouldUpdateImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shouldUpdateImage' does support null values in the existing Realm file. Use corresponding boxed type for field 'shouldUpdateImage' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("shouldIgnoreImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shouldIgnoreImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shouldIgnoreImage") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'shouldIgnoreImage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shouldIgnoreImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shouldIgnoreImage' does support null values in the existing Realm file. Use corresponding boxed type for field 'shouldIgnoreImage' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The two counters get the same int checks as avail.
        if (!columnTypes.containsKey("thumbnailCounter")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbnailCounter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnailCounter") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'thumbnailCounter' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.thumbnailCounterIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbnailCounter' does support null values in the existing Realm file. Use corresponding boxed type for field 'thumbnailCounter' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("imageCounter")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageCounter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageCounter") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'imageCounter' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.imageCounterIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageCounter' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageCounter' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when all fourteen fields passed; this info is what the proxy constructor
        // takes.
        return columnInfo;
    }

    public static String getTableName() {
        // The same table name that initTable and validateTable use.
        return "class_Camera";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list itself.
        return FIELD_NAMES;
    }

    /**
     * Writes a JSONObject into a managed Camera. With update true and a non-null uid it first
     * looks for an existing row by primary key and changes that row; otherwise it creates a new
     * object. Only keys present in the JSON are written, so absent keys keep the row's stored
     * values on an update, or whatever createObject left on a new row.
     */
    @SuppressWarnings("cast")
    public static Camera createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Camera obj = null;
        // Example: update true and {"uid":"cam1","name":"Door"} with a row whose uid is cam1
        // changes only that row's name; if no row holds cam1, findFirstString returns NO_MATCH and
        // a new object is made.
        if (update && json.has("uid") && !json.isNull("uid")) {
            Table table = realm.getTable(Camera.class);
            long rowIndex = table.findFirstString(table.getPrimaryKey(), json.getString("uid"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(Camera.class, rowIndex);
            }
        }
        // Reached when update is false, uid is missing or null, or no row matched.
        if (obj == null) {
            obj = realm.createObject(Camera.class);
        }
        if (json.has("uid")) {
            // On an existing row uid is written again with the value that matched it, which leaves
            // the key unchanged.
            if (json.isNull("uid")) {
                ((CameraRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("name")) {
            // String fields accept an explicit JSON null and store it as a column null.
            if (json.isNull("name")) {
                ((CameraRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            // Description follows the same JSON null rule as name.
            if (json.isNull("description")) {
                ((CameraRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("avail")) {
            // Int and boolean fields reject an explicit JSON null with IllegalArgumentException;
            // keys handled earlier in this method have already been written to obj when that
            // happens.
            if (json.isNull("avail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field avail to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$avail((int) json.getInt("avail"));
            }
        }
        if (json.has("isHighQuality")) {
            // Same null rejection for the boolean fields; a present non-null value is read with
            // getBoolean.
            if (json.isNull("isHighQuality")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isHighQuality to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$isHighQuality((boolean) json.getBoolean("isHighQuality"));
            }
        }
        if (json.has("canmoveview")) {
            // canmoveview follows the same null rejection as avail.
            if (json.isNull("canmoveview")) {
                throw new IllegalArgumentException("Trying to set non-nullable field canmoveview to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$canmoveview((int) json.getInt("canmoveview"));
            }
        }
        if (json.has("lastImageUpdateDate")) {
            // A JSON null clears the date; a number is read as milliseconds since the epoch, so 0
            // becomes the epoch itself and 1000 one second after it.
            if (json.isNull("lastImageUpdateDate")) {
                ((CameraRealmProxyInterface) obj).realmSet$lastImageUpdateDate(null);
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$lastImageUpdateDate(new Date(json.getLong("lastImageUpdateDate")));
            }
        }
        if (json.has("listPosition")) {
            // listPosition also refuses null, as every int field here does.
            if (json.isNull("listPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field listPosition to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$listPosition((int) json.getInt("listPosition"));
            }
        }
        if (json.has("propertyItem")) {
            // A JSON null removes the link without deleting any PropertyItem row.
            if (json.isNull("propertyItem")) {
                ((CameraRealmProxyInterface) obj).realmSet$propertyItem(null);
            } else {
                // The nested object is written recursively with the same update flag, so the
                // PropertyItem proxy decides whether to update a row or create one; the result is
                // then linked.
                de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("propertyItem"), update);
                ((CameraRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
            }
        }
        if (json.has("shouldUpdateThumbnail")) {
            // The three flag keys follow the same boolean rule: null throws, a value is stored.
            if (json.isNull("shouldUpdateThumbnail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field shouldUpdateThumbnail to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$shouldUpdateThumbnail((boolean) json.getBoolean("shouldUpdateThumbnail"));
            }
        }
        if (json.has("shouldUpdateImage")) {
            if (json.isNull("shouldUpdateImage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field shouldUpdateImage to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$shouldUpdateImage((boolean) json.getBoolean("shouldUpdateImage"));
            }
        }
        if (json.has("shouldIgnoreImage")) {
            if (json.isNull("shouldIgnoreImage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field shouldIgnoreImage to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$shouldIgnoreImage((boolean) json.getBoolean("shouldIgnoreImage"));
            }
        }
        if (json.has("thumbnailCounter")) {
            // The two counters follow the int rule: null throws, a value is read with getInt.
            if (json.isNull("thumbnailCounter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field thumbnailCounter to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$thumbnailCounter((int) json.getInt("thumbnailCounter"));
            }
        }
        if (json.has("imageCounter")) {
            if (json.isNull("imageCounter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field imageCounter to null.");
            } else {
                ((CameraRealmProxyInterface) obj).realmSet$imageCounter((int) json.getInt("imageCounter"));
            }
        }
        // Returns the managed object, new or existing.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created Camera. Unlike the JSONObject
     * variant it never looks up an existing row by uid and takes no update flag.
     */
    @SuppressWarnings("cast")
    public static Camera createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Camera obj = realm.createObject(Camera.class);
        // The reader must be positioned at the start of an object; beginObject and endObject
        // consume the braces, so a caller reading an enclosing document can continue after this
        // object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each loop turn handles one name and must consume exactly one value, so the next
            // nextName call lines up with the following key.
            String name = reader.nextName();
            if (name.equals("uid")) {
                // A JSON null still has to be consumed with skipValue before null is stored;
                // otherwise the reader would stay on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CameraRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                // Same null handling for name: the null token is consumed, then a column null is
                // stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CameraRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                // Description uses the same consume-then-store rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CameraRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("avail")) {
                // For int and boolean fields the null token is consumed before the exception,
                // leaving the reader just past that value when IllegalArgumentException
                // propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field avail to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$avail((int) reader.nextInt());
                }
            } else if (name.equals("isHighQuality")) {
                // Same null rejection for the boolean field; a value is read with nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isHighQuality to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$isHighQuality((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canmoveview")) {
                // canmoveview follows the avail rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field canmoveview to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$canmoveview((int) reader.nextInt());
                }
            } else if (name.equals("lastImageUpdateDate")) {
                // A number is read with nextLong as milliseconds since the epoch, as in the
                // JSONObject variant.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CameraRealmProxyInterface) obj).realmSet$lastImageUpdateDate(null);
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$lastImageUpdateDate(new Date(reader.nextLong()));
                }
            } else if (name.equals("listPosition")) {
                // listPosition follows the avail rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field listPosition to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$listPosition((int) reader.nextInt());
                }
            } else if (name.equals("propertyItem")) {
                // A JSON null here clears the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CameraRealmProxyInterface) obj).realmSet$propertyItem(null);
                } else {
                    // The nested call consumes the whole PropertyItem object, braces included,
                    // from the same reader before the link is set.
                    de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((CameraRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
                }
            } else if (name.equals("shouldUpdateThumbnail")) {
                // The three flags share the boolean null rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field shouldUpdateThumbnail to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$shouldUpdateThumbnail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("shouldUpdateImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field shouldUpdateImage to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$shouldUpdateImage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("shouldIgnoreImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field shouldIgnoreImage to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$shouldIgnoreImage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("thumbnailCounter")) {
                // The two counters share the int null rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field thumbnailCounter to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$thumbnailCounter((int) reader.nextInt());
                }
            } else if (name.equals("imageCounter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field imageCounter to null.");
                } else {
                    ((CameraRealmProxyInterface) obj).realmSet$imageCounter((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace once hasNext reports no more names.
        reader.endObject();
        return obj;
    }

    /**
     * Turns a Camera into a managed object of this Realm. An object already managed by a Realm on
     * the same file path is returned as it is. With update true, a row whose uid matches becomes
     * the target and is overwritten; otherwise a new row is created by copy.
     */
    public static Camera copyOrUpdate(Realm realm, Camera object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Paths, not instances, are compared, so a managed object from another Realm instance on
        // the same file counts as already present.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        Camera realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Camera.class);
            // Looks up the primary key column with the object's current uid; uid "cam1" finds the
            // row holding cam1, or NO_MATCH if none does.
            long rowIndex = table.findFirstString(table.getPrimaryKey(), ((CameraRealmProxyInterface) object).realmGet$uid());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(Camera.class, rowIndex);
                // The source-to-managed pair is cached before update runs, so a later reference
                // back to this Camera while copying links reuses this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No matching row: fall back to inserting a copy, still passing the caller's
                // update flag on for nested objects.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        // Reached when update is false or no row matched the uid.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from newObject in column order, uid included.
     */
    public static Camera copy(Realm realm, Camera newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Camera realmObject = realm.createObject(Camera.class);
        // Registered before any field is copied, so recursive copies that reach newObject again
        // resolve to this row instead of making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CameraRealmProxyInterface) realmObject).realmSet$uid(((CameraRealmProxyInterface) newObject).realmGet$uid());
        ((CameraRealmProxyInterface) realmObject).realmSet$name(((CameraRealmProxyInterface) newObject).realmGet$name());
        ((CameraRealmProxyInterface) realmObject).realmSet$description(((CameraRealmProxyInterface) newObject).realmGet$description());
        ((CameraRealmProxyInterface) realmObject).realmSet$avail(((CameraRealmProxyInterface) newObject).realmGet$avail());
        ((CameraRealmProxyInterface) realmObject).realmSet$isHighQuality(((CameraRealmProxyInterface) newObject).realmGet$isHighQuality());
        ((CameraRealmProxyInterface) realmObject).realmSet$canmoveview(((CameraRealmProxyInterface) newObject).realmGet$canmoveview());
        ((CameraRealmProxyInterface) realmObject).realmSet$lastImageUpdateDate(((CameraRealmProxyInterface) newObject).realmGet$lastImageUpdateDate());
        ((CameraRealmProxyInterface) realmObject).realmSet$listPosition(((CameraRealmProxyInterface) newObject).realmGet$listPosition());
        // The linked PropertyItem is taken from the cache if it was already copied in this run;
        // otherwise it is copied or updated recursively with the same update flag.
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((CameraRealmProxyInterface) newObject).realmGet$propertyItem();
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((CameraRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((CameraRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, update, cache));
            }
        } else {
            ((CameraRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        ((CameraRealmProxyInterface) realmObject).realmSet$shouldUpdateThumbnail(((CameraRealmProxyInterface) newObject).realmGet$shouldUpdateThumbnail());
        ((CameraRealmProxyInterface) realmObject).realmSet$shouldUpdateImage(((CameraRealmProxyInterface) newObject).realmGet$shouldUpdateImage());
        ((CameraRealmProxyInterface) realmObject).realmSet$shouldIgnoreImage(((CameraRealmProxyInterface) newObject).realmGet$shouldIgnoreImage());
        ((CameraRealmProxyInterface) realmObject).realmSet$thumbnailCounter(((CameraRealmProxyInterface) newObject).realmGet$thumbnailCounter());
        ((CameraRealmProxyInterface) realmObject).realmSet$imageCounter(((CameraRealmProxyInterface) newObject).realmGet$imageCounter());
        // Returns the new managed row with all fourteen fields set.
        return realmObject;
    }

    /**
     * Overwrites every field of an existing managed row except uid, which already equals
     * newObject's uid because the row was found by it. Nested PropertyItem objects are always
     * passed on with update true, whatever flag the copy started with.
     */
    static Camera update(Realm realm, Camera realmObject, Camera newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((CameraRealmProxyInterface) realmObject).realmSet$name(((CameraRealmProxyInterface) newObject).realmGet$name());
        ((CameraRealmProxyInterface) realmObject).realmSet$description(((CameraRealmProxyInterface) newObject).realmGet$description());
        ((CameraRealmProxyInterface) realmObject).realmSet$avail(((CameraRealmProxyInterface) newObject).realmGet$avail());
        ((CameraRealmProxyInterface) realmObject).realmSet$isHighQuality(((CameraRealmProxyInterface) newObject).realmGet$isHighQuality());
        ((CameraRealmProxyInterface) realmObject).realmSet$canmoveview(((CameraRealmProxyInterface) newObject).realmGet$canmoveview());
        ((CameraRealmProxyInterface) realmObject).realmSet$lastImageUpdateDate(((CameraRealmProxyInterface) newObject).realmGet$lastImageUpdateDate());
        ((CameraRealmProxyInterface) realmObject).realmSet$listPosition(((CameraRealmProxyInterface) newObject).realmGet$listPosition());
        // Null in newObject clears the link on the managed row; a cached PropertyItem is reused
        // before any recursive copy.
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((CameraRealmProxyInterface) newObject).realmGet$propertyItem();
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((CameraRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((CameraRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, true, cache));
            }
        } else {
            ((CameraRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        ((CameraRealmProxyInterface) realmObject).realmSet$shouldUpdateThumbnail(((CameraRealmProxyInterface) newObject).realmGet$shouldUpdateThumbnail());
        ((CameraRealmProxyInterface) realmObject).realmSet$shouldUpdateImage(((CameraRealmProxyInterface) newObject).realmGet$shouldUpdateImage());
        ((CameraRealmProxyInterface) realmObject).realmSet$shouldIgnoreImage(((CameraRealmProxyInterface) newObject).realmGet$shouldIgnoreImage());
        ((CameraRealmProxyInterface) realmObject).realmSet$thumbnailCounter(((CameraRealmProxyInterface) newObject).realmGet$thumbnailCounter());
        ((CameraRealmProxyInterface) realmObject).realmSet$imageCounter(((CameraRealmProxyInterface) newObject).realmGet$imageCounter());
        // Returns the same managed row it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds an unmanaged Camera holding the row's values, following the PropertyItem link down to
     * maxDepth. Returns null when realmObject is null or currentDepth is past maxDepth, so links
     * beyond the limit become null in the copy.
     */
    public static Camera createDetachedCopy(Camera realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Camera standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache maps each managed object to its unmanaged copy and the smallest depth it
            // was copied at, so an object reached twice yields one copy.
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Already copied at this depth or shallower: that copy already has at least as
                // many levels below it, so it is returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Camera) cachedObject.object;
                } else {
                    // Copied before only from deeper down: the same unmanaged object is refilled
                    // from this shallower depth so its link gets the extra levels. With maxDepth
                    // 1: first reached at depth 1, its propertyItem at depth 2 becomes null;
                    // reached later at depth 0, the object is refilled and its propertyItem, now
                    // at depth 1, is copied.
                    standaloneObject = (Camera) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // First visit: the new unmanaged Camera is cached with the current depth before
                // its fields are filled, so a cycle back to it ends at the cache.
                standaloneObject = new Camera();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((CameraRealmProxyInterface) standaloneObject).realmSet$uid(((CameraRealmProxyInterface) realmObject).realmGet$uid());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$name(((CameraRealmProxyInterface) realmObject).realmGet$name());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$description(((CameraRealmProxyInterface) realmObject).realmGet$description());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$avail(((CameraRealmProxyInterface) realmObject).realmGet$avail());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$isHighQuality(((CameraRealmProxyInterface) realmObject).realmGet$isHighQuality());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$canmoveview(((CameraRealmProxyInterface) realmObject).realmGet$canmoveview());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$lastImageUpdateDate(((CameraRealmProxyInterface) realmObject).realmGet$lastImageUpdateDate());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$listPosition(((CameraRealmProxyInterface) realmObject).realmGet$listPosition());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$propertyItem(PropertyItemRealmProxy.createDetachedCopy(((CameraRealmProxyInterface) realmObject).realmGet$propertyItem(), currentDepth + 1, maxDepth, cache));
            ((CameraRealmProxyInterface) standaloneObject).realmSet$shouldUpdateThumbnail(((CameraRealmProxyInterface) realmObject).realmGet$shouldUpdateThumbnail());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$shouldUpdateImage(((CameraRealmProxyInterface) realmObject).realmGet$shouldUpdateImage());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$shouldIgnoreImage(((CameraRealmProxyInterface) realmObject).realmGet$shouldIgnoreImage());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$thumbnailCounter(((CameraRealmProxyInterface) realmObject).realmGet$thumbnailCounter());
            ((CameraRealmProxyInterface) standaloneObject).realmSet$imageCounter(((CameraRealmProxyInterface) realmObject).realmGet$imageCounter());
        } else {
            // Beyond maxDepth or no source object: the caller stores null for this link.
            standaloneObject = null;
        }
        return standaloneObject;
    }

    /**
     * Formats all fourteen fields as Camera = [{uid:cam1},{name:null},...]. An object for which
     * isValid is false prints Invalid object instead of its row being read.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Camera = [");
        stringBuilder.append("{uid:");
        // Nullable fields print the word null rather than an empty value.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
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
        stringBuilder.append("{avail:");
        stringBuilder.append(realmGet$avail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHighQuality:");
        stringBuilder.append(realmGet$isHighQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canmoveview:");
        stringBuilder.append(realmGet$canmoveview());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastImageUpdateDate:");
        stringBuilder.append(realmGet$lastImageUpdateDate() != null ? realmGet$lastImageUpdateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listPosition:");
        stringBuilder.append(realmGet$listPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyItem:");
        // The linked object is shown only as the word PropertyItem or null, not expanded into its
        // own fields.
        stringBuilder.append(realmGet$propertyItem() != null ? "PropertyItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldUpdateThumbnail:");
        stringBuilder.append(realmGet$shouldUpdateThumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldUpdateImage:");
        stringBuilder.append(realmGet$shouldUpdateImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldIgnoreImage:");
        stringBuilder.append(realmGet$shouldIgnoreImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailCounter:");
        stringBuilder.append(realmGet$thumbnailCounter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageCounter:");
        stringBuilder.append(realmGet$imageCounter());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derived from the Realm path, table name and row index, the same three values that equals
     * compares, so equal proxies hash alike. It follows the 17 and 31 scheme: 31 times the running
     * result plus each part's hash in turn.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The index is folded by XOR with its upper 32 bits before the int cast; for index 5 the
        // upper half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * file; the values stored in the row play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Camera, or any other subclass, is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        CameraRealmProxy aCamera = (CameraRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCamera.realm.getPath();
        // Null-safe comparison: two null paths count as equal, one null and one set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCamera.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides.
        if (row.getIndex() != aCamera.row.getIndex()) return false;

        return true;
    }

}
