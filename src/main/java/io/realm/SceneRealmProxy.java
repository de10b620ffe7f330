/*
 * Maps a Scene model object onto one row of the "class_Scene" Realm table, with ten columns. Every
 * accessor first checks that the owning Realm is still valid, then reads or writes the column
 * whose index SceneColumnInfo resolved. Static helpers create the table (initTable) and check an
 * existing file's schema against the ten expected columns (validateTable). Others fill managed
 * objects from a JSONObject or a JsonReader, copy unmanaged objects in or overwrite the row with
 * the same sid primary key, and build unmanaged copies down to a chosen depth. Nested propertyItem
 * and actions objects are handed to PropertyItemRealmProxy and ActionRealmProxy, which receive the
 * same identity cache so each source object maps to a single target.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.Scene;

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

public class SceneRealmProxy extends Scene
    implements RealmObjectProxy, SceneRealmProxyInterface {

    /**
     * Holds the column index of each of the ten Scene fields for one table, so accessors index
     * straight into the row instead of looking columns up by name on every call.
     */
    static final class SceneColumnInfo extends ColumnInfo {

        public final long sidIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long favoredIdIndex;
        public final long propertyItemIndex;
        public final long actionsIndex;
        public final long isExecutableIndex;
        public final long isActiveIndex;
        public final long syncIndex;
        public final long localFavoredIndex;

        /**
         * Each field is resolved by name against the table under the class name "Scene", and the
         * same index goes both into its final field and into the name-to-index map given to
         * setIndicesMap. The map is presized to 10, one entry per field.
         */
        SceneColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.sidIndex = getValidColumnIndex(path, table, "Scene", "sid");
            indicesMap.put("sid", this.sidIndex);
            this.nameIndex = getValidColumnIndex(path, table, "Scene", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "Scene", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.favoredIdIndex = getValidColumnIndex(path, table, "Scene", "favoredId");
            indicesMap.put("favoredId", this.favoredIdIndex);
            this.propertyItemIndex = getValidColumnIndex(path, table, "Scene", "propertyItem");
            indicesMap.put("propertyItem", this.propertyItemIndex);
            this.actionsIndex = getValidColumnIndex(path, table, "Scene", "actions");
            indicesMap.put("actions", this.actionsIndex);
            this.isExecutableIndex = getValidColumnIndex(path, table, "Scene", "isExecutable");
            indicesMap.put("isExecutable", this.isExecutableIndex);
            this.isActiveIndex = getValidColumnIndex(path, table, "Scene", "isActive");
            indicesMap.put("isActive", this.isActiveIndex);
            this.syncIndex = getValidColumnIndex(path, table, "Scene", "sync");
            indicesMap.put("sync", this.syncIndex);
            this.localFavoredIndex = getValidColumnIndex(path, table, "Scene", "localFavored");
            indicesMap.put("localFavored", this.localFavoredIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once from the constructor argument; every accessor reads its column index from here.
     */
    private final SceneColumnInfo columnInfo;
    /**
     * Built on the first realmGet$actions call and reused afterwards, so repeated calls return the
     * same RealmList instance over the same link list.
     */
    private RealmList<de.zennetor.homepilot.model.realmmodel.Action> actionsRealmList;
    /**
     * Field names in the same order in which initTable adds the columns. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("sid");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("favoredId");
        fieldNames.add("propertyItem");
        fieldNames.add("actions");
        fieldNames.add("isExecutable");
        fieldNames.add("isActive");
        fieldNames.add("sync");
        fieldNames.add("localFavored");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Casting here means that a ColumnInfo of the wrong subclass fails with ClassCastException
     * when the proxy is built, not at the first field access.
     */
    SceneRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SceneColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sid() {
        // Each accessor checks the inherited realm before touching the inherited row, so access
        // after the Realm stops being valid fails here rather than reading through the row.
        realm.checkIfValid();
        // sid lives in a 64-bit integer column and is narrowed to int on read; the setter widens
        // it back to long.
        return (int) row.getLong(columnInfo.sidIndex);
    }

    @Override
    public void realmSet$sid(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.sidIndex, (long) value);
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
        // A null name is stored as a column null. initTable creates this column as nullable, and
        // validateTable rejects a file where it is not.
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
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
        } else {
            row.setString(columnInfo.descriptionIndex, value);
        }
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
    public de.zennetor.homepilot.model.realmmodel.PropertyItem realmGet$propertyItem() {
        realm.checkIfValid();
        // An empty link reads as null instead of being passed to realm.get.
        if (row.isNullLink(columnInfo.propertyItemIndex)) {
            return null;
        }
        // getLink yields the row index in the linked PropertyItem table, and realm.get wraps that
        // row as the returned object.
        return realm.get(de.zennetor.homepilot.model.realmmodel.PropertyItem.class, row.getLink(columnInfo.propertyItemIndex));
    }

    @Override
    public void realmSet$propertyItem(de.zennetor.homepilot.model.realmmodel.PropertyItem value) {
        realm.checkIfValid();
        // Passing null clears the link and leaves the PropertyItem row itself in place.
        if (value == null) {
            row.nullifyLink(columnInfo.propertyItemIndex);
            return;
        }
        // The link stores only a row index, so the value must be a valid managed object of this
        // very Realm for that index to point at the right row. An unmanaged or foreign object is
        // rejected with IllegalArgumentException.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The target is recorded by its row index in the PropertyItem table.
        row.setLink(columnInfo.propertyItemIndex, value.row.getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList realmGet$actions() {
        realm.checkIfValid();
        // Returns the cached wrapper, so later calls see the same list object.
        if (actionsRealmList != null) {
            return actionsRealmList;
        }
        // The LinkView is the live list of Action row indices stored in this row, and the
        // RealmList wraps it for typed access.
        LinkView linkView = row.getLinkList(columnInfo.actionsIndex);
        actionsRealmList = new RealmList<de.zennetor.homepilot.model.realmmodel.Action>(de.zennetor.homepilot.model.realmmodel.Action.class, linkView, realm);
        return actionsRealmList;
    }

    @Override
    public void realmSet$actions(RealmList value) {
        realm.checkIfValid();
        // The existing links are cleared before anything else, so null leaves the list empty and a
        // non-null value replaces the contents instead of appending. For example, old links [A, B]
        // set to [C] become [C].
        LinkView links = row.getLinkList(columnInfo.actionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time while links are added. If one fails, the list keeps
        // the links added before it, because the clear above has already run.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each element is linked by its own row index, so the elements must be rows of the
            // Action table in this Realm.
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isExecutable() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.isExecutableIndex);
    }

    @Override
    public void realmSet$isExecutable(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.isExecutableIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isActive() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.isActiveIndex);
    }

    @Override
    public void realmSet$isActive(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.isActiveIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sync() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.syncIndex);
    }

    @Override
    public void realmSet$sync(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.syncIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$localFavored() {
        realm.checkIfValid();
        // localFavored uses a boolean column, unlike the other flag-like fields, which are stored
        // as integers.
        return (boolean) row.getBoolean(columnInfo.localFavoredIndex);
    }

    @Override
    public void realmSet$localFavored(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.localFavoredIndex, value);
    }

    /**
     * Creates the Scene table only if it is absent. An existing table is returned as it is,
     * without checking its columns. The columns are added in the order listed in FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Scene")) {
            Table table = transaction.getTable("class_Scene");
            // The false argument makes the column non-nullable, to match the primitive int field.
            // The two string columns below pass true instead.
            table.addColumn(RealmFieldType.INTEGER, "sid", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "favoredId", false);
            // addColumnLink needs the target table to exist, so the PropertyItem table, and below
            // the Action table, are created first if missing.
            if (!transaction.hasTable("class_PropertyItem")) {
                PropertyItemRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "propertyItem", transaction.getTable("class_PropertyItem"));
            if (!transaction.hasTable("class_Action")) {
                ActionRealmProxy.initTable(transaction);
            }
            // actions is a LIST link, a column holding any number of Action row indices, whereas
            // propertyItem holds at most one.
            table.addColumnLink(RealmFieldType.LIST, "actions", transaction.getTable("class_Action"));
            table.addColumn(RealmFieldType.INTEGER, "isExecutable", false);
            table.addColumn(RealmFieldType.INTEGER, "isActive", false);
            table.addColumn(RealmFieldType.INTEGER, "sync", false);
            table.addColumn(RealmFieldType.BOOLEAN, "localFavored", false);
            // sid becomes the primary key. createOrUpdateUsingJsonObject and copyOrUpdate rely on
            // it when they find existing rows with findFirstLong.
            table.setPrimaryKey("sid");
            return table;
        }
        return transaction.getTable("class_Scene");
    }

    /**
     * Checks an existing Scene table against the expected schema and throws
     * RealmMigrationNeededException, carrying the file path, at the first mismatch. It returns the
     * resolved column indices only when every check passes.
     */
    public static SceneColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Scene")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Scene class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Scene");
        // The count must be exactly 10, so an extra column fails as well as a missing one.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects a name-to-type map over the ten columns, so the checks below go by name and not
        // by column position.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks, because the nullability and
        // link-target checks need column indices.
        final SceneColumnInfo columnInfo = new SceneColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("sid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sid' in existing Realm file.");
        }
        // sid must not be nullable, because the model field is a primitive int.
        if (table.isColumnNullable(columnInfo.sidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sid' does support null values in the existing Realm file. Use corresponding boxed type for field 'sid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Besides the column existing, sid must be the table's primary key, compared by column
        // index.
        if (table.getPrimaryKey() != table.getColumnIndex("sid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'sid' in existing Realm file. Add @PrimaryKey.");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // name must be nullable, matching the null branch in realmSet$name.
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
        if (!columnTypes.containsKey("favoredId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'favoredId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("favoredId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'favoredId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.favoredIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'favoredId' does support null values in the existing Realm file. Use corresponding boxed type for field 'favoredId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("propertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'propertyItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("propertyItem") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'PropertyItem' for field 'propertyItem'");
        }
        // The link target must exist as its own table, and its schema must match the PropertyItem
        // table in this transaction.
        if (!transaction.hasTable("class_PropertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_PropertyItem' for field 'propertyItem'");
        }
        Table table_2 = transaction.getTable("class_PropertyItem");
        if (!table.getLinkTarget(columnInfo.propertyItemIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'propertyItem': '" + table.getLinkTarget(columnInfo.propertyItemIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("actions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'actions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("actions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Action' for field 'actions'");
        }
        if (!transaction.hasTable("class_Action")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Action' for field 'actions'");
        }
        Table table_3 = transaction.getTable("class_Action");
        // The same target check as for propertyItem, applied to the Action table that actions
        // links to.
        if (!table.getLinkTarget(columnInfo.actionsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'actions': '" + table.getLinkTarget(columnInfo.actionsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("isExecutable")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isExecutable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isExecutable") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'isExecutable' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isExecutableIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isExecutable' does support null values in the existing Realm file. Use corresponding boxed type for field 'isExecutable' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("isActive")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isActive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isActive") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'isActive' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isActiveIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isActive' does support null values in the existing Realm file. Use corresponding boxed type for field 'isActive' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("sync")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sync") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sync' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.syncIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sync' does support null values in the existing Realm file. Use corresponding boxed type for field 'sync' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("localFavored")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localFavored' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localFavored") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'localFavored' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.localFavoredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localFavored' does support null values in the existing Realm file. Use corresponding boxed type for field 'localFavored' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when all ten fields match in name, type and nullability, sid is the primary
        // key and both link targets check out.
        return columnInfo;
    }

    /**
     * Table name used by initTable and validateTable, with the "class_" prefix before the model
     * name.
     */
    public static String getTableName() {
        return "class_Scene";
    }

    /**
     * Returns the shared unmodifiable list rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a managed Scene from a JSON object. Only keys present in the JSON are written, so
     * absent keys leave the row's current or default values. For example, update=true with
     * {"sid":7,"name":null} while a row with sid 7 exists returns that row with name set to null
     * and every other field unchanged.
     */
    @SuppressWarnings("cast")
    public static Scene createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Scene obj = null;
        // An existing row is looked up only when update is true and the JSON has a non-null sid.
        // Otherwise a new object is created.
        if (update && json.has("sid") && !json.isNull("sid")) {
            Table table = realm.getTable(Scene.class);
            // The JSON sid is read as a long and searched in the primary-key column. NO_MATCH
            // means no row has it, which falls through to creation.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("sid"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(Scene.class, rowIndex);
            }
        }
        if (obj == null) {
            obj = realm.createObject(Scene.class);
        }
        // sid is written like any other key. For a row found by lookup, this writes back the same
        // value it was found by.
        if (json.has("sid")) {
            if (json.isNull("sid")) {
                // A JSON null for any non-nullable field throws IllegalArgumentException. The
                // object has already been found or created by this point.
                throw new IllegalArgumentException("Trying to set non-nullable field sid to null.");
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$sid((int) json.getInt("sid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((SceneRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((SceneRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("favoredId")) {
            if (json.isNull("favoredId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field favoredId to null.");
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$favoredId((int) json.getInt("favoredId"));
            }
        }
        if (json.has("propertyItem")) {
            if (json.isNull("propertyItem")) {
                ((SceneRealmProxyInterface) obj).realmSet$propertyItem(null);
            } else {
                // The nested object goes through PropertyItemRealmProxy with the same update flag,
                // so it can also match an existing row there.
                de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("propertyItem"), update);
                ((SceneRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
            }
        }
        if (json.has("actions")) {
            if (json.isNull("actions")) {
                ((SceneRealmProxyInterface) obj).realmSet$actions(null);
            } else {
                ((SceneRealmProxyInterface) obj).realmGet$actions().clear();
                // The list was cleared just above, so the array replaces the actions instead of
                // extending them. For example, a row with 3 actions given a 2-element array ends
                // with those 2, in array order.
                JSONArray array = json.getJSONArray("actions");
                for (int i = 0; i < array.length(); i++) {
                    de.zennetor.homepilot.model.realmmodel.Action item = ActionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SceneRealmProxyInterface) obj).realmGet$actions().add(item);
                }
            }
        }
        if (json.has("isExecutable")) {
            if (json.isNull("isExecutable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isExecutable to null.");
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$isExecutable((int) json.getInt("isExecutable"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isActive to null.");
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$isActive((int) json.getInt("isActive"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$sync((int) json.getInt("sync"));
            }
        }
        if (json.has("localFavored")) {
            if (json.isNull("localFavored")) {
                throw new IllegalArgumentException("Trying to set non-nullable field localFavored to null.");
            } else {
                ((SceneRealmProxyInterface) obj).realmSet$localFavored((boolean) json.getBoolean("localFavored"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created Scene. Unlike the JSONObject
     * variant, it never looks up an existing row by sid. Keys may come in any order, and each
     * value is consumed as its key is read.
     */
    @SuppressWarnings("cast")
    public static Scene createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Scene obj = realm.createObject(Scene.class);
        reader.beginObject();
        // Loops until the current object has no more names. Each branch must consume exactly one
        // value so the next nextName lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left in
                    // front of an unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sid to null.");
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$sid((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("favoredId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field favoredId to null.");
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$favoredId((int) reader.nextInt());
                }
            } else if (name.equals("propertyItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneRealmProxyInterface) obj).realmSet$propertyItem(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next key of this Scene.
                    de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((SceneRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
                }
            } else if (name.equals("actions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SceneRealmProxyInterface) obj).realmSet$actions(null);
                } else {
                    // Each array element is read as a nested Action object and appended, in stream
                    // order, to the new object's list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        de.zennetor.homepilot.model.realmmodel.Action item = ActionRealmProxy.createUsingJsonStream(realm, reader);
                        ((SceneRealmProxyInterface) obj).realmGet$actions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isExecutable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isExecutable to null.");
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$isExecutable((int) reader.nextInt());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isActive to null.");
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$isActive((int) reader.nextInt());
                }
            } else if (name.equals("sync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$sync((int) reader.nextInt());
                }
            } else if (name.equals("localFavored")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field localFavored to null.");
                } else {
                    ((SceneRealmProxyInterface) obj).realmSet$localFavored((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped, so extra fields in the JSON are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        // Closes the object opened at the start, so a caller reading an array of scenes can go on
        // to the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the input as it is when it already belongs to a Realm with the same path. Otherwise,
     * with update true, a row with the same sid is overwritten through update, and in every other
     * case a new row is made through copy.
     */
    public static Scene copyOrUpdate(Realm realm, Scene object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // object.realm is null for an unmanaged object, which always goes on to be copied or used
        // for an update.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        Scene realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Scene.class);
            // The lookup uses the source object's sid in the target Realm's primary-key column.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((SceneRealmProxyInterface) object).realmGet$sid());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(Scene.class, rowIndex);
                // The mapping is recorded before update runs, so nested objects that point back to
                // this scene resolve to the found row instead of being copied again.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // With no matching row the call falls back to copy, which still receives the
                // caller's update flag for nested objects.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field of newObject into it. Nested objects already in the
     * cache are reused, and the rest go through the nested proxies' copyOrUpdate.
     */
    public static Scene copy(Realm realm, Scene newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Scene realmObject = realm.createObject(Scene.class);
        // The new object is cached before its links are filled, so a cycle that leads back to
        // newObject links to this row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((SceneRealmProxyInterface) realmObject).realmSet$sid(((SceneRealmProxyInterface) newObject).realmGet$sid());
        ((SceneRealmProxyInterface) realmObject).realmSet$name(((SceneRealmProxyInterface) newObject).realmGet$name());
        ((SceneRealmProxyInterface) realmObject).realmSet$description(((SceneRealmProxyInterface) newObject).realmGet$description());
        ((SceneRealmProxyInterface) realmObject).realmSet$favoredId(((SceneRealmProxyInterface) newObject).realmGet$favoredId());
        // A null propertyItem leaves the link explicitly cleared. A non-null one is either taken
        // from the cache or copied or updated with the same update flag.
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((SceneRealmProxyInterface) newObject).realmGet$propertyItem();
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((SceneRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((SceneRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, update, cache));
            }
        } else {
            ((SceneRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        // The target list belongs to a row just created, so items are appended to an empty list in
        // source order. A null source list leaves it empty.
        RealmList<de.zennetor.homepilot.model.realmmodel.Action> actionsList = ((SceneRealmProxyInterface) newObject).realmGet$actions();
        RealmList<de.zennetor.homepilot.model.realmmodel.Action> actionsRealmList = ((SceneRealmProxyInterface) realmObject).realmGet$actions();
        if (actionsList != null) {
            for (int i = 0; i < actionsList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Action actionsItem = actionsList.get(i);
                de.zennetor.homepilot.model.realmmodel.Action cacheactions = (de.zennetor.homepilot.model.realmmodel.Action) cache.get(actionsItem);
                if (cacheactions != null) {
                    actionsRealmList.add(cacheactions);
                } else {
                    actionsRealmList.add(ActionRealmProxy.copyOrUpdate(realm, actionsItem, update, cache));
                }
            }
        }
        ((SceneRealmProxyInterface) realmObject).realmSet$isExecutable(((SceneRealmProxyInterface) newObject).realmGet$isExecutable());
        ((SceneRealmProxyInterface) realmObject).realmSet$isActive(((SceneRealmProxyInterface) newObject).realmGet$isActive());
        ((SceneRealmProxyInterface) realmObject).realmSet$sync(((SceneRealmProxyInterface) newObject).realmGet$sync());
        ((SceneRealmProxyInterface) realmObject).realmSet$localFavored(((SceneRealmProxyInterface) newObject).realmGet$localFavored());
        // Scalars are copied after the links, and sid was set first, right after creation.
        return realmObject;
    }

    /**
     * Overwrites an existing managed row with newObject's values, except sid, which already
     * matches because the row was found by it. Nested objects are always copied or updated with
     * update=true, whatever the caller originally passed.
     */
    static Scene update(Realm realm, Scene realmObject, Scene newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((SceneRealmProxyInterface) realmObject).realmSet$name(((SceneRealmProxyInterface) newObject).realmGet$name());
        ((SceneRealmProxyInterface) realmObject).realmSet$description(((SceneRealmProxyInterface) newObject).realmGet$description());
        ((SceneRealmProxyInterface) realmObject).realmSet$favoredId(((SceneRealmProxyInterface) newObject).realmGet$favoredId());
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((SceneRealmProxyInterface) newObject).realmGet$propertyItem();
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((SceneRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((SceneRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, true, cache));
            }
        } else {
            ((SceneRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        RealmList<de.zennetor.homepilot.model.realmmodel.Action> actionsList = ((SceneRealmProxyInterface) newObject).realmGet$actions();
        RealmList<de.zennetor.homepilot.model.realmmodel.Action> actionsRealmList = ((SceneRealmProxyInterface) realmObject).realmGet$actions();
        // The existing actions are cleared before the new ones are added, so the result holds
        // exactly the source list. A null source list leaves it empty.
        actionsRealmList.clear();
        if (actionsList != null) {
            for (int i = 0; i < actionsList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Action actionsItem = actionsList.get(i);
                de.zennetor.homepilot.model.realmmodel.Action cacheactions = (de.zennetor.homepilot.model.realmmodel.Action) cache.get(actionsItem);
                if (cacheactions != null) {
                    actionsRealmList.add(cacheactions);
                } else {
                    actionsRealmList.add(ActionRealmProxy.copyOrUpdate(realm, actionsItem, true, cache));
                }
            }
        }
        ((SceneRealmProxyInterface) realmObject).realmSet$isExecutable(((SceneRealmProxyInterface) newObject).realmGet$isExecutable());
        ((SceneRealmProxyInterface) realmObject).realmSet$isActive(((SceneRealmProxyInterface) newObject).realmGet$isActive());
        ((SceneRealmProxyInterface) realmObject).realmSet$sync(((SceneRealmProxyInterface) newObject).realmGet$sync());
        ((SceneRealmProxyInterface) realmObject).realmSet$localFavored(((SceneRealmProxyInterface) newObject).realmGet$localFavored());
        return realmObject;
    }

    /**
     * Builds an unmanaged Scene, returning null for null input or when currentDepth exceeds
     * maxDepth. The cache remembers, for each source object, its copy and the shallowest depth it
     * was filled at. For example, with maxDepth 2, an object reached first at depth 2 and later at
     * depth 1 is refilled at depth 1, so links cut off the first time get filled in.
     */
    public static Scene createDetachedCopy(Scene realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Scene standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // A copy already filled at this depth or shallower reaches at least as far, so it
                // is returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Scene) cachedObject.object;
                } else {
                    // A copy filled deeper is reused, but its fields are rewritten at the
                    // shallower depth, and minDepth records that.
                    standaloneObject = (Scene) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // The new copy is cached before its fields are filled, so a cycle back to this
                // object returns the same copy.
                standaloneObject = new Scene();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((SceneRealmProxyInterface) standaloneObject).realmSet$sid(((SceneRealmProxyInterface) realmObject).realmGet$sid());
            ((SceneRealmProxyInterface) standaloneObject).realmSet$name(((SceneRealmProxyInterface) realmObject).realmGet$name());
            ((SceneRealmProxyInterface) standaloneObject).realmSet$description(((SceneRealmProxyInterface) realmObject).realmGet$description());
            ((SceneRealmProxyInterface) standaloneObject).realmSet$favoredId(((SceneRealmProxyInterface) realmObject).realmGet$favoredId());
            ((SceneRealmProxyInterface) standaloneObject).realmSet$propertyItem(PropertyItemRealmProxy.createDetachedCopy(((SceneRealmProxyInterface) realmObject).realmGet$propertyItem(), currentDepth + 1, maxDepth, cache));
            // At maxDepth the actions list is set to null rather than to an empty list, since its
            // elements would lie beyond the depth limit.
            if (currentDepth == maxDepth) {
                ((SceneRealmProxyInterface) standaloneObject).realmSet$actions(null);
            } else {
                RealmList<de.zennetor.homepilot.model.realmmodel.Action> managedactionsList = ((SceneRealmProxyInterface) realmObject).realmGet$actions();
                // The unmanaged list is attached first and then filled, one detached Action per
                // element at currentDepth + 1, in the managed list's order.
                RealmList<de.zennetor.homepilot.model.realmmodel.Action> standaloneactionsList = new RealmList<de.zennetor.homepilot.model.realmmodel.Action>();
                ((SceneRealmProxyInterface) standaloneObject).realmSet$actions(standaloneactionsList);
                for (int i = 0; i < managedactionsList.size(); i++) {
                    standaloneactionsList.add(ActionRealmProxy.createDetachedCopy(managedactionsList.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
            ((SceneRealmProxyInterface) standaloneObject).realmSet$isExecutable(((SceneRealmProxyInterface) realmObject).realmGet$isExecutable());
            ((SceneRealmProxyInterface) standaloneObject).realmSet$isActive(((SceneRealmProxyInterface) realmObject).realmGet$isActive());
            ((SceneRealmProxyInterface) standaloneObject).realmSet$sync(((SceneRealmProxyInterface) realmObject).realmGet$sync());
            ((SceneRealmProxyInterface) standaloneObject).realmSet$localFavored(((SceneRealmProxyInterface) realmObject).realmGet$localFavored());
        } else {
            // Null input or a depth beyond maxDepth both give null, which the parent stores as an
            // empty link or list element.
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is printed as a fixed text instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Scene = [");
        stringBuilder.append("{sid:");
        stringBuilder.append(realmGet$sid());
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
        stringBuilder.append("{favoredId:");
        stringBuilder.append(realmGet$favoredId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyItem:");
        // Nested objects appear only as a type name, and actions as an element count, so printing
        // never walks into linked objects.
        stringBuilder.append(realmGet$propertyItem() != null ? "PropertyItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actions:");
        stringBuilder.append("RealmList<Action>[").append(realmGet$actions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExecutable:");
        stringBuilder.append(realmGet$isExecutable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFavored:");
        stringBuilder.append(realmGet$localFavored());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they are the same class, use the same Realm path and table,
        // and point at the same row index. Field values are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SceneRealmProxy aScene = (SceneRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aScene.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aScene.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aScene.row.getIndex()) return false;

        return true;
    }

}
