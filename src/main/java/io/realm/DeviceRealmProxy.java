/*
 * Binds the Device model to the Realm table "class_Device", whose twenty columns hold its scalar
 * fields, two link lists and one single link. DeviceColumnInfo resolves each field's column index
 * once, and the realmGet$/realmSet$ overrides read and write the bound row through those indices.
 * Static helpers create or check the table schema, build managed Devices from JSON trees or
 * streams, copy unmanaged Devices into a Realm or merge them into the row with the same did, and
 * produce depth-limited unmanaged copies. Linked Message, RealmInt and PropertyItem values are
 * handed to their own proxy classes, with an identity cache threaded through the recursion so each
 * source object is copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.Device;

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

/**
 * Managed form of Device: an instance is bound to one row through the inherited realm and row
 * fields, and every accessor below goes to that row instead of to Java fields. Static members work
 * on the table as a whole and need no instance.
 */
public class DeviceRealmProxy extends Device
    implements RealmObjectProxy, DeviceRealmProxyInterface {

    /**
     * Holds the column position of every Device field in one concrete table. Indices are looked up
     * by field name, so they follow the table's real column order even where it differs from the
     * declaration order here, and the accessors never search by name at run time.
     */
    static final class DeviceColumnInfo extends ColumnInfo {

        public final long didIndex;
        public final long favoredIdIndex;
        public final long localFavoredIndex;
        public final long iconsetKeyIndex;
        public final long iconSetInvertedIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long positionIndex;
        public final long availIndex;
        public final long statusValidIndex;
        public final long hasErrorsIndex;
        public final long messagesIndex;
        public final long deviceGroupIndex;
        public final long groupsIndex;
        public final long posMinIndex;
        public final long posMaxIndex;
        public final long automatedIndex;
        public final long syncIndex;
        public final long propertyItemIndex;
        public final long isExpandedIndex;

        DeviceColumnInfo(String path, Table table) {
            // The capacity of 20 matches the field count; HashMap rounds it up to 32 buckets with
            // a resize threshold of 24 at the default load factor, so the twenty puts below never
            // trigger a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            // Each index is stored in its final field and also in the name map, so callers that
            // only know a field name can reach the same number that the accessors use.
            this.didIndex = getValidColumnIndex(path, table, "Device", "did");
            indicesMap.put("did", this.didIndex);
            this.favoredIdIndex = getValidColumnIndex(path, table, "Device", "favoredId");
            indicesMap.put("favoredId", this.favoredIdIndex);
            this.localFavoredIndex = getValidColumnIndex(path, table, "Device", "localFavored");
            indicesMap.put("localFavored", this.localFavoredIndex);
            this.iconsetKeyIndex = getValidColumnIndex(path, table, "Device", "iconsetKey");
            indicesMap.put("iconsetKey", this.iconsetKeyIndex);
            this.iconSetInvertedIndex = getValidColumnIndex(path, table, "Device", "iconSetInverted");
            indicesMap.put("iconSetInverted", this.iconSetInvertedIndex);
            this.nameIndex = getValidColumnIndex(path, table, "Device", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "Device", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.positionIndex = getValidColumnIndex(path, table, "Device", "position");
            indicesMap.put("position", this.positionIndex);
            this.availIndex = getValidColumnIndex(path, table, "Device", "avail");
            indicesMap.put("avail", this.availIndex);
            this.statusValidIndex = getValidColumnIndex(path, table, "Device", "statusValid");
            indicesMap.put("statusValid", this.statusValidIndex);
            this.hasErrorsIndex = getValidColumnIndex(path, table, "Device", "hasErrors");
            indicesMap.put("hasErrors", this.hasErrorsIndex);
            this.messagesIndex = getValidColumnIndex(path, table, "Device", "messages");
            indicesMap.put("messages", this.messagesIndex);
            this.deviceGroupIndex = getValidColumnIndex(path, table, "Device", "deviceGroup");
            indicesMap.put("deviceGroup", this.deviceGroupIndex);
            this.groupsIndex = getValidColumnIndex(path, table, "Device", "groups");
            indicesMap.put("groups", this.groupsIndex);
            this.posMinIndex = getValidColumnIndex(path, table, "Device", "posMin");
            indicesMap.put("posMin", this.posMinIndex);
            this.posMaxIndex = getValidColumnIndex(path, table, "Device", "posMax");
            indicesMap.put("posMax", this.posMaxIndex);
            this.automatedIndex = getValidColumnIndex(path, table, "Device", "automated");
            indicesMap.put("automated", this.automatedIndex);
            this.syncIndex = getValidColumnIndex(path, table, "Device", "sync");
            indicesMap.put("sync", this.syncIndex);
            this.propertyItemIndex = getValidColumnIndex(path, table, "Device", "propertyItem");
            indicesMap.put("propertyItem", this.propertyItemIndex);
            this.isExpandedIndex = getValidColumnIndex(path, table, "Device", "isExpanded");
            indicesMap.put("isExpanded", this.isExpandedIndex);

            // Hands the completed name-to-index map to the ColumnInfo base; it runs last so the
            // map already holds all twenty entries when it is registered.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor from the shared ColumnInfo; every accessor indexes the row
     * through it, so it must describe the same table the row belongs to.
     */
    private final DeviceColumnInfo columnInfo;
    /**
     * Lazily built wrapper around the messages link list; once set it is reused for the life of
     * this proxy, so repeated getter calls return the same RealmList object.
     */
    private RealmList<de.zennetor.homepilot.model.realmmodel.Message> messagesRealmList;
    /**
     * Same lazy, per-instance caching as messagesRealmList, for the groups link list of RealmInt
     * rows.
     */
    private RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> groupsRealmList;
    /**
     * Field names in the same order that initTable adds the columns; wrapped unmodifiable so
     * callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("did");
        fieldNames.add("favoredId");
        fieldNames.add("localFavored");
        fieldNames.add("iconsetKey");
        fieldNames.add("iconSetInverted");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("position");
        fieldNames.add("avail");
        fieldNames.add("statusValid");
        fieldNames.add("hasErrors");
        fieldNames.add("messages");
        fieldNames.add("deviceGroup");
        fieldNames.add("groups");
        fieldNames.add("posMin");
        fieldNames.add("posMax");
        fieldNames.add("automated");
        fieldNames.add("sync");
        fieldNames.add("propertyItem");
        fieldNames.add("isExpanded");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must really be a DeviceColumnInfo; any other ColumnInfo subtype fails the cast
     * with a ClassCastException here rather than later in an accessor.
     */
    DeviceRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DeviceColumnInfo) columnInfo;
    }

    /**
     * The row stores integers as long and the cast narrows to int, so only the low 32 bits come
     * back; a stored 4294967301 (2^32 + 5) would read as 5. The validity check runs before the row
     * is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$did() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.didIndex);
    }

    /**
     * Widening int to long is lossless, so every int round-trips exactly. did is the table's
     * primary key (see initTable), so writing it changes the key that copyOrUpdate and the JSON
     * update path search for.
     */
    @Override
    public void realmSet$did(int value) {
        realm.checkIfValid();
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

    /**
     * Booleans are stored in a BOOLEAN column that validateTable requires to be non-nullable, so
     * there is no null case to handle here.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$localFavored() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.localFavoredIndex);
    }

    @Override
    public void realmSet$localFavored(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.localFavoredIndex, value);
    }

    /**
     * The column is nullable, so this may return null; callers such as toString test for it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconsetKey() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.iconsetKeyIndex);
    }

    /**
     * A null argument takes the setNull branch because setString is reserved for real text; the
     * column is created nullable in initTable, which is what lets this branch succeed.
     */
    @Override
    public void realmSet$iconsetKey(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.iconsetKeyIndex);
        } else {
            row.setString(columnInfo.iconsetKeyIndex, value);
        }
    }

    /**
     * Same long-to-int narrowing as the other int getters; the stored column is INTEGER and
     * non-nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$iconSetInverted() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.iconSetInvertedIndex);
    }

    @Override
    public void realmSet$iconSetInverted(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.iconSetInvertedIndex, (long) value);
    }

    /**
     * Nullable String column; returns null when nothing was stored or null was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    /**
     * Null is written through setNull, any other value through setString, mirroring
     * realmSet$iconsetKey.
     */
    @Override
    public void realmSet$name(String value) {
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
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.descriptionIndex);
    }

    /**
     * Same null split as the other String setters; validateTable insists the description column
     * stays nullable so both branches remain valid.
     */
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
     * Plain int column; same 32-bit narrowing rule as realmGet$did.
     */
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

    /**
     * Non-nullable boolean column; the value comes straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$avail() {
        realm.checkIfValid();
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

    /**
     * Despite the name this is an int column, read and narrowed like the other integers.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$hasErrors() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.hasErrorsIndex);
    }

    @Override
    public void realmSet$hasErrors(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.hasErrorsIndex, (long) value);
    }

    /**
     * Builds the RealmList over the row's link list only on the first call and keeps it in
     * messagesRealmList; later calls return that object directly, so all callers share one wrapper
     * per proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList realmGet$messages() {
        realm.checkIfValid();
        if (messagesRealmList != null) {
            return messagesRealmList;
        }
        LinkView linkView = row.getLinkList(columnInfo.messagesIndex);
        messagesRealmList = new RealmList<de.zennetor.homepilot.model.realmmodel.Message>(de.zennetor.homepilot.model.realmmodel.Message.class, linkView, realm);
        return messagesRealmList;
    }

    /**
     * Replaces the whole list: existing links are cleared first, so a null argument leaves an
     * empty list rather than keeping the old one. Each element is checked for validity and Realm
     * membership inside the loop, after the clear, so an exception partway leaves the list cleared
     * and holding only the elements before the failing one.
     */
    @Override
    public void realmSet$messages(RealmList value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.messagesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // The raw RealmList is cast to a list of RealmObject so the loop can reach each element's
        // realm and row fields; elements of a different class would fail this cast.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, so an element from another Realm instance is
            // refused even if it points at the same file.
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link list stores target row indices, so only the element's row position is added;
            // the element object itself is not kept.
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deviceGroup() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.deviceGroupIndex);
    }

    @Override
    public void realmSet$deviceGroup(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.deviceGroupIndex, (long) value);
    }

    /**
     * Lazily wraps the groups link list once and caches it in groupsRealmList, the same pattern as
     * realmGet$messages.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList realmGet$groups() {
        realm.checkIfValid();
        if (groupsRealmList != null) {
            return groupsRealmList;
        }
        LinkView linkView = row.getLinkList(columnInfo.groupsIndex);
        groupsRealmList = new RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt>(de.zennetor.homepilot.model.realmmodel.RealmInt.class, linkView, realm);
        return groupsRealmList;
    }

    /**
     * Same replace-all rules as realmSet$messages: clear first, null means empty, and every
     * element must be valid and belong to this very Realm instance, checked one at a time after
     * the clear.
     */
    @Override
    public void realmSet$groups(RealmList value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.groupsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the RealmInt row index as the link target; the order of the incoming list
            // becomes the stored order.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Plain int column read like the others; no relation to posMax is enforced anywhere in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$posMin() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.posMinIndex);
    }

    @Override
    public void realmSet$posMin(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.posMinIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$posMax() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.posMaxIndex);
    }

    @Override
    public void realmSet$posMax(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.posMaxIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$automated() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.automatedIndex);
    }

    @Override
    public void realmSet$automated(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.automatedIndex, (long) value);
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

    /**
     * A single link, unlike the two lists, is not cached in a field: each call checks for a null
     * link and otherwise asks the Realm for the PropertyItem at the linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public de.zennetor.homepilot.model.realmmodel.PropertyItem realmGet$propertyItem() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.propertyItemIndex)) {
            return null;
        }
        return realm.get(de.zennetor.homepilot.model.realmmodel.PropertyItem.class, row.getLink(columnInfo.propertyItemIndex));
    }

    /**
     * Null clears the link and returns early. A non-null value must be valid and belong to this
     * same Realm instance; only its row index is stored, so the object passed in is not kept.
     */
    @Override
    public void realmSet$propertyItem(de.zennetor.homepilot.model.realmmodel.PropertyItem value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.propertyItemIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.propertyItemIndex, value.row.getIndex());
    }

    /**
     * Non-nullable boolean column, read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isExpanded() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.isExpandedIndex);
    }

    @Override
    public void realmSet$isExpanded(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isExpandedIndex, value);
    }

    /**
     * Creates the Device table with its twenty columns only when it does not exist yet and returns
     * it; an existing table is returned unchanged and unchecked, which is validateTable's job.
     * Column order here matches FIELD_NAMES.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Device")) {
            // getTable on a missing name is expected to create it, which is why the hasTable test
            // guards this branch; the boolean third argument of addColumn marks a column nullable,
            // true only for the three String fields.
            Table table = transaction.getTable("class_Device");
            table.addColumn(RealmFieldType.INTEGER, "did", false);
            table.addColumn(RealmFieldType.INTEGER, "favoredId", false);
            table.addColumn(RealmFieldType.BOOLEAN, "localFavored", false);
            table.addColumn(RealmFieldType.STRING, "iconsetKey", true);
            table.addColumn(RealmFieldType.INTEGER, "iconSetInverted", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.BOOLEAN, "avail", false);
            table.addColumn(RealmFieldType.BOOLEAN, "statusValid", false);
            table.addColumn(RealmFieldType.INTEGER, "hasErrors", false);
            // A link column needs its target table, so class_Message is created through its own
            // proxy before addColumnLink refers to it; the hasTable guard avoids running that
            // setup twice.
            if (!transaction.hasTable("class_Message")) {
                MessageRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "messages", transaction.getTable("class_Message"));
            table.addColumn(RealmFieldType.INTEGER, "deviceGroup", false);
            // Same ordering rule for the groups list: class_RealmInt must exist before the link
            // column is added.
            if (!transaction.hasTable("class_RealmInt")) {
                RealmIntRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "groups", transaction.getTable("class_RealmInt"));
            table.addColumn(RealmFieldType.INTEGER, "posMin", false);
            table.addColumn(RealmFieldType.INTEGER, "posMax", false);
            table.addColumn(RealmFieldType.INTEGER, "automated", false);
            table.addColumn(RealmFieldType.INTEGER, "sync", false);
            // The single link to PropertyItem likewise needs class_PropertyItem to exist first.
            if (!transaction.hasTable("class_PropertyItem")) {
                PropertyItemRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "propertyItem", transaction.getTable("class_PropertyItem"));
            table.addColumn(RealmFieldType.BOOLEAN, "isExpanded", false);
            // The primary key is set once all columns exist; copyOrUpdate and
            // createOrUpdateUsingJsonObject look rows up by this key.
            table.setPrimaryKey("did");
            return table;
        }
        return transaction.getTable("class_Device");
    }

    /**
     * Checks an existing Device table against the model and returns the column info used to build
     * proxies. Checks run in a fixed order, table present, exactly twenty columns, then for each
     * field its presence, type and nullability, plus the primary key and link target schemas, and
     * the first mismatch throws RealmMigrationNeededException carrying the Realm path.
     */
    public static DeviceColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Device")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Device class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Device");
        // Requires exactly twenty columns, so an extra column fails as well as a missing one: a
        // table with 21 columns is refused here before any per-field message.
        if (table.getColumnCount() != 20) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 20 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects every column's name and type into a map, so the per-field checks below can test
        // presence and type by name without depending on column order.
        for (long i = 0; i < 20; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks, so the nullability,
        // primary-key and link checks can address columns by index.
        final DeviceColumnInfo columnInfo = new DeviceColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("did")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'did' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("did") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'did' in existing Realm file.");
        }
        // A primitive int cannot hold null, so a non-null int field must map to a non-nullable
        // column; a nullable did column is reported as needing migration.
        if (table.isColumnNullable(columnInfo.didIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'did' does support null values in the existing Realm file. Use corresponding boxed type for field 'did' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column index with the index of did; any other key
        // column, or no key at all, fails.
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
        if (!columnTypes.containsKey("localFavored")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localFavored' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localFavored") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'localFavored' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.localFavoredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localFavored' does support null values in the existing Realm file. Use corresponding boxed type for field 'localFavored' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("iconsetKey")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iconsetKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconsetKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'iconsetKey' in existing Realm file.");
        }
        // String fields follow the opposite rule from the primitives: the column must be nullable,
        // because the model's String fields accept null.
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
        if (!columnTypes.containsKey("hasErrors")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hasErrors' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasErrors") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'hasErrors' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasErrorsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hasErrors' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasErrors' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("messages")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'messages' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link list is checked in three steps: the column type must be LIST, the target class
        // table must exist, and the link target must share its schema.
        if (columnTypes.get("messages") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Message' for field 'messages'");
        }
        if (!transaction.hasTable("class_Message")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Message' for field 'messages'");
        }
        Table table_2 = transaction.getTable("class_Message");
        // hasSameSchema compares the column's actual link target with the class_Message table, so
        // a list pointing at some other class is reported with both table names.
        if (!table.getLinkTarget(columnInfo.messagesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'messages': '" + table.getLinkTarget(columnInfo.messagesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("deviceGroup")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deviceGroup' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceGroup") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'deviceGroup' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.deviceGroupIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deviceGroup' does support null values in the existing Realm file. Use corresponding boxed type for field 'deviceGroup' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("groups")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'groups' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groups") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmInt' for field 'groups'");
        }
        if (!transaction.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmInt' for field 'groups'");
        }
        Table table_3 = transaction.getTable("class_RealmInt");
        // Same target-schema comparison for groups against class_RealmInt.
        if (!table.getLinkTarget(columnInfo.groupsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'groups': '" + table.getLinkTarget(columnInfo.groupsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("posMin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'posMin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("posMin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'posMin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.posMinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'posMin' does support null values in the existing Realm file. Use corresponding boxed type for field 'posMin' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("posMax")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'posMax' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("posMax") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'posMax' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.posMaxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'posMax' does support null values in the existing Realm file. Use corresponding boxed type for field 'posMax' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("automated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'automated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("automated") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'automated' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.automatedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'automated' does support null values in the existing Realm file. Use corresponding boxed type for field 'automated' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("propertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'propertyItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // propertyItem must be a single OBJECT link, not a LIST, and its target must match the
        // class_PropertyItem schema below.
        if (columnTypes.get("propertyItem") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'PropertyItem' for field 'propertyItem'");
        }
        if (!transaction.hasTable("class_PropertyItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_PropertyItem' for field 'propertyItem'");
        }
        Table table_4 = transaction.getTable("class_PropertyItem");
        if (!table.getLinkTarget(columnInfo.propertyItemIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'propertyItem': '" + table.getLinkTarget(columnInfo.propertyItemIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("isExpanded")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isExpanded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isExpanded") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isExpanded' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isExpandedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isExpanded' does support null values in the existing Realm file. Use corresponding boxed type for field 'isExpanded' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when every check passed; the returned column info is what
        // DeviceRealmProxy's constructor casts and stores.
        return columnInfo;
    }

    /**
     * The table name is the model name prefixed with "class_", the same literal used in initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_Device";
    }

    /**
     * Returns the shared unmodifiable list itself; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed Device from a JSONObject; it writes to the Realm, so a write
     * transaction must be open. With update true and a non-null did it first looks for the row
     * with that key; otherwise a new row is created. Only keys present in the JSON are applied, so
     * absent keys keep the row's current or default values, and a JSON null for an int or boolean
     * field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Device createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Device obj = null;
        if (update && json.has("did") && !json.isNull("did")) {
            Table table = realm.getTable(Device.class);
            // Searches the primary key column for json.getLong("did"); for {"did": 7} with update
            // true, an existing row whose key is 7 is reused, and when none exists rowIndex is
            // NO_MATCH and a new row is created below.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("did"));
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(Device.class, rowIndex);
            }
        }
        // Reached when update is false, did is absent or null, or no row matched; the new row's
        // fields start at their defaults until the assignments below run.
        if (obj == null) {
            obj = realm.createObject(Device.class);
        }
        // On a reused row this rewrites the key with the value it was just found by, so the key
        // does not change; on a new row it sets the key.
        if (json.has("did")) {
            if (json.isNull("did")) {
                throw new IllegalArgumentException("Trying to set non-nullable field did to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$did((int) json.getInt("did"));
            }
        }
        if (json.has("favoredId")) {
            if (json.isNull("favoredId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field favoredId to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$favoredId((int) json.getInt("favoredId"));
            }
        }
        if (json.has("localFavored")) {
            if (json.isNull("localFavored")) {
                throw new IllegalArgumentException("Trying to set non-nullable field localFavored to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$localFavored((boolean) json.getBoolean("localFavored"));
            }
        }
        // A JSON null clears the String column, unlike the primitive fields where null throws.
        if (json.has("iconsetKey")) {
            if (json.isNull("iconsetKey")) {
                ((DeviceRealmProxyInterface) obj).realmSet$iconsetKey(null);
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$iconsetKey((String) json.getString("iconsetKey"));
            }
        }
        if (json.has("iconSetInverted")) {
            if (json.isNull("iconSetInverted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field iconSetInverted to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$iconSetInverted((int) json.getInt("iconSetInverted"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((DeviceRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((DeviceRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("avail")) {
            if (json.isNull("avail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field avail to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$avail((boolean) json.getBoolean("avail"));
            }
        }
        if (json.has("statusValid")) {
            if (json.isNull("statusValid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field statusValid to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$statusValid((boolean) json.getBoolean("statusValid"));
            }
        }
        if (json.has("hasErrors")) {
            if (json.isNull("hasErrors")) {
                throw new IllegalArgumentException("Trying to set non-nullable field hasErrors to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$hasErrors((int) json.getInt("hasErrors"));
            }
        }
        // A JSON null clears the list. An array replaces its content: the list is cleared first
        // and each element is created or updated through MessageRealmProxy with the same update
        // flag, so an empty array leaves an empty list.
        if (json.has("messages")) {
            if (json.isNull("messages")) {
                ((DeviceRealmProxyInterface) obj).realmSet$messages(null);
            } else {
                ((DeviceRealmProxyInterface) obj).realmGet$messages().clear();
                // getJSONArray throws JSONException when the value is not an array, for example a
                // single object, and that exception leaves this method.
                JSONArray array = json.getJSONArray("messages");
                for (int i = 0; i < array.length(); i++) {
                    // Every array entry must be a JSON object; nested Messages follow the same
                    // create-or-update rules as this Device.
                    de.zennetor.homepilot.model.realmmodel.Message item = MessageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DeviceRealmProxyInterface) obj).realmGet$messages().add(item);
                }
            }
        }
        if (json.has("deviceGroup")) {
            if (json.isNull("deviceGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field deviceGroup to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$deviceGroup((int) json.getInt("deviceGroup"));
            }
        }
        // Same replace-all handling as messages, with elements built through RealmIntRealmProxy.
        if (json.has("groups")) {
            if (json.isNull("groups")) {
                ((DeviceRealmProxyInterface) obj).realmSet$groups(null);
            } else {
                ((DeviceRealmProxyInterface) obj).realmGet$groups().clear();
                JSONArray array = json.getJSONArray("groups");
                for (int i = 0; i < array.length(); i++) {
                    de.zennetor.homepilot.model.realmmodel.RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DeviceRealmProxyInterface) obj).realmGet$groups().add(item);
                }
            }
        }
        if (json.has("posMin")) {
            if (json.isNull("posMin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field posMin to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$posMin((int) json.getInt("posMin"));
            }
        }
        if (json.has("posMax")) {
            if (json.isNull("posMax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field posMax to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$posMax((int) json.getInt("posMax"));
            }
        }
        if (json.has("automated")) {
            if (json.isNull("automated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field automated to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$automated((int) json.getInt("automated"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$sync((int) json.getInt("sync"));
            }
        }
        // A JSON null clears the link; an object is turned into a managed PropertyItem with the
        // same update flag and linked, so a nested update reuses any matching row.
        if (json.has("propertyItem")) {
            if (json.isNull("propertyItem")) {
                ((DeviceRealmProxyInterface) obj).realmSet$propertyItem(null);
            } else {
                de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("propertyItem"), update);
                ((DeviceRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
            }
        }
        // The last field handled; once it passes, the Device holds every key the JSON supplied.
        if (json.has("isExpanded")) {
            if (json.isNull("isExpanded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isExpanded to null.");
            } else {
                ((DeviceRealmProxyInterface) obj).realmSet$isExpanded((boolean) json.getBoolean("isExpanded"));
            }
        }
        // Returns the managed object, whether reused or new.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new managed Device; unlike the JSONObject path it
     * never looks up an existing row by did, so each call adds a row. Fields are applied in stream
     * order and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    public static Device createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before any token is read, so a later failure leaves a partly filled
        // row in the open transaction.
        Device obj = realm.createObject(Device.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("did")) {
                // peek tests for a null token before nextInt, which would not accept a null; the
                // null is consumed by skipValue before the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field did to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$did((int) reader.nextInt());
                }
            } else if (name.equals("favoredId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field favoredId to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$favoredId((int) reader.nextInt());
                }
            } else if (name.equals("localFavored")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field localFavored to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$localFavored((boolean) reader.nextBoolean());
                }
            } else if (name.equals("iconsetKey")) {
                // For a nullable String a JSON null is consumed and stored as null instead of
                // raising an error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceRealmProxyInterface) obj).realmSet$iconsetKey(null);
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$iconsetKey((String) reader.nextString());
                }
            } else if (name.equals("iconSetInverted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field iconSetInverted to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$iconSetInverted((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("avail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field avail to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$avail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("statusValid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field statusValid to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$statusValid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasErrors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field hasErrors to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$hasErrors((int) reader.nextInt());
                }
            } else if (name.equals("messages")) {
                // A JSON null clears the list. Otherwise each array element is parsed by
                // MessageRealmProxy from the same reader and appended; no clear is needed since
                // this Device is new, so repeated "messages" keys would append to each other.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceRealmProxyInterface) obj).realmSet$messages(null);
                } else {
                    // beginArray and endArray bracket the nested reads, and each nested
                    // createUsingJsonStream consumes exactly one whole object, so the loop ends on
                    // the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        de.zennetor.homepilot.model.realmmodel.Message item = MessageRealmProxy.createUsingJsonStream(realm, reader);
                        ((DeviceRealmProxyInterface) obj).realmGet$messages().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("deviceGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field deviceGroup to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$deviceGroup((int) reader.nextInt());
                }
            } else if (name.equals("groups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceRealmProxyInterface) obj).realmSet$groups(null);
                } else {
                    // Same array pattern for groups, with each element read by RealmIntRealmProxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        de.zennetor.homepilot.model.realmmodel.RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        ((DeviceRealmProxyInterface) obj).realmGet$groups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("posMin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field posMin to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$posMin((int) reader.nextInt());
                }
            } else if (name.equals("posMax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field posMax to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$posMax((int) reader.nextInt());
                }
            } else if (name.equals("automated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field automated to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$automated((int) reader.nextInt());
                }
            } else if (name.equals("sync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sync to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$sync((int) reader.nextInt());
                }
            } else if (name.equals("propertyItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DeviceRealmProxyInterface) obj).realmSet$propertyItem(null);
                } else {
                    // The nested PropertyItem is read from the same stream and always created as a
                    // new row, matching this method's no-update rule.
                    de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = PropertyItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((DeviceRealmProxyInterface) obj).realmSet$propertyItem(propertyItemObj);
                }
            } else if (name.equals("isExpanded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isExpanded to null.");
                } else {
                    ((DeviceRealmProxyInterface) obj).realmSet$isExpanded((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognized keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object, which the
        // nested-array callers above rely on.
        reader.endObject();
        return obj;
    }

    /**
     * Stores an unmanaged Device, or one from another Realm file, in this Realm. With update true
     * it looks for an existing row with the same did and overwrites it; otherwise, or when no row
     * matches, a new row is created. For update true and did 3: a row with key 3 is updated in
     * place, no such row means a fresh copy.
     */
    public static Device copyOrUpdate(Realm realm, Device object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm on the same file path is returned unchanged, with
        // no copy and no update.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        Device realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Device.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((DeviceRealmProxyInterface) object).realmGet$did());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(Device.class, rowIndex);
                // Cached before update runs, so nested objects that refer back to this source
                // Device resolve to the managed row instead of recursing.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No matching key: the object is copied as new, but copy still receives the
                // original update flag so nested objects may still be matched and updated.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills every field from the source in schema order, recursing into
     * linked objects through the cache. The source is cached immediately after creation so cyclic
     * or shared references reach the same new row.
     */
    public static Device copy(Realm realm, Device newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Device realmObject = realm.createObject(Device.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DeviceRealmProxyInterface) realmObject).realmSet$did(((DeviceRealmProxyInterface) newObject).realmGet$did());
        ((DeviceRealmProxyInterface) realmObject).realmSet$favoredId(((DeviceRealmProxyInterface) newObject).realmGet$favoredId());
        ((DeviceRealmProxyInterface) realmObject).realmSet$localFavored(((DeviceRealmProxyInterface) newObject).realmGet$localFavored());
        ((DeviceRealmProxyInterface) realmObject).realmSet$iconsetKey(((DeviceRealmProxyInterface) newObject).realmGet$iconsetKey());
        ((DeviceRealmProxyInterface) realmObject).realmSet$iconSetInverted(((DeviceRealmProxyInterface) newObject).realmGet$iconSetInverted());
        ((DeviceRealmProxyInterface) realmObject).realmSet$name(((DeviceRealmProxyInterface) newObject).realmGet$name());
        ((DeviceRealmProxyInterface) realmObject).realmSet$description(((DeviceRealmProxyInterface) newObject).realmGet$description());
        ((DeviceRealmProxyInterface) realmObject).realmSet$position(((DeviceRealmProxyInterface) newObject).realmGet$position());
        ((DeviceRealmProxyInterface) realmObject).realmSet$avail(((DeviceRealmProxyInterface) newObject).realmGet$avail());
        ((DeviceRealmProxyInterface) realmObject).realmSet$statusValid(((DeviceRealmProxyInterface) newObject).realmGet$statusValid());
        ((DeviceRealmProxyInterface) realmObject).realmSet$hasErrors(((DeviceRealmProxyInterface) newObject).realmGet$hasErrors());
        // The source list may be null on an unmanaged Device, which is why it is tested before
        // iterating; the target list of a new row starts empty, so entries are only appended.
        RealmList<de.zennetor.homepilot.model.realmmodel.Message> messagesList = ((DeviceRealmProxyInterface) newObject).realmGet$messages();
        RealmList<de.zennetor.homepilot.model.realmmodel.Message> messagesRealmList = ((DeviceRealmProxyInterface) realmObject).realmGet$messages();
        if (messagesList != null) {
            for (int i = 0; i < messagesList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Message messagesItem = messagesList.get(i);
                // The cache is keyed by source object; a hit means that Message was already copied
                // in this operation and its managed form is reused, so one source object never
                // becomes two rows.
                de.zennetor.homepilot.model.realmmodel.Message cachemessages = (de.zennetor.homepilot.model.realmmodel.Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesRealmList.add(cachemessages);
                } else {
                    // On a cache miss the element goes through copyOrUpdate, which may itself
                    // match an existing Message when update is true.
                    messagesRealmList.add(MessageRealmProxy.copyOrUpdate(realm, messagesItem, update, cache));
                }
            }
        }
        ((DeviceRealmProxyInterface) realmObject).realmSet$deviceGroup(((DeviceRealmProxyInterface) newObject).realmGet$deviceGroup());
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> groupsList = ((DeviceRealmProxyInterface) newObject).realmGet$groups();
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> groupsRealmList = ((DeviceRealmProxyInterface) realmObject).realmGet$groups();
        if (groupsList != null) {
            for (int i = 0; i < groupsList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.RealmInt groupsItem = groupsList.get(i);
                de.zennetor.homepilot.model.realmmodel.RealmInt cachegroups = (de.zennetor.homepilot.model.realmmodel.RealmInt) cache.get(groupsItem);
                if (cachegroups != null) {
                    groupsRealmList.add(cachegroups);
                } else {
                    groupsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, groupsItem, update, cache));
                }
            }
        }
        ((DeviceRealmProxyInterface) realmObject).realmSet$posMin(((DeviceRealmProxyInterface) newObject).realmGet$posMin());
        ((DeviceRealmProxyInterface) realmObject).realmSet$posMax(((DeviceRealmProxyInterface) newObject).realmGet$posMax());
        ((DeviceRealmProxyInterface) realmObject).realmSet$automated(((DeviceRealmProxyInterface) newObject).realmGet$automated());
        ((DeviceRealmProxyInterface) realmObject).realmSet$sync(((DeviceRealmProxyInterface) newObject).realmGet$sync());
        // A null source link clears the target link; otherwise the cached or newly copied
        // PropertyItem is linked.
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((DeviceRealmProxyInterface) newObject).realmGet$propertyItem();
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((DeviceRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((DeviceRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, update, cache));
            }
        } else {
            ((DeviceRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        ((DeviceRealmProxyInterface) realmObject).realmSet$isExpanded(((DeviceRealmProxyInterface) newObject).realmGet$isExpanded());
        // The returned object is the managed row, not the source passed in.
        return realmObject;
    }

    /**
     * Overwrites every field of an existing managed row from the source except did, which already
     * equals the source key because the row was found by it. Lists are cleared and rebuilt, and
     * nested objects are copied with update forced to true.
     */
    static Device update(Realm realm, Device realmObject, Device newObject, Map<RealmObject, RealmObjectProxy> cache) {
        ((DeviceRealmProxyInterface) realmObject).realmSet$favoredId(((DeviceRealmProxyInterface) newObject).realmGet$favoredId());
        ((DeviceRealmProxyInterface) realmObject).realmSet$localFavored(((DeviceRealmProxyInterface) newObject).realmGet$localFavored());
        ((DeviceRealmProxyInterface) realmObject).realmSet$iconsetKey(((DeviceRealmProxyInterface) newObject).realmGet$iconsetKey());
        ((DeviceRealmProxyInterface) realmObject).realmSet$iconSetInverted(((DeviceRealmProxyInterface) newObject).realmGet$iconSetInverted());
        ((DeviceRealmProxyInterface) realmObject).realmSet$name(((DeviceRealmProxyInterface) newObject).realmGet$name());
        ((DeviceRealmProxyInterface) realmObject).realmSet$description(((DeviceRealmProxyInterface) newObject).realmGet$description());
        ((DeviceRealmProxyInterface) realmObject).realmSet$position(((DeviceRealmProxyInterface) newObject).realmGet$position());
        ((DeviceRealmProxyInterface) realmObject).realmSet$avail(((DeviceRealmProxyInterface) newObject).realmGet$avail());
        ((DeviceRealmProxyInterface) realmObject).realmSet$statusValid(((DeviceRealmProxyInterface) newObject).realmGet$statusValid());
        ((DeviceRealmProxyInterface) realmObject).realmSet$hasErrors(((DeviceRealmProxyInterface) newObject).realmGet$hasErrors());
        RealmList<de.zennetor.homepilot.model.realmmodel.Message> messagesList = ((DeviceRealmProxyInterface) newObject).realmGet$messages();
        RealmList<de.zennetor.homepilot.model.realmmodel.Message> messagesRealmList = ((DeviceRealmProxyInterface) realmObject).realmGet$messages();
        // Clearing first makes the list mirror the source exactly; a null source list leaves it
        // empty.
        messagesRealmList.clear();
        if (messagesList != null) {
            for (int i = 0; i < messagesList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.Message messagesItem = messagesList.get(i);
                de.zennetor.homepilot.model.realmmodel.Message cachemessages = (de.zennetor.homepilot.model.realmmodel.Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesRealmList.add(cachemessages);
                } else {
                    // update is always true here, so a Message whose key already exists is updated
                    // rather than duplicated.
                    messagesRealmList.add(MessageRealmProxy.copyOrUpdate(realm, messagesItem, true, cache));
                }
            }
        }
        ((DeviceRealmProxyInterface) realmObject).realmSet$deviceGroup(((DeviceRealmProxyInterface) newObject).realmGet$deviceGroup());
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> groupsList = ((DeviceRealmProxyInterface) newObject).realmGet$groups();
        RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> groupsRealmList = ((DeviceRealmProxyInterface) realmObject).realmGet$groups();
        // Same clear-then-rebuild for groups, so old RealmInt links do not survive the update.
        groupsRealmList.clear();
        if (groupsList != null) {
            for (int i = 0; i < groupsList.size(); i++) {
                de.zennetor.homepilot.model.realmmodel.RealmInt groupsItem = groupsList.get(i);
                de.zennetor.homepilot.model.realmmodel.RealmInt cachegroups = (de.zennetor.homepilot.model.realmmodel.RealmInt) cache.get(groupsItem);
                if (cachegroups != null) {
                    groupsRealmList.add(cachegroups);
                } else {
                    groupsRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, groupsItem, true, cache));
                }
            }
        }
        ((DeviceRealmProxyInterface) realmObject).realmSet$posMin(((DeviceRealmProxyInterface) newObject).realmGet$posMin());
        ((DeviceRealmProxyInterface) realmObject).realmSet$posMax(((DeviceRealmProxyInterface) newObject).realmGet$posMax());
        ((DeviceRealmProxyInterface) realmObject).realmSet$automated(((DeviceRealmProxyInterface) newObject).realmGet$automated());
        ((DeviceRealmProxyInterface) realmObject).realmSet$sync(((DeviceRealmProxyInterface) newObject).realmGet$sync());
        de.zennetor.homepilot.model.realmmodel.PropertyItem propertyItemObj = ((DeviceRealmProxyInterface) newObject).realmGet$propertyItem();
        // A null source link removes the existing link rather than keeping it.
        if (propertyItemObj != null) {
            de.zennetor.homepilot.model.realmmodel.PropertyItem cachepropertyItem = (de.zennetor.homepilot.model.realmmodel.PropertyItem) cache.get(propertyItemObj);
            if (cachepropertyItem != null) {
                ((DeviceRealmProxyInterface) realmObject).realmSet$propertyItem(cachepropertyItem);
            } else {
                ((DeviceRealmProxyInterface) realmObject).realmSet$propertyItem(PropertyItemRealmProxy.copyOrUpdate(realm, propertyItemObj, true, cache));
            }
        } else {
            ((DeviceRealmProxyInterface) realmObject).realmSet$propertyItem(null);
        }
        ((DeviceRealmProxyInterface) realmObject).realmSet$isExpanded(((DeviceRealmProxyInterface) newObject).realmGet$isExpanded());
        // Returns the same managed row that was passed in, now updated.
        return realmObject;
    }

    /**
     * Builds an unmanaged Device from a managed one, following links up to maxDepth; propertyItem
     * is passed at depth plus one and comes back null beyond it. The cache maps each managed
     * object to its copy and the shallowest depth it was filled at, so shared objects are copied
     * once. With maxDepth 1, the top Device at depth 0 gets its list elements copied at depth 1,
     * and their own links come back null.
     */
    public static Device createDetachedCopy(Device realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Device standaloneObject;
        // A null source or a depth past maxDepth yields null, which is how deeper links stop.
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Already filled at this depth or shallower, so the cached copy is complete enough
                // and is returned without recopying.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Device) cachedObject.object;
                } else {
                    standaloneObject = (Device) cachedObject.object;
                    // Reached at a shallower depth than before: the existing copy is refilled with
                    // the new, lower depth so its links can go further. First seen at depth 2 and
                    // now at 1, minDepth becomes 1.
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new Device();
                // The copy is cached before its fields are filled, so a cycle back to this object
                // returns the same copy instead of recursing forever.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$did(((DeviceRealmProxyInterface) realmObject).realmGet$did());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$favoredId(((DeviceRealmProxyInterface) realmObject).realmGet$favoredId());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$localFavored(((DeviceRealmProxyInterface) realmObject).realmGet$localFavored());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$iconsetKey(((DeviceRealmProxyInterface) realmObject).realmGet$iconsetKey());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$iconSetInverted(((DeviceRealmProxyInterface) realmObject).realmGet$iconSetInverted());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$name(((DeviceRealmProxyInterface) realmObject).realmGet$name());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$description(((DeviceRealmProxyInterface) realmObject).realmGet$description());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$position(((DeviceRealmProxyInterface) realmObject).realmGet$position());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$avail(((DeviceRealmProxyInterface) realmObject).realmGet$avail());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$statusValid(((DeviceRealmProxyInterface) realmObject).realmGet$statusValid());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$hasErrors(((DeviceRealmProxyInterface) realmObject).realmGet$hasErrors());
            // At exactly maxDepth lists are set to null rather than empty, since their elements
            // would lie past the limit.
            if (currentDepth == maxDepth) {
                ((DeviceRealmProxyInterface) standaloneObject).realmSet$messages(null);
            } else {
                RealmList<de.zennetor.homepilot.model.realmmodel.Message> managedmessagesList = ((DeviceRealmProxyInterface) realmObject).realmGet$messages();
                // The new RealmList has no backing table, so the copy stays unmanaged; it is
                // attached before filling, and later adds go into the same list.
                RealmList<de.zennetor.homepilot.model.realmmodel.Message> standalonemessagesList = new RealmList<de.zennetor.homepilot.model.realmmodel.Message>();
                ((DeviceRealmProxyInterface) standaloneObject).realmSet$messages(standalonemessagesList);
                for (int i = 0; i < managedmessagesList.size(); i++) {
                    // Each element is copied one level deeper, sharing the same cache.
                    standalonemessagesList.add(MessageRealmProxy.createDetachedCopy(managedmessagesList.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$deviceGroup(((DeviceRealmProxyInterface) realmObject).realmGet$deviceGroup());
            // Same depth cut-off for groups as for messages.
            if (currentDepth == maxDepth) {
                ((DeviceRealmProxyInterface) standaloneObject).realmSet$groups(null);
            } else {
                RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> managedgroupsList = ((DeviceRealmProxyInterface) realmObject).realmGet$groups();
                RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt> standalonegroupsList = new RealmList<de.zennetor.homepilot.model.realmmodel.RealmInt>();
                ((DeviceRealmProxyInterface) standaloneObject).realmSet$groups(standalonegroupsList);
                for (int i = 0; i < managedgroupsList.size(); i++) {
                    standalonegroupsList.add(RealmIntRealmProxy.createDetachedCopy(managedgroupsList.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$posMin(((DeviceRealmProxyInterface) realmObject).realmGet$posMin());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$posMax(((DeviceRealmProxyInterface) realmObject).realmGet$posMax());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$automated(((DeviceRealmProxyInterface) realmObject).realmGet$automated());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$sync(((DeviceRealmProxyInterface) realmObject).realmGet$sync());
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$propertyItem(PropertyItemRealmProxy.createDetachedCopy(((DeviceRealmProxyInterface) realmObject).realmGet$propertyItem(), currentDepth + 1, maxDepth, cache));
            ((DeviceRealmProxyInterface) standaloneObject).realmSet$isExpanded(((DeviceRealmProxyInterface) realmObject).realmGet$isExpanded());
        } else {
            // Signals to the caller that nothing was copied at this depth.
            standaloneObject = null;
        }
        return standaloneObject;
    }

    /**
     * Builds a readable dump of the row. An invalid object prints "Invalid object" without
     * touching the row; null Strings print "null", lists print only their size and propertyItem
     * only its type name, for example "{messages:RealmList<Message>[2]}".
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Device = [");
        stringBuilder.append("{did:");
        stringBuilder.append(realmGet$did());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoredId:");
        stringBuilder.append(realmGet$favoredId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFavored:");
        stringBuilder.append(realmGet$localFavored());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconsetKey:");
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
        stringBuilder.append("{hasErrors:");
        stringBuilder.append(realmGet$hasErrors());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messages:");
        stringBuilder.append("RealmList<Message>[").append(realmGet$messages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceGroup:");
        stringBuilder.append(realmGet$deviceGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posMin:");
        stringBuilder.append(realmGet$posMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posMax:");
        stringBuilder.append(realmGet$posMax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automated:");
        stringBuilder.append(realmGet$automated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyItem:");
        // Only whether the link is set is printed, so nested objects are not read.
        stringBuilder.append(realmGet$propertyItem() != null ? "PropertyItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpanded:");
        stringBuilder.append(realmGet$isExpanded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its field values: Realm path, table name and row index
     * combined with the usual 17 and 31 multipliers, so two proxies for the same row hash equally,
     * matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its upper half into the lower; a row index
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a DeviceRealmProxy is never equal to an unmanaged Device
        // or to a subclass instance.
        if (o == null || getClass() != o.getClass()) return false;
        DeviceRealmProxy aDevice = (DeviceRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDevice.realm.getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDevice.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test; by now path and table already match, so equal indices
        // mean the same stored row.
        if (row.getIndex() != aDevice.row.getIndex()) return false;

        return true;
    }

}
