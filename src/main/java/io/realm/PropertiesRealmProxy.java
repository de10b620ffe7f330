/*
 * Maps the Properties model onto a Realm table named class_Properties with fifteen non-nullable
 * integer columns, and gives the model a live proxy whose getters and setters read and write the
 * backing row. Table setup comes before any proxy exists: initTable creates the table and its
 * columns when absent, and validateTable checks an existing file's layout and returns a
 * PropertiesColumnInfo holding each column's position. The proxy is constructed with that column
 * info, and each accessor checks its Realm before touching the row. The static helpers fill new
 * rows from a JSONObject, a streaming JsonReader or another Properties, or copy a row out into a
 * standalone Properties, while equality and hashing go by Realm path, table name and row index
 * rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.Properties;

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
 * Proxy standing in for a Properties stored in a Realm; the realm and row fields it uses are not
 * declared here and come from the model it extends, and columnInfo tells each accessor which
 * column of that row holds its field.
 */
public class PropertiesRealmProxy extends Properties
    implements RealmObjectProxy, PropertiesRealmProxyInterface {

    /**
     * Holds the column index of each of the fifteen fields, resolved once from an existing table
     * so the accessors never look columns up by name; validateTable builds one and the proxy
     * constructor receives it.
     */
    static final class PropertiesColumnInfo extends ColumnInfo {

        /**
         * Indexes are resolved by column name, so they stay correct even if a file stores the
         * columns in another order than initTable adds them.
         */
        public final long sunIndex;
        public final long duskIndex;
        public final long windIndex;
        public final long rainIndex;
        public final long dawnIndex;
        public final long timeIndex;
        public final long favoredIndex;
        public final long triggerIndex;
        public final long genericIndex;
        public final long smokeIndex;
        public final long motionIndex;
        public final long closingContactIndex;
        public final long warningIndex;
        public final long temperatureIndex;
        public final long temperatorIndex;

        /**
         * Each field name is looked up once through getValidColumnIndex with the file path and
         * table; the index is stored both in its own final field and in the name-to-index map, so
         * the fifteen assignments and the fifteen map entries must name the same fields.
         */
        PropertiesColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.sunIndex = getValidColumnIndex(path, table, "Properties", "sun");
            indicesMap.put("sun", this.sunIndex);

            this.duskIndex = getValidColumnIndex(path, table, "Properties", "dusk");
            indicesMap.put("dusk", this.duskIndex);

            this.windIndex = getValidColumnIndex(path, table, "Properties", "wind");
            indicesMap.put("wind", this.windIndex);

            this.rainIndex = getValidColumnIndex(path, table, "Properties", "rain");
            indicesMap.put("rain", this.rainIndex);

            this.dawnIndex = getValidColumnIndex(path, table, "Properties", "dawn");
            indicesMap.put("dawn", this.dawnIndex);

            this.timeIndex = getValidColumnIndex(path, table, "Properties", "time");
            indicesMap.put("time", this.timeIndex);

            this.favoredIndex = getValidColumnIndex(path, table, "Properties", "favored");
            indicesMap.put("favored", this.favoredIndex);

            this.triggerIndex = getValidColumnIndex(path, table, "Properties", "trigger");
            indicesMap.put("trigger", this.triggerIndex);

            this.genericIndex = getValidColumnIndex(path, table, "Properties", "generic");
            indicesMap.put("generic", this.genericIndex);

            this.smokeIndex = getValidColumnIndex(path, table, "Properties", "smoke");
            indicesMap.put("smoke", this.smokeIndex);

            this.motionIndex = getValidColumnIndex(path, table, "Properties", "motion");
            indicesMap.put("motion", this.motionIndex);

            this.closingContactIndex = getValidColumnIndex(path, table, "Properties", "closingContact");
            indicesMap.put("closingContact", this.closingContactIndex);

            this.warningIndex = getValidColumnIndex(path, table, "Properties", "warning");
            indicesMap.put("warning", this.warningIndex);

            this.temperatureIndex = getValidColumnIndex(path, table, "Properties", "temperature");
            indicesMap.put("temperature", this.temperatureIndex);

            this.temperatorIndex = getValidColumnIndex(path, table, "Properties", "temperator");
            indicesMap.put("temperator", this.temperatorIndex);

            // The map is handed over only after all fifteen lookups have returned, so a lookup
            // that throws aborts the constructor before any map is set.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the ColumnInfo passed to the constructor, which means the proxy only works with
     * column info built by PropertiesColumnInfo.
     */
    private final PropertiesColumnInfo columnInfo;
    /**
     * The field names in declaration order, exposed through getFieldNames; the same fifteen names
     * appear in initTable, validateTable, both JSON readers and toString.
     */
    @SuppressWarnings("unused")
    private static final List<String> FIELD_NAMES;
    static {
        // This order matches the order in which initTable adds columns and validateTable checks
        // fields.
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("sun");
        fieldNames.add("dusk");
        fieldNames.add("wind");
        fieldNames.add("rain");
        fieldNames.add("dawn");
        fieldNames.add("time");
        fieldNames.add("favored");
        fieldNames.add("trigger");
        fieldNames.add("generic");
        fieldNames.add("smoke");
        fieldNames.add("motion");
        fieldNames.add("closingContact");
        fieldNames.add("warning");
        fieldNames.add("temperature");
        fieldNames.add("temperator");
        // Wrapped as unmodifiable, so a caller of getFieldNames that tries to add or remove a name
        // gets UnsupportedOperationException instead of changing the list for everyone.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo must be a PropertiesColumnInfo; anything else fails the cast with
     * ClassCastException here, before any accessor runs.
     */
    PropertiesRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PropertiesColumnInfo) columnInfo;
    }

    /**
     * Reads the sun column as a long and narrows it to int by keeping the low 32 bits, so values
     * written through realmSet$sun come back unchanged, while a stored long of 4294967297 written
     * by other means would read as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$sun() {
        // The Realm is checked before the row is read, so an unusable Realm is reported by
        // checkIfValid rather than by a row access.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.sunIndex);
    }

    /**
     * The int widens to long without loss, so every int, including negatives such as -5, is stored
     * exactly; there is no null case because the column is non-nullable and an int cannot be null.
     */
    public void realmSet$sun(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.sunIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$dusk() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.duskIndex);
    }

    public void realmSet$dusk(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.duskIndex, value);
    }

    /**
     * The remaining getter and setter pairs follow the sun pattern with their own index from
     * columnInfo; adding a field means adding an index in PropertiesColumnInfo, a name in
     * FIELD_NAMES, a column in initTable, checks in validateTable, a branch in each JSON reader
     * and lines in copy, createDetachedCopy and toString.
     */
    @SuppressWarnings("cast")
    public int realmGet$wind() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.windIndex);
    }

    public void realmSet$wind(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.windIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$rain() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.rainIndex);
    }

    public void realmSet$rain(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.rainIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$dawn() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.dawnIndex);
    }

    public void realmSet$dawn(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.dawnIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$time() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.timeIndex);
    }

    public void realmSet$time(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timeIndex, value);
    }

    /**
     * favored is stored as an int column like the others, so any int value is accepted here, not
     * only zero and one.
     */
    @SuppressWarnings("cast")
    public int realmGet$favored() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.favoredIndex);
    }

    public void realmSet$favored(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.favoredIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$trigger() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.triggerIndex);
    }

    public void realmSet$trigger(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.triggerIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$generic() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.genericIndex);
    }

    public void realmSet$generic(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.genericIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$smoke() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.smokeIndex);
    }

    public void realmSet$smoke(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.smokeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$motion() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.motionIndex);
    }

    public void realmSet$motion(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.motionIndex, value);
    }

    /**
     * closingContact uses the same camel-case key in the column name, the JSON readers and
     * toString, so renaming it means changing every one of those strings together.
     */
    @SuppressWarnings("cast")
    public int realmGet$closingContact() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.closingContactIndex);
    }

    public void realmSet$closingContact(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.closingContactIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$warning() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.warningIndex);
    }

    public void realmSet$warning(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.warningIndex, value);
    }

    /**
     * temperature and temperator are two separate columns with separate indexes; writing one
     * leaves the other unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$temperature() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.temperatureIndex);
    }

    public void realmSet$temperature(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.temperatureIndex, value);
    }

    /**
     * Reads the temperator column, which is distinct from temperature; both are narrowed from long
     * to int the same way as sun.
     */
    @SuppressWarnings("cast")
    public int realmGet$temperator() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.temperatorIndex);
    }

    public void realmSet$temperator(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.temperatorIndex, value);
    }

    /**
     * Creates the class_Properties table with its fifteen columns when the transaction lacks it,
     * otherwise returns the existing table without checking or altering it; checking an existing
     * layout is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Properties")) {
            // When the table is absent, the table obtained here is the one that receives the new
            // columns before being returned.
            Table table = transaction.getTable("class_Properties");
            // Columns are added in FIELD_NAMES order as INTEGER, and the false argument marks each
            // as non-nullable, which is the layout validateTable later demands.
            table.addColumn(RealmFieldType.INTEGER, "sun", false);
            table.addColumn(RealmFieldType.INTEGER, "dusk", false);
            table.addColumn(RealmFieldType.INTEGER, "wind", false);
            table.addColumn(RealmFieldType.INTEGER, "rain", false);
            table.addColumn(RealmFieldType.INTEGER, "dawn", false);
            table.addColumn(RealmFieldType.INTEGER, "time", false);
            table.addColumn(RealmFieldType.INTEGER, "favored", false);
            table.addColumn(RealmFieldType.INTEGER, "trigger", false);
            table.addColumn(RealmFieldType.INTEGER, "generic", false);
            table.addColumn(RealmFieldType.INTEGER, "smoke", false);
            table.addColumn(RealmFieldType.INTEGER, "motion", false);
            table.addColumn(RealmFieldType.INTEGER, "closingContact", false);
            table.addColumn(RealmFieldType.INTEGER, "warning", false);
            table.addColumn(RealmFieldType.INTEGER, "temperature", false);
            table.addColumn(RealmFieldType.INTEGER, "temperator", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as is, even if its columns differ from the fifteen
        // expected ones.
        return transaction.getTable("class_Properties");
    }

    /**
     * Checks an existing class_Properties table against the expected layout and throws
     * RealmMigrationNeededException, carrying the file path, at the first mismatch found; on
     * success it returns the column info the proxy constructor needs.
     */
    public static PropertiesColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Properties")) {
            // A file without the table at all fails here before any column is inspected.
            throw new RealmMigrationNeededException(transaction.getPath(), "The Properties class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Properties");
        // The count must be exactly 15, so a file with an extra column fails even when all
        // expected columns are present; for 16 columns the message reads expected 15 but was 16.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        // Maps each column's name to its type across all fifteen positions; the loop counter is a
        // long because column positions are addressed as longs.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the resolved
        // indexes it holds.
        final PropertiesColumnInfo columnInfo = new PropertiesColumnInfo(transaction.getPath(), table);

        // With the count fixed at 15 by the check above, finding all fifteen names means the table
        // holds exactly these columns and no others.
        if (!columnTypes.containsKey("sun")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Presence is checked first so a missing column gets its own message; a missing name would
        // otherwise reach this line as a null type and be reported as a type mismatch.
        if (columnTypes.get("sun") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sun' in existing Realm file.");
        }
        // A nullable INTEGER column is rejected because the int fields cannot represent null; the
        // message points to a boxed type or a conversion to non-nullable.
        if (table.isColumnNullable(columnInfo.sunIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sun' does support null values in the existing Realm file. Use corresponding boxed type for field 'sun' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("dusk")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dusk' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dusk") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'dusk' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.duskIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dusk' does support null values in the existing Realm file. Use corresponding boxed type for field 'dusk' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Fields are checked one by one in FIELD_NAMES order and the first failure throws, so if
        // both wind and smoke were missing only wind would be reported.
        if (!columnTypes.containsKey("wind")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wind' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wind") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'wind' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.windIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wind' does support null values in the existing Realm file. Use corresponding boxed type for field 'wind' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("rain")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rain") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'rain' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rainIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rain' does support null values in the existing Realm file. Use corresponding boxed type for field 'rain' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("dawn")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dawn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dawn") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'dawn' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.dawnIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dawn' does support null values in the existing Realm file. Use corresponding boxed type for field 'dawn' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'time' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'time' does support null values in the existing Realm file. Use corresponding boxed type for field 'time' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Each field passes the same three checks in the same order: present, INTEGER, not
        // nullable.
        if (!columnTypes.containsKey("favored")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'favored' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("favored") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'favored' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.favoredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'favored' does support null values in the existing Realm file. Use corresponding boxed type for field 'favored' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("trigger")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trigger' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trigger") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'trigger' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.triggerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trigger' does support null values in the existing Realm file. Use corresponding boxed type for field 'trigger' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("generic")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'generic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("generic") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'generic' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.genericIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'generic' does support null values in the existing Realm file. Use corresponding boxed type for field 'generic' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("smoke")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'smoke' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("smoke") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'smoke' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.smokeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'smoke' does support null values in the existing Realm file. Use corresponding boxed type for field 'smoke' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("motion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'motion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("motion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'motion' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.motionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'motion' does support null values in the existing Realm file. Use corresponding boxed type for field 'motion' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("closingContact")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'closingContact' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("closingContact") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'closingContact' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.closingContactIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'closingContact' does support null values in the existing Realm file. Use corresponding boxed type for field 'closingContact' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("warning")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'warning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("warning") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'warning' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.warningIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'warning' does support null values in the existing Realm file. Use corresponding boxed type for field 'warning' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("temperature")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'temperature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("temperature") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'temperature' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.temperatureIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'temperature' does support null values in the existing Realm file. Use corresponding boxed type for field 'temperature' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // temperator is checked separately from temperature, so a file holding only one of the two
        // fails either the count check, at 14 columns, or this presence check.
        if (!columnTypes.containsKey("temperator")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'temperator' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("temperator") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'temperator' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.temperatorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'temperator' does support null values in the existing Realm file. Use corresponding boxed type for field 'temperator' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when all fifteen fields passed every check; the returned info is what the
        // proxy constructor is given.
        return columnInfo;
    }

    /**
     * The same table name that initTable and validateTable use, with the class_ prefix in front of
     * the model name.
     */
    public static String getTableName() {
        return "class_Properties";
    }

    /**
     * Returns the shared unmodifiable list itself rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a new Properties row from a JSONObject; keys that are absent leave their column
     * untouched, keys not among the fifteen names are ignored, and a present key with a JSON null
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Properties createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so an exception thrown later leaves the row
        // in the Realm with the fields set so far, unless the caller's transaction is cancelled.
        Properties obj = realm.createObject(Properties.class);
        // Keys are tested with has before reading, so a JSON object with only sun and rain sets
        // just those two columns.
        if (json.has("sun")) {
            if (json.isNull("sun")) {
                // Non-nullable int fields cannot hold null, so an explicit null is an error rather
                // than a skip, unlike an absent key.
                throw new IllegalArgumentException("Trying to set non-nullable field sun to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$sun((int) json.getInt("sun"));
            }
        }
        if (json.has("dusk")) {
            if (json.isNull("dusk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field dusk to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$dusk((int) json.getInt("dusk"));
            }
        }
        if (json.has("wind")) {
            if (json.isNull("wind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field wind to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$wind((int) json.getInt("wind"));
            }
        }
        if (json.has("rain")) {
            if (json.isNull("rain")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rain to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$rain((int) json.getInt("rain"));
            }
        }
        if (json.has("dawn")) {
            if (json.isNull("dawn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field dawn to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$dawn((int) json.getInt("dawn"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field time to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$time((int) json.getInt("time"));
            }
        }
        if (json.has("favored")) {
            if (json.isNull("favored")) {
                throw new IllegalArgumentException("Trying to set non-nullable field favored to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$favored((int) json.getInt("favored"));
            }
        }
        if (json.has("trigger")) {
            if (json.isNull("trigger")) {
                throw new IllegalArgumentException("Trying to set non-nullable field trigger to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$trigger((int) json.getInt("trigger"));
            }
        }
        if (json.has("generic")) {
            if (json.isNull("generic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field generic to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$generic((int) json.getInt("generic"));
            }
        }
        if (json.has("smoke")) {
            if (json.isNull("smoke")) {
                throw new IllegalArgumentException("Trying to set non-nullable field smoke to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$smoke((int) json.getInt("smoke"));
            }
        }
        if (json.has("motion")) {
            if (json.isNull("motion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field motion to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$motion((int) json.getInt("motion"));
            }
        }
        if (json.has("closingContact")) {
            if (json.isNull("closingContact")) {
                throw new IllegalArgumentException("Trying to set non-nullable field closingContact to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$closingContact((int) json.getInt("closingContact"));
            }
        }
        if (json.has("warning")) {
            if (json.isNull("warning")) {
                throw new IllegalArgumentException("Trying to set non-nullable field warning to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$warning((int) json.getInt("warning"));
            }
        }
        if (json.has("temperature")) {
            if (json.isNull("temperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field temperature to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$temperature((int) json.getInt("temperature"));
            }
        }
        if (json.has("temperator")) {
            if (json.isNull("temperator")) {
                throw new IllegalArgumentException("Trying to set non-nullable field temperator to null.");
            } else {
                ((PropertiesRealmProxyInterface) obj).realmSet$temperator((int) json.getInt("temperator"));
            }
        }
        // Returns the managed object created at the start, with its columns filled from whichever
        // keys were present.
        return obj;
    }

    /**
     * Streams one JSON object into a new Properties row; the reader must be positioned at the
     * start of an object, and after return it sits just past that object's closing brace.
     */
    @SuppressWarnings("cast")
    public static Properties createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As with the JSONObject variant, the row exists before the first name is read, so a
        // failure part way through leaves it holding the fields read so far.
        Properties obj = realm.createObject(Properties.class);
        // beginObject consumes the opening brace and fails if the next token is not an object.
        reader.beginObject();
        // Names are handled in the order they appear in the stream, and a name that appears twice
        // is written twice, so the later value wins.
        while (reader.hasNext()) {
            // Each name is matched by exact, case-sensitive string comparison against the fifteen
            // field names.
            String name = reader.nextName();
            if (name.equals("sun")) {
                // The next token is inspected before reading so a JSON null can be told apart from
                // a number.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left just after
                    // the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sun to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$sun((int) reader.nextInt());
                }
            } else if (name.equals("dusk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field dusk to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$dusk((int) reader.nextInt());
                }
            } else if (name.equals("wind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field wind to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$wind((int) reader.nextInt());
                }
            } else if (name.equals("rain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rain to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$rain((int) reader.nextInt());
                }
            } else if (name.equals("dawn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field dawn to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$dawn((int) reader.nextInt());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field time to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$time((int) reader.nextInt());
                }
            } else if (name.equals("favored")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field favored to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$favored((int) reader.nextInt());
                }
            } else if (name.equals("trigger")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field trigger to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$trigger((int) reader.nextInt());
                }
            } else if (name.equals("generic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field generic to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$generic((int) reader.nextInt());
                }
            } else if (name.equals("smoke")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field smoke to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$smoke((int) reader.nextInt());
                }
            } else if (name.equals("motion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field motion to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$motion((int) reader.nextInt());
                }
            } else if (name.equals("closingContact")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field closingContact to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$closingContact((int) reader.nextInt());
                }
            } else if (name.equals("warning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field warning to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$warning((int) reader.nextInt());
                }
            } else if (name.equals("temperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field temperature to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$temperature((int) reader.nextInt());
                }
            } else if (name.equals("temperator")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field temperator to null.");
                } else {
                    ((PropertiesRealmProxyInterface) obj).realmSet$temperator((int) reader.nextInt());
                }
            } else {
                // Names not among the fifteen fields are skipped together with their whole value,
                // including nested objects or arrays, so unknown keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so a caller reading an array of such objects can continue
        // with the next one.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a Realm on the same file path; a
     * standalone object, whose realm is null, or one from another file is copied into this Realm
     * instead.
     */
    public static Properties copyOrUpdate(Realm realm, Properties object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        return object.realm != null && object.realm.getPath().equals(realm.getPath())
            ? object : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row in the target Realm and copies all fifteen int values from the source
     * through the proxy interface, so the source can be either a standalone object or a managed
     * one.
     */
    public static Properties copy(Realm realm, Properties newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A new row is created on each call; no existing row is looked up or reused.
        Properties realmObject = realm.createObject(Properties.class);
        // The source is registered in the cache before the fields are copied, so a caller that
        // meets the same source object again can find this copy instead of making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PropertiesRealmProxyInterface) realmObject).realmSet$sun(((PropertiesRealmProxyInterface) newObject).realmGet$sun());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$dusk(((PropertiesRealmProxyInterface) newObject).realmGet$dusk());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$wind(((PropertiesRealmProxyInterface) newObject).realmGet$wind());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$rain(((PropertiesRealmProxyInterface) newObject).realmGet$rain());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$dawn(((PropertiesRealmProxyInterface) newObject).realmGet$dawn());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$time(((PropertiesRealmProxyInterface) newObject).realmGet$time());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$favored(((PropertiesRealmProxyInterface) newObject).realmGet$favored());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$trigger(((PropertiesRealmProxyInterface) newObject).realmGet$trigger());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$generic(((PropertiesRealmProxyInterface) newObject).realmGet$generic());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$smoke(((PropertiesRealmProxyInterface) newObject).realmGet$smoke());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$motion(((PropertiesRealmProxyInterface) newObject).realmGet$motion());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$closingContact(((PropertiesRealmProxyInterface) newObject).realmGet$closingContact());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$warning(((PropertiesRealmProxyInterface) newObject).realmGet$warning());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$temperature(((PropertiesRealmProxyInterface) newObject).realmGet$temperature());
        ((PropertiesRealmProxyInterface) realmObject).realmSet$temperator(((PropertiesRealmProxyInterface) newObject).realmGet$temperator());
        // Returns the managed copy; the source object is left unchanged.
        return realmObject;
    }

    /**
     * Copies a managed Properties into a plain, unmanaged Properties whose values no longer follow
     * the row, returning null when realmObject is null or currentDepth exceeds maxDepth; with
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static Properties createDetachedCopy(Properties realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        Properties standaloneObject;
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and met again at depth 3 is returned as
                // is, since a copy made at the shallower depth already covers it.
                return (Properties) cachedObject.object;
            } else {
                // Example: an object cached at minDepth 2 and met at depth 1 reuses the same
                // instance but has its fields copied again below and its minDepth lowered to 1.
                standaloneObject = (Properties) cachedObject.object;
                // Lowering minDepth records the shallowest depth seen, so later visits at depth 1
                // or deeper take the early return above.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh standalone object is cached with the current depth before its fields are
            // filled, so repeated visits to the same row share one copy.
            standaloneObject = new Properties();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$sun(((PropertiesRealmProxyInterface) realmObject).realmGet$sun());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$dusk(((PropertiesRealmProxyInterface) realmObject).realmGet$dusk());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$wind(((PropertiesRealmProxyInterface) realmObject).realmGet$wind());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$rain(((PropertiesRealmProxyInterface) realmObject).realmGet$rain());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$dawn(((PropertiesRealmProxyInterface) realmObject).realmGet$dawn());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$time(((PropertiesRealmProxyInterface) realmObject).realmGet$time());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$favored(((PropertiesRealmProxyInterface) realmObject).realmGet$favored());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$trigger(((PropertiesRealmProxyInterface) realmObject).realmGet$trigger());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$generic(((PropertiesRealmProxyInterface) realmObject).realmGet$generic());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$smoke(((PropertiesRealmProxyInterface) realmObject).realmGet$smoke());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$motion(((PropertiesRealmProxyInterface) realmObject).realmGet$motion());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$closingContact(((PropertiesRealmProxyInterface) realmObject).realmGet$closingContact());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$warning(((PropertiesRealmProxyInterface) realmObject).realmGet$warning());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$temperature(((PropertiesRealmProxyInterface) realmObject).realmGet$temperature());
        ((PropertiesRealmProxyInterface) standaloneObject).realmSet$temperator(((PropertiesRealmProxyInterface) realmObject).realmGet$temperator());
        // Returns the standalone copy, either new or reused from the cache, with all fifteen
        // fields taken from the row.
        return standaloneObject;
    }

    /**
     * Lists every field as a name and value pair in FIELD_NAMES order, e.g. Properties =
     * [{sun:1},{dusk:0},...,{temperator:0}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first so no getter is called on an invalid object; such an
        // object prints only the fixed text.
        if (!isValid()) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("Properties = [");
        stringBuilder.append("{sun:");
        stringBuilder.append(realmGet$sun());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dusk:");
        stringBuilder.append(realmGet$dusk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wind:");
        stringBuilder.append(realmGet$wind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rain:");
        stringBuilder.append(realmGet$rain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dawn:");
        stringBuilder.append(realmGet$dawn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favored:");
        stringBuilder.append(realmGet$favored());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trigger:");
        stringBuilder.append(realmGet$trigger());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generic:");
        stringBuilder.append(realmGet$generic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smoke:");
        stringBuilder.append(realmGet$smoke());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{motion:");
        stringBuilder.append(realmGet$motion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closingContact:");
        stringBuilder.append(realmGet$closingContact());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warning:");
        stringBuilder.append(realmGet$warning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperature:");
        stringBuilder.append(realmGet$temperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperator:");
        stringBuilder.append(realmGet$temperator());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the stored row, Realm path, table name and row index, so it agrees
     * with equals and does not change when field values change.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();
    
        // Starts from 17 and mixes each part with a factor of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR with its high half; index 5 gives 5, and
        // index 4294967299 gives 3 XOR 1, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file; equal field values in different rows do not make them equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy is never equal to a standalone Properties even
        // when all field values agree.
        if (o == null || getClass() != o.getClass()) return false;

        PropertiesRealmProxy aProperties = (PropertiesRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProperties.realm.getPath();
        // Compares the file paths, treating two null paths as equal and a null path against a
        // non-null one as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProperties.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the file path and table name match.
        if (row.getIndex() != aProperties.row.getIndex()) return false;

        return true;
    }

}
