/*
 * Binds a Meter model object to one row of the "class_Meter" table: every getter and setter first
 * calls realm.checkIfValid() and then reads or writes a column at an index held in
 * MeterColumnInfo. The static methods create the table (initTable) or check an existing one
 * against the expected eleven fields (validateTable), build managed objects from a JSONObject or a
 * streaming JsonReader, copy standalone objects into a realm (copyOrUpdate, copy, update) and copy
 * managed objects back out (createDetachedCopy). The data list and propertyItem link lead into the
 * SensorData and PropertyItem tables, and the matching proxies are called recursively at each of
 * these steps. Identity caches passed through the copy methods make an object reached twice map to
 * one result. The constructor expects the MeterColumnInfo that validateTable returns.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.Meter;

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

public class MeterRealmProxy extends Meter
    implements RealmObjectProxy, MeterRealmProxyInterface {

    /**
     * Resolves the column position of each Meter field once, by field name, so the accessors can
     * index the row directly; the same positions are also handed to the base class as a
     * name-to-index map.
     */
    static final class MeterColumnInfo extends ColumnInfo {

        /**
         * Column positions in the Meter table, one per persisted field, fixed for the life of this
         * object; every realmGet$ and realmSet$ method indexes the row with one of these.
         */
        public final long didIndex;
        public final long favoredIdIndex;
        public final long iconsetKeyIndex;
        public final long iconSetInvertedIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long positionIndex;
        public final long availIndex;
        public final long statusValidIndex;
        public final long dataIndex;
        public final long propertyItemIndex;

        MeterColumnInfo(String path, Table table) {
            // An initial capacity of 11 gives a HashMap 16 buckets and a resize threshold of 12,
            // so the eleven entries put below fit without rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            // Each index is looked up in the given table by the field's name, so the index values
            // follow the table's real column order rather than the order of these statements.
            this.didIndex = getValidColumnIndex(path, table, "Meter", "did");
            indicesMap.put("did", this.didIndex);
            this.favoredIdIndex = getValidColumnIndex(path, table, "Meter", "favoredId");
            indicesMap.put("favoredId", this.favoredIdIndex);
            this.iconsetKeyIndex = getValidColumnIndex(path, table, "Meter", "iconsetKey");
            indicesMap.put("iconsetKey", this.iconsetKeyIndex);
            this.iconSetInvertedIndex = getValidColumnIndex(path, table, "Meter", "iconSetInverted");
            indicesMap.put("iconSetInverted", this.iconSetInvertedIndex);
            this.nameIndex = getValidColumnIndex(path, table, "Meter", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "Meter", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.positionIndex = getValidColumnIndex(path, table, "Meter", "position");
            indicesMap.put("position", this.positionIndex);
            this.availIndex = getValidColumnIndex(path, table, "Meter", "avail");
            indicesMap.put("avail", this.availIndex);
            this.statusValidIndex = getValidColumnIndex(path, table, "Meter", "statusValid");
            indicesMap.put("statusValid", this.statusValidIndex);
            this.dataIndex = getValidColumnIndex(path, table, "Meter", "data");
            indicesMap.put("data", this.dataIndex);
            this.propertyItemIndex = getValidColumnIndex(path, table, "Meter", "propertyItem");
            indicesMap.put("propertyItem", this.propertyItemIndex);

            // Hands the name-to-index map to the ColumnInfo base class, which keeps it alongside
            // the typed index fields set above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column positions for every accessor; assigned only in the constructor.
     */
    private final MeterColumnInfo columnInfo;
    /**
     * Lazily created wrapper around the row's SensorData link list; built on the first
     * realmGet$data call and returned as the same object afterwards.
     */
    private RealmList<de.zennetor.homepilot.model.realmmodel.SensorData> dataRealmList;
    /**
     * Persisted field names in the same order as the columns initTable adds; the list is wrapped
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("did");
        fieldNames.add("favoredId");
        fieldNames.add("iconsetKey");
        fieldNames.add("iconSetInverted");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("position");
        fieldNames.add("avail");
        fieldNames.add("statusValid");
        fieldNames.add("data");
        fieldNames.add("propertyItem");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast fails with a ClassCastException if a ColumnInfo of any other subclass is passed;
     * the proxy stores it and reads indices from it on every access.
     */
    MeterRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MeterColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$did() {
        // The realm and row fields are inherited; checkIfValid runs before every read and write so
        // no access reaches the row without first passing that check. Integer columns hold a long,
        // so the cast to int keeps only the low 32 bits; values written by realmSet$did always
        // fit, since they start as int.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.didIndex);
    }

    @Override
    public void realmSet$did(int value) {
        realm.checkIfValid();
        // The int is widened to long because integer columns are stored as 64-bit values; widening
        // never loses information.
        row.setLong(columnInfo.didIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$favoredId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.favoredIdIndex);
    }

    @Override
    public void realmSet$favoredId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.favoredIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconsetKey() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.iconsetKeyIndex);
    }

    @Override
    public void realmSet$iconsetKey(String value) {
        realm.checkIfValid();
        // initTable creates iconsetKey as a nullable column, so a null value is stored as a real
        // null rather than an empty string.
        if (value == null) {
            row.setNull(columnInfo.iconsetKeyIndex);
        } else {
            row.setString(columnInfo.iconsetKeyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$iconSetInverted() {
        realm.checkIfValid();
        // Same long-to-int narrowing as realmGet$did; iconSetInverted is an integer column, not a
        // boolean one.
        return (int) row.getLong(columnInfo.iconSetInvertedIndex);
    }

    @Override
    public void realmSet$iconSetInverted(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.iconSetInvertedIndex, (long) value);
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
        // Same null handling as iconsetKey: name is a nullable string column.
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
        // description is nullable too, so null is written with setNull.
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
        } else {
            row.setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$avail() {
        realm.checkIfValid();
        // Boolean columns are created non-nullable by initTable, so a value is always present to
        // read.
        return (boolean) row.getBoolean(columnInfo.availIndex);
    }

    @Override
    public void realmSet$avail(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.availIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$statusValid() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.statusValidIndex);
    }

    @Override
    public void realmSet$statusValid(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.statusValidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList realmGet$data() {
        // The first call wraps the row's link list for the data column in a RealmList of
        // SensorData bound to this realm and caches it; every later call returns that same list,
        // so adding or removing through it changes the stored links directly.
        realm.checkIfValid();
        if (dataRealmList != null) {
            return dataRealmList;
        }
        LinkView linkView = row.getLinkList(columnInfo.dataIndex);
        dataRealmList = new RealmList<de.zennetor.homepilot.model.realmmodel.SensorData>(de.zennetor.homepilot.model.realmmodel.SensorData.class, linkView, realm);
        return dataRealmList;
    }

    @Override
    public void realmSet$data(RealmList value) {
        realm.checkIfValid();
        // Existing links are cleared before the new value is checked, so a null value leaves the
        // list empty instead of unchanged. If an element fails a check midway, the links added
        // before it stay: for a three-element value whose second element belongs to another realm,
        // the list ends with only the first element and an exception is thrown.
        LinkView links = row.getLinkList(columnInfo.dataIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // The raw RealmList parameter is cast so each element can be read as a RealmObject with
        // its realm and row fields.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            // Only managed, still-valid objects have a row index that can be linked; a standalone
            // object in the list is rejected here.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The comparison is by reference, so an object from another Realm instance fails even
            // when it refers to the same file.
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link stores the target row's index in the SensorData table, not the object itself.
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public de.zennetor.homepilot.model.realmmodel.PropertyItem realmGet$propertyItem() {
        realm.checkIfValid();
        // A null link means no PropertyItem is attached; otherwise realm.get builds an object for
        // the linked row index in the PropertyItem table.
        if (row.isNullLink(columnInfo.propertyItemIndex)) {
            return null;
        }
        return realm.get(de.zennetor.homepilot.model.realmmodel.PropertyItem.class, row.getLink(columnInfo.propertyItemIndex));
    }

    @Override
    public void realmSet$propertyItem(de.zennetor.homepilot.model.realmmodel.PropertyItem value) {
        realm.checkIfValid();
        // Passing null clears the link rather than deleting the linked PropertyItem row.
        if (value == null) {
            row.nullifyLink(columnInfo.propertyItemIndex);
            return;
        }
        // The same two checks as realmSet$data apply: the value must be managed and valid, and its
        // realm reference must be this proxy's realm.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link keeps the target row's index, read from the value's own row.
        row.setLink(columnInfo.propertyItemIndex, value.row.getIndex());
    }

    /**
     * Creates the Meter table and its eleven columns only when the table is missing; an existing
     * table is returned as it is, with no check of its columns (validateTable does that).
     * Primitive fields get non-nullable columns and String fields nullable ones.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Meter")) {
            Table table = transaction.getTable("class_Meter");
            table.addColumn(RealmFieldType.INTEGER, "did", false);
            table.addColumn(RealmFieldType.INTEGER, "favoredId", false);
            table.addColumn(RealmFieldType.STRING, "iconsetKey", true);
            table.addColumn(RealmFieldType.INTEGER, "iconSetInverted", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.BOOLEAN, "avail", false);
            table.addColumn(RealmFieldType.BOOLEAN, "statusValid", false);
            // A link column needs its target table to exist, so the SensorData table is created
            // first when absent; its own initTable may in turn create tables it links to.
            if (!transaction.hasTable("class_SensorData")) {
                SensorDataRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "data", transaction.getTable("class_SensorData"));
            // Same ordering rule for the PropertyItem table, which must exist before the object
            // link to it is added.
            if (!transaction.hasTable("class_PropertyItem")) {
                PropertyItemRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "propertyItem", transaction.getTable("class_PropertyItem"));
            // did is set as the primary key; createOrUpdateUsingJsonObject and copyOrUpdate look
            // existing rows up through this key column.
            table.setPrimaryKey("did");
            return table;
        }
        return transaction.getTable("class_Meter");
    }

    /**
     * Checks an existing Meter table against the model and throws RealmMigrationNeededException at
     * the first mismatch: missing table, wrong column count, or for each field a missing column,
     * wrong type or wrong nullability, plus the primary key on did and the schema of each link
     * target. On success it returns the column info that proxies are built with.
     */
    public static MeterColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Meter")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Meter class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Meter");
        // The count must be exactly 11, so an extra column fails here just as a missing one does.
        if (table.getColumnCount() != 11) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each of the 11 column names to its type so the per-field checks below can test
        // presence and type by name.
        for (long i = 0; i < 11; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks; its indices are used by the
        // nullability and link-target checks below and it is the value returned at the end.
        final MeterColumnInfo columnInfo = new MeterColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("did")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'did' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("did") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'did' in existing Realm file.");
        }
        // Non-nullable int fields must have non-nullable columns; a nullable did column fails even
        // when no row holds a null.
        if (table.isColumnNullable(columnInfo.didIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'did' does support null values in the existing Realm file. Use corresponding boxed type for field 'did' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column with the position of did, so a table keyed on
        // any other column, or on none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("did")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'did' in existing Realm file. Add @PrimaryKey.");
        }
        if (!columnTypes.containsKey("favoredId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'favoredId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("favoredId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'favoredId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.favoredIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'favoredId' does support null values in the existing Realm file. Use corresponding boxed type for field 'favoredId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("iconsetKey")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iconsetKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconsetKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'iconsetKey' in existing Realm file.");
        }
        // String fields follow the opposite rule to int fields: their columns must be nullable,
        // and a non-nullable iconsetKey column fails.
        if (!table.isColumnNullable(columnInfo.iconsetKeyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'iconsetKey' is required. Either set @Required to field 'iconsetKey' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("iconSetInverted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iconSetInverted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconSetInverted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'iconSetInverted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.iconSetInvertedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'iconSetInverted' does support null values in the existing Realm file. Use corresponding boxed type for field 'iconSetInverted' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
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
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("avail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Boolean fields are checked like int fields: type BOOLEAN and not nullable.
        if (columnTypes.get("avail") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'avail' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.availIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avail' does support null values in the existing Realm file. Use corresponding boxed type for field 'avail' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("statusValid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'statusValid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusValid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'statusValid' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusValidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'statusValid' does support null values in the existing Realm file. Use corresponding boxed type for field 'statusValid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // data must be a LIST column, and its target table must exist and match the SensorData
        // schema.
        if (columnTypes.get("data") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'SensorData' for field 'data'");
        }
        if (!transaction.hasTable("class_SensorData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_SensorData' for field 'data'");
        }
        Table table_2 = transaction.getTable("class_SensorData");
        // The table the data column links to is compared by schema with the SensorData table, so a
        // list pointing at a differently shaped table fails.
        if (!table.getLinkTarget(columnInfo.dataIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'data': '" + table.getLinkTarget(columnInfo.dataIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("propertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'propertyItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // propertyItem must be a single-object link whose target has the PropertyItem table's
        // schema.
        if (columnTypes.get("propertyItem") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'PropertyItem' for field 'propertyItem'");
        }
        if (!transaction.hasTable("class_PropertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_PropertyItem' for field 'propertyItem'");
        }
        Table table_3 = transaction.getTable("class_PropertyItem");
        if (!table.getLinkTarget(columnInfo.propertyItemIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'propertyItem': '" + table.getLinkTarget(columnInfo.propertyItemIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        // Reached only when all eleven fields passed, so every index in the returned info names a
        // column of the expected type.
        return columnInfo;
    }

    /**
     * Matches the "class_Meter" name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_Meter";
    }

    /**
     * Returns the shared unmodifiable list; no copy is made.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed Meter from a JSONObject. Only keys present in the JSON are
     * written, so absent fields keep their stored or default values. A JSON null for a primitive
     * field throws IllegalArgumentException after the object was already found or created and
     * after earlier keys were written.
     */
    @SuppressWarnings("cast")
    public static Meter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Meter obj = null;
        // Only with update true and a non-null did is an existing row looked up. For example, with
        // update true and {"did":5,"name":"x"}, a row with did 5 gets name "x" and keeps its other
        // fields; with no such row a new object is created and then given did 5.
        if (update && json.has("did") && !json.isNull("did")) {
            Table table = realm.getTable(Meter.class);
            // table.getPrimaryKey() is the did column, so this finds the first row whose did
            // equals the JSON value, or NO_MATCH.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("did"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(Meter.class, rowIndex);
            }
        }
        // Reached when update is false, did is absent or null, or no row matched; a new row is
        // created in each of these cases.
        if (obj == null) {
            obj = realm.createObject(Meter.class);
        }
        // did is written even for a found row, where it equals the value the row was found by.
        if (json.has("did")) {
            if (json.isNull("did")) {
                throw new IllegalArgumentException("Trying to set non-nullable field did to null.");
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$did((int) json.getInt("did"));
            }
        }
        if (json.has("favoredId")) {
            if (json.isNull("favoredId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field favoredId to null.");
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$favoredId((int) json.getInt("favoredId"));
            }
        }
        // Nullable String fields accept a JSON null and store it as null instead of throwing.
        if (json.has("iconsetKey")) {
            if (json.isNull("iconsetKey")) {
                ((MeterRealmProxyInterface) obj).realmSet$iconsetKey(null);
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$iconsetKey((String) json.getString("iconsetKey"));
            }
        }
        if (json.has("iconSetInverted")) {
            if (json.isNull("iconSetInverted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field iconSetInverted to null.");
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$iconSetInverted((int) json.getInt("iconSetInverted"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((MeterRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((MeterRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("avail")) {
            if (json.isNull("avail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field avail to null.");
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$avail((boolean) json.getBoolean("avail"));
            }
        }
        if (json.has("statusValid")) {
            if (json.isNull("statusValid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field statusValid to null.");
            } else {
                ((MeterRealmProxyInterface) obj).realmSet$statusValid((boolean) json.getBoolean("statusValid"));
            }
        }
        // A present data array replaces the list contents instead of appending to them, because
        // the list is cleared first; a JSON null empties the list.
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((MeterRealmProxyInterface) obj).realmSet$data(null);
            } else {
                ((MeterRealmProxyInterface) obj).realmGet$data().clear();
                // Each array element is built by the SensorData proxy with the same update flag,
                // so nested elements are updated by their own keys when update is true.
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    de.zennetor.homepilot.model.realmmodel.SensorData item = SensorDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((MeterRealmProxyInterface) obj).realmGet$data().add(item);
                }
            }
        }
        if (json.has("propertyItem")) {
            if (json.isNull("propertyItem")) {
                ((MeterRealmProxyInterface) obj).realmSet$propertyItem(null);
            } else {
                // The nested object is created or updated by the PropertyItem proxy with the same
                // update flag and then linked.
                de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("propertyItem"), update);
                ((MeterRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
            }
        }
        return obj;
    }

    /**
     * Builds a new managed Meter from a streaming JsonReader. Unlike the JSONObject path it always
     * creates a new row and never looks one up by did, and it handles keys in the order the stream
     * gives them. Unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static Meter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before any key is read, so an exception partway through still leaves
        // this new row created with the fields read so far.
        Meter obj = realm.createObject(Meter.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("did")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stands after the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field did to null.");
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$did((int) reader.nextInt());
                }
            } else if (name.equals("favoredId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field favoredId to null.");
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$favoredId((int) reader.nextInt());
                }
            } else if (name.equals("iconsetKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For nullable String fields the null token is consumed and null is stored.
                    reader.skipValue();
                    ((MeterRealmProxyInterface) obj).realmSet$iconsetKey(null);
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$iconsetKey((String) reader.nextString());
                }
            } else if (name.equals("iconSetInverted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field iconSetInverted to null.");
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$iconSetInverted((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeterRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeterRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("avail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field avail to null.");
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$avail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("statusValid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field statusValid to null.");
                } else {
                    ((MeterRealmProxyInterface) obj).realmSet$statusValid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("data")) {
                // A null list clears the data links through realmSet$data.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeterRealmProxyInterface) obj).realmSet$data(null);
                } else {
                    // Elements are appended to the new object's list, which is empty because the
                    // object was just created; each element is parsed from the same reader by the
                    // SensorData proxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        de.zennetor.homepilot.model.realmmodel.SensorData item = SensorDataRealmProxy.createUsingJsonStream(realm, reader);
                        ((MeterRealmProxyInterface) obj).realmGet$data().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("propertyItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MeterRealmProxyInterface) obj).realmSet$propertyItem(null);
                } else {
                    // The nested object is read from the same reader by the PropertyItem proxy,
                    // which consumes its whole JSON object.
                    de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((MeterRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
                }
            } else {
                // skipValue consumes the whole value, including any nested object or array, so the
                // loop stays on the next key.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; both calls must pair, or the reader stays
        // inside this object.
        reader.endObject();
        return obj;
    }

    /**
     * Puts a Meter into the given realm. An object already managed by a realm with the same path
     * is returned unchanged. With update true, a row with the same did is updated in place;
     * otherwise, or when no such row exists, a new row is created by copy.
     */
    public static Meter copyOrUpdate(Realm realm, Meter object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Paths are compared as strings, so an object from another Realm instance on the same file
        // also counts as already present.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        Meter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Meter.class);
            // The lookup uses the object's own did through the proxy interface; update false skips
            // it entirely.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((MeterRealmProxyInterface) object).realmGet$did());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(Meter.class, rowIndex);
                // The mapping is recorded before update runs, so a nested reference back to this
                // object resolves to the existing row instead of being copied again.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row carries this did, so the object is copied as new even though update was
                // requested.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field of newObject into it. The cache entry is added
     * before any links are followed, so a nested object that refers back to newObject finds the
     * new row in the cache instead of recursing again.
     */
    public static Meter copy(Realm realm, Meter newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Meter realmObject = realm.createObject(Meter.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MeterRealmProxyInterface) realmObject).realmSet$did(((MeterRealmProxyInterface) newObject).realmGet$did());
        ((MeterRealmProxyInterface) realmObject).realmSet$favoredId(((MeterRealmProxyInterface) newObject).realmGet$favoredId());
        ((MeterRealmProxyInterface) realmObject).realmSet$iconsetKey(((MeterRealmProxyInterface) newObject).realmGet$iconsetKey());
        ((MeterRealmProxyInterface) realmObject).realmSet$iconSetInverted(((MeterRealmProxyInterface) newObject).realmGet$iconSetInverted());
        ((MeterRealmProxyInterface) realmObject).realmSet$name(((MeterRealmProxyInterface) newObject).realmGet$name());
        ((MeterRealmProxyInterface) realmObject).realmSet$description(((MeterRealmProxyInterface) newObject).realmGet$description());
        ((MeterRealmProxyInterface) realmObject).realmSet$position(((MeterRealmProxyInterface) newObject).realmGet$position());
        ((MeterRealmProxyInterface) realmObject).realmSet$avail(((MeterRealmProxyInterface) newObject).realmGet$avail());
        ((MeterRealmProxyInterface) realmObject).realmSet$statusValid(((MeterRealmProxyInterface) newObject).realmGet$statusValid());
        // Both lists are read through the proxy interface; the target list belongs to the row just
        // created, so it starts empty.
        RealmList<de.zennetor.homepilot.model.realmmodel.SensorData> dataList = ((MeterRealmProxyInterface) newObject).realmGet$data();
        RealmList<de.zennetor.homepilot.model.realmmodel.SensorData> dataRealmList = ((MeterRealmProxyInterface) realmObject).realmGet$data();
        // A null source list leaves the new row's list empty.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.SensorData dataItem = dataList.get(i);
                // An element already copied during this call is linked again rather than copied a
                // second time; otherwise it is copied or updated with the same update flag.
                de.zennetor.homepilot.model.realmmodel.SensorData cachedata = (de.zennetor.homepilot.model.realmmodel.SensorData) cache.get(dataItem);
                if (cachedata != null) {
                    dataRealmList.add(cachedata);
                } else {
                    dataRealmList.add(SensorDataRealmProxy.copyOrUpdate(realm, dataItem, update, cache));
                }
            }
        }
        // A null source link is written as null explicitly; otherwise the cached copy is used or
        // one is made through the PropertyItem proxy.
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((MeterRealmProxyInterface) newObject).realmGet$propertyItem();
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((MeterRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((MeterRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, update, cache));
            }
        } else {
            ((MeterRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        // The returned row is also the value cached for newObject.
        return realmObject;
    }

    /**
     * Overwrites every field of an existing row with newObject's values except did, the primary
     * key both already share. Nested SensorData and PropertyItem objects are always copied with
     * update true, whatever flag the caller of copyOrUpdate passed.
     */
    static Meter update(Realm realm, Meter realmObject, Meter newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((MeterRealmProxyInterface) realmObject).realmSet$favoredId(((MeterRealmProxyInterface) newObject).realmGet$favoredId());
        ((MeterRealmProxyInterface) realmObject).realmSet$iconsetKey(((MeterRealmProxyInterface) newObject).realmGet$iconsetKey());
        ((MeterRealmProxyInterface) realmObject).realmSet$iconSetInverted(((MeterRealmProxyInterface) newObject).realmGet$iconSetInverted());
        ((MeterRealmProxyInterface) realmObject).realmSet$name(((MeterRealmProxyInterface) newObject).realmGet$name());
        ((MeterRealmProxyInterface) realmObject).realmSet$description(((MeterRealmProxyInterface) newObject).realmGet$description());
        ((MeterRealmProxyInterface) realmObject).realmSet$position(((MeterRealmProxyInterface) newObject).realmGet$position());
        ((MeterRealmProxyInterface) realmObject).realmSet$avail(((MeterRealmProxyInterface) newObject).realmGet$avail());
        ((MeterRealmProxyInterface) realmObject).realmSet$statusValid(((MeterRealmProxyInterface) newObject).realmGet$statusValid());
        RealmList<de.zennetor.homepilot.model.realmmodel.SensorData> dataList = ((MeterRealmProxyInterface) newObject).realmGet$data();
        RealmList<de.zennetor.homepilot.model.realmmodel.SensorData> dataRealmList = ((MeterRealmProxyInterface) realmObject).realmGet$data();
        // The list is cleared before being refilled, so the row ends with exactly newObject's
        // elements; a null source list leaves it empty.
        dataRealmList.clear();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.SensorData dataItem = dataList.get(i);
                de.zennetor.homepilot.model.realmmodel.SensorData cachedata = (de.zennetor.homepilot.model.realmmodel.SensorData) cache.get(dataItem);
                if (cachedata != null) {
                    dataRealmList.add(cachedata);
                } else {
                    // Elements not yet in the cache are matched by their own primary key where
                    // possible, since update is passed as true.
                    dataRealmList.add(SensorDataRealmProxy.copyOrUpdate(realm, dataItem, true, cache));
                }
            }
        }
        // A null source link removes the row's existing propertyItem link.
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((MeterRealmProxyInterface) newObject).realmGet$propertyItem();
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((MeterRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((MeterRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, true, cache));
            }
        } else {
            ((MeterRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        return realmObject;
    }

    /**
     * Makes a standalone Meter copy of a managed one, following links only down to maxDepth. The
     * cache maps each managed object to its copy and the smallest depth it was copied at. For
     * example, an object first reached at depth 2 and later at depth 1 reuses the same copy,
     * lowers minDepth to 1 and fills it again, so links cut off at the deeper visit are filled; a
     * later visit at depth 1 or more returns the copy unchanged.
     */
    public static Meter createDetachedCopy(Meter realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Meter standaloneObject;
        // Past maxDepth, or for a null input, the result is null, which is how links beyond the
        // depth limit end up empty.
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                if (currentDepth >= cachedObject.minDepth) {
                    return (Meter) cachedObject.object;
                } else {
                    // The existing copy is reused so every reference to this managed object keeps
                    // pointing at one standalone object.
                    standaloneObject = (Meter) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // A new copy is cached before its links are followed, so a cycle back to this
                // object finds it in the cache.
                standaloneObject = new Meter();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((MeterRealmProxyInterface) standaloneObject).realmSet$did(((MeterRealmProxyInterface) realmObject).realmGet$did());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$favoredId(((MeterRealmProxyInterface) realmObject).realmGet$favoredId());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$iconsetKey(((MeterRealmProxyInterface) realmObject).realmGet$iconsetKey());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$iconSetInverted(((MeterRealmProxyInterface) realmObject).realmGet$iconSetInverted());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$name(((MeterRealmProxyInterface) realmObject).realmGet$name());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$description(((MeterRealmProxyInterface) realmObject).realmGet$description());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$position(((MeterRealmProxyInterface) realmObject).realmGet$position());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$avail(((MeterRealmProxyInterface) realmObject).realmGet$avail());
            ((MeterRealmProxyInterface) standaloneObject).realmSet$statusValid(((MeterRealmProxyInterface) realmObject).realmGet$statusValid());
            // At the depth limit the list is set to null rather than to an empty list; with
            // maxDepth 0, a copy of the top object has data null.
            if (currentDepth == maxDepth) {
                ((MeterRealmProxyInterface) standaloneObject).realmSet$data(null);
            } else {
                RealmList<de.zennetor.homepilot.model.realmmodel.SensorData> manageddataList = ((MeterRealmProxyInterface) realmObject).realmGet$data();
                // A fresh standalone list is attached first and then filled, each element copied
                // one level deeper.
                RealmList<de.zennetor.homepilot.model.realmmodel.SensorData> standalonedataList = new RealmList<de.zennetor.homepilot.model.realmmodel.SensorData>();
                ((MeterRealmProxyInterface) standaloneObject).realmSet$data(standalonedataList);
                for (int i = 0; i < manageddataList.size(); i++) {
                    // Elements share the cache with this call, so a SensorData reached twice
                    // becomes one standalone object.
                    standalonedataList.add(SensorDataRealmProxy.createDetachedCopy(manageddataList.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
            ((MeterRealmProxyInterface) standaloneObject).realmSet$propertyItem(PropertyItemRealmProxy.createDetachedCopy(((MeterRealmProxyInterface) realmObject).realmGet$propertyItem(), currentDepth + 1, maxDepth, cache));
        } else {
            // Null input or excess depth both give null.
            standaloneObject = null;
        }
        return standaloneObject;
    }

    /**
     * Renders each field as {name:value} in column order. Lists show only their size and the link
     * only the class name or null, e.g. "Meter =
     * [{did:5},...,{data:RealmList<SensorData>[3]},{propertyItem:PropertyItem}]", so nested
     * objects are never rendered.
     */
    @Override
    public String toString() {
        // An invalid object is not read at all and gives the fixed text.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Meter = [");
        stringBuilder.append("{did:");
        stringBuilder.append(realmGet$did());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoredId:");
        stringBuilder.append(realmGet$favoredId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconsetKey:");
        // Null strings are printed as the text "null".
        stringBuilder.append(realmGet$iconsetKey() != null ? realmGet$iconsetKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconSetInverted:");
        stringBuilder.append(realmGet$iconSetInverted());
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
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avail:");
        stringBuilder.append(realmGet$avail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusValid:");
        stringBuilder.append(realmGet$statusValid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // Only the list's size is read, not its elements.
        stringBuilder.append("RealmList<SensorData>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyItem:");
        // Only whether a link exists is shown.
        stringBuilder.append(realmGet$propertyItem() != null ? "PropertyItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the realm path, table name and row index, the same three values equals
     * compares, so equal proxies hash alike. Field values do not take part.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Each part is folded in as result = 31 * result + partHash, starting from 17; a null path
        // or name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; row index 5
        // gives 5, because its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, realm path, table name and row index,
     * so two proxies over one row are equal while field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a standalone Meter is never equal to a proxy even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        MeterRealmProxy aMeter = (MeterRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aMeter.realm.getPath();
        // Null-safe comparison: two null paths match, and a null path never matches a non-null
        // one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aMeter.row.getTable().getName();
        // Same null-safe comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after realm and table agree.
        if (row.getIndex() != aMeter.row.getIndex()) return false;

        return true;
    }

}
