/*
 * Maps the StatusMap model onto a Realm table of seven non-nullable integer columns and gives the
 * model row-backed field access. initTable creates the table and its columns when the table is
 * absent. validateTable checks an existing table's column count, names, types and nullability, and
 * returns the column indices that every accessor reads through the shared columnInfo. Each getter
 * and setter checks the owning Realm, then reads or writes the bound row at the stored index. The
 * static helpers fill a new managed object from a JSONObject, a streaming JsonReader or another
 * StatusMap, or copy a managed one into a plain unmanaged StatusMap. toString, hashCode and equals
 * work from the realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import de.zennetor.homepilot.model.realmmodel.StatusMap;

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
 * Subclass of StatusMap whose field values live in a row of the class_StatusMap table, not in Java
 * fields; realm and row are used here without being declared, so they come from the superclass and
 * must be set before any accessor runs.
 */
public class StatusMapRealmProxy extends StatusMap
    implements RealmObjectProxy, StatusMapRealmProxyInterface {

    /**
     * Resolves each field's column index once per table, by name, so the accessors use a fixed
     * long instead of a name lookup on every call.
     */
    static final class StatusMapColumnInfo extends ColumnInfo {

        public final long PositionIndex;
        public final long ManuellbetriebIndex;
        public final long acttemperaturIndex;
        public final long slatpositionIndex;
        public final long relaisstatusIndex;
        public final long manualoverrideIndex;
        public final long automaticvalueIndex;

        StatusMapColumnInfo(String path, Table table) {
            // Capacity 7 matches the seven fields; each index is kept both in its own field and
            // under its field name, and the map is handed to the base class through setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.PositionIndex = getValidColumnIndex(path, table, "StatusMap", "Position");
            indicesMap.put("Position", this.PositionIndex);

            this.ManuellbetriebIndex = getValidColumnIndex(path, table, "StatusMap", "Manuellbetrieb");
            indicesMap.put("Manuellbetrieb", this.ManuellbetriebIndex);

            this.acttemperaturIndex = getValidColumnIndex(path, table, "StatusMap", "acttemperatur");
            indicesMap.put("acttemperatur", this.acttemperaturIndex);

            this.slatpositionIndex = getValidColumnIndex(path, table, "StatusMap", "slatposition");
            indicesMap.put("slatposition", this.slatpositionIndex);

            this.relaisstatusIndex = getValidColumnIndex(path, table, "StatusMap", "relaisstatus");
            indicesMap.put("relaisstatus", this.relaisstatusIndex);

            this.manualoverrideIndex = getValidColumnIndex(path, table, "StatusMap", "manualoverride");
            indicesMap.put("manualoverride", this.manualoverrideIndex);

            this.automaticvalueIndex = getValidColumnIndex(path, table, "StatusMap", "automaticvalue");
            indicesMap.put("automaticvalue", this.automaticvalueIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor and then read by all fourteen accessors to find their column.
     */
    private final StatusMapColumnInfo columnInfo;
    /**
     * Field names in column order, wrapped unmodifiable so getFieldNames can return the same list
     * to every caller without it being changed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Position");
        fieldNames.add("Manuellbetrieb");
        fieldNames.add("acttemperatur");
        fieldNames.add("slatposition");
        fieldNames.add("relaisstatus");
        fieldNames.add("manualoverride");
        fieldNames.add("automaticvalue");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Throws ClassCastException unless given a StatusMapColumnInfo, such as the one validateTable
     * returns.
     */
    StatusMapRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (StatusMapColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$Position() {
        // Every accessor runs this check before touching row, so none of them reads or writes once
        // the realm reports itself unusable.
        realm.checkIfValid();
        // Columns hold 64-bit integers; the int cast keeps only the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) row.getLong(columnInfo.PositionIndex);
    }

    @Override
    public void realmSet$Position(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, so any value written here reads back unchanged.
        row.setLong(columnInfo.PositionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$Manuellbetrieb() {
        realm.checkIfValid();
        // Same long-to-int narrowing as Position, against the Manuellbetrieb column.
        return (int) row.getLong(columnInfo.ManuellbetriebIndex);
    }

    @Override
    public void realmSet$Manuellbetrieb(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.ManuellbetriebIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$acttemperatur() {
        realm.checkIfValid();
        // Same long-to-int narrowing as Position, against the acttemperatur column.
        return (int) row.getLong(columnInfo.acttemperaturIndex);
    }

    @Override
    public void realmSet$acttemperatur(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.acttemperaturIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$slatposition() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.slatpositionIndex);
    }

    @Override
    public void realmSet$slatposition(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.slatpositionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$relaisstatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.relaisstatusIndex);
    }

    @Override
    public void realmSet$relaisstatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.relaisstatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$manualoverride() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.manualoverrideIndex);
    }

    @Override
    public void realmSet$manualoverride(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.manualoverrideIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$automaticvalue() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.automaticvalueIndex);
    }

    @Override
    public void realmSet$automaticvalue(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.automaticvalueIndex, value);
    }

    /**
     * Creates the class_StatusMap table with its seven non-nullable INTEGER columns, in
     * FIELD_NAMES order, only when it is missing; an existing table is returned without checking
     * its columns, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table;
        // Only the missing-table branch adds columns, so calling this again on an existing table
        // never adds duplicate columns.
        if (!transaction.hasTable("class_StatusMap")) {
            table = transaction.getTable("class_StatusMap");
            table.addColumn(RealmFieldType.INTEGER, "Position", false);
            table.addColumn(RealmFieldType.INTEGER, "Manuellbetrieb", false);
            table.addColumn(RealmFieldType.INTEGER, "acttemperatur", false);
            table.addColumn(RealmFieldType.INTEGER, "slatposition", false);
            table.addColumn(RealmFieldType.INTEGER, "relaisstatus", false);
            table.addColumn(RealmFieldType.INTEGER, "manualoverride", false);
            table.addColumn(RealmFieldType.INTEGER, "automaticvalue", false);
            table.setPrimaryKey("");
        } else {
            table = transaction.getTable("class_StatusMap");
        }
        return table;
    }

    /**
     * Throws RealmMigrationNeededException unless the stored table has exactly seven columns and
     * each field is present by name, of type INTEGER and not nullable; on success returns the
     * resolved indices used to construct proxies.
     */
    public static StatusMapColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_StatusMap")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The StatusMap class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_StatusMap");
        // An extra or missing column fails here before any name is checked, e.g. a table with
        // eight columns reports expected 7 but was 8.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Once the count check has passed, indices 0 to 6 cover every column, so this name-to-type
        // map holds all of them.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so the nullability tests below can address each column
        // by its index.
        final StatusMapColumnInfo columnInfo = new StatusMapColumnInfo(transaction.getPath(), table);

        // Each field goes through the same three checks: present, INTEGER, not nullable. The first
        // failure throws, and later fields are not examined.
        if (!columnTypes.containsKey("Position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Position' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.PositionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Position' does support null values in the existing Realm file. Use corresponding boxed type for field 'Position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("Manuellbetrieb")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Manuellbetrieb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Manuellbetrieb") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'Manuellbetrieb' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ManuellbetriebIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Manuellbetrieb' does support null values in the existing Realm file. Use corresponding boxed type for field 'Manuellbetrieb' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("acttemperatur")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'acttemperatur' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("acttemperatur") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'acttemperatur' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.acttemperaturIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'acttemperatur' does support null values in the existing Realm file. Use corresponding boxed type for field 'acttemperatur' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("slatposition")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'slatposition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("slatposition") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'slatposition' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.slatpositionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'slatposition' does support null values in the existing Realm file. Use corresponding boxed type for field 'slatposition' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("relaisstatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'relaisstatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("relaisstatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'relaisstatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.relaisstatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'relaisstatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'relaisstatus' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("manualoverride")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'manualoverride' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("manualoverride") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'manualoverride' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.manualoverrideIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'manualoverride' does support null values in the existing Realm file. Use corresponding boxed type for field 'manualoverride' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("automaticvalue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'automaticvalue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("automaticvalue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'automaticvalue' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.automaticvalueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'automaticvalue' does support null values in the existing Realm file. Use corresponding boxed type for field 'automaticvalue' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    /**
     * Must match the name used by initTable and validateTable, since all three refer to the same
     * table.
     */
    public static String getTableName() {
        return "class_StatusMap";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row. A key absent from json leaves that field as the new row holds it,
     * and an explicit JSON null throws IllegalArgumentException. getInt throws JSONException for
     * values it cannot read as an int.
     */
    @SuppressWarnings("cast")
    public static StatusMap createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The row exists before any key is read, so on a failure, fields set from earlier keys
        // keep their values.
        final StatusMap obj = realm.createObject(StatusMap.class);
        final StatusMapRealmProxyInterface objProxy = (StatusMapRealmProxyInterface) obj;
        if (json.has("Position")) {
            if (json.isNull("Position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Position to null.");
            } else {
                // JSONObject.getInt also accepts numeric strings and truncates fractional numbers,
                // so 12.7 is stored as 12.
                objProxy.realmSet$Position((int) json.getInt("Position"));
            }
        }
        if (json.has("Manuellbetrieb")) {
            if (json.isNull("Manuellbetrieb")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Manuellbetrieb to null.");
            } else {
                objProxy.realmSet$Manuellbetrieb((int) json.getInt("Manuellbetrieb"));
            }
        }
        if (json.has("acttemperatur")) {
            if (json.isNull("acttemperatur")) {
                throw new IllegalArgumentException("Trying to set non-nullable field acttemperatur to null.");
            } else {
                objProxy.realmSet$acttemperatur((int) json.getInt("acttemperatur"));
            }
        }
        if (json.has("slatposition")) {
            if (json.isNull("slatposition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field slatposition to null.");
            } else {
                objProxy.realmSet$slatposition((int) json.getInt("slatposition"));
            }
        }
        if (json.has("relaisstatus")) {
            if (json.isNull("relaisstatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field relaisstatus to null.");
            } else {
                objProxy.realmSet$relaisstatus((int) json.getInt("relaisstatus"));
            }
        }
        if (json.has("manualoverride")) {
            if (json.isNull("manualoverride")) {
                throw new IllegalArgumentException("Trying to set non-nullable field manualoverride to null.");
            } else {
                objProxy.realmSet$manualoverride((int) json.getInt("manualoverride"));
            }
        }
        if (json.has("automaticvalue")) {
            if (json.isNull("automaticvalue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field automaticvalue to null.");
            } else {
                objProxy.realmSet$automaticvalue((int) json.getInt("automaticvalue"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field, in any order. Unknown names are skipped, a repeated
     * name overwrites its column so the last value wins, and a null for any known field throws.
     */
    public static StatusMap createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final StatusMap obj = realm.createObject(StatusMap.class);
        final StatusMapRealmProxyInterface objProxy = (StatusMapRealmProxyInterface) obj;
        // beginObject and endObject bracket the loop; a stream not positioned at an object start
        // makes beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Position")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, so the reader has already moved past
                    // the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Position to null.");
                } else {
                    // nextInt throws if the token cannot be read as an exact int, e.g. 1.5.
                    objProxy.realmSet$Position((int) reader.nextInt());
                }
            } else if (name.equals("Manuellbetrieb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Manuellbetrieb to null.");
                } else {
                    objProxy.realmSet$Manuellbetrieb((int) reader.nextInt());
                }
            } else if (name.equals("acttemperatur")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field acttemperatur to null.");
                } else {
                    objProxy.realmSet$acttemperatur((int) reader.nextInt());
                }
            } else if (name.equals("slatposition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field slatposition to null.");
                } else {
                    objProxy.realmSet$slatposition((int) reader.nextInt());
                }
            } else if (name.equals("relaisstatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field relaisstatus to null.");
                } else {
                    objProxy.realmSet$relaisstatus((int) reader.nextInt());
                }
            } else if (name.equals("manualoverride")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field manualoverride to null.");
                } else {
                    objProxy.realmSet$manualoverride((int) reader.nextInt());
                }
            } else if (name.equals("automaticvalue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field automaticvalue to null.");
                } else {
                    objProxy.realmSet$automaticvalue((int) reader.nextInt());
                }
            } else {
                // Skipping the whole value, even a nested object or array, keeps the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns object unchanged when it is already bound to a Realm with the same path, so no
     * duplicate row is made; an object with a null realm, or one bound to another path, is copied
     * into a new row.
     */
    public static StatusMap copyOrUpdate(Realm realm, StatusMap object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static StatusMap copy(Realm realm, StatusMap newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A new row is created on every call; the source object is only read.
        StatusMap realmObject = realm.createObject(StatusMap.class);
        // The source-to-copy entry is recorded before the fields are filled, so the caller's cache
        // can map the source to its new managed row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((StatusMapRealmProxyInterface) realmObject).realmSet$Position(((StatusMapRealmProxyInterface) newObject).realmGet$Position());
        ((StatusMapRealmProxyInterface) realmObject).realmSet$Manuellbetrieb(((StatusMapRealmProxyInterface) newObject).realmGet$Manuellbetrieb());
        ((StatusMapRealmProxyInterface) realmObject).realmSet$acttemperatur(((StatusMapRealmProxyInterface) newObject).realmGet$acttemperatur());
        ((StatusMapRealmProxyInterface) realmObject).realmSet$slatposition(((StatusMapRealmProxyInterface) newObject).realmGet$slatposition());
        ((StatusMapRealmProxyInterface) realmObject).realmSet$relaisstatus(((StatusMapRealmProxyInterface) newObject).realmGet$relaisstatus());
        ((StatusMapRealmProxyInterface) realmObject).realmSet$manualoverride(((StatusMapRealmProxyInterface) newObject).realmGet$manualoverride());
        ((StatusMapRealmProxyInterface) realmObject).realmSet$automaticvalue(((StatusMapRealmProxyInterface) newObject).realmGet$automaticvalue());
        return realmObject;
    }

    /**
     * Builds an unmanaged StatusMap holding the same seven values. Returns null for a null input
     * or once currentDepth exceeds maxDepth, e.g. with maxDepth 0 and currentDepth 1.
     */
    public static StatusMap createDetachedCopy(StatusMap realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        StatusMap standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one detached object per source, together with the smallest depth at
        // which that source was reached.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StatusMap)cachedObject.object;
            }
            // Reached at a shallower depth than before, e.g. cached at minDepth 2 and now reached
            // at depth 1: the same object is refilled and minDepth is lowered to 1.
            standaloneObject = (StatusMap) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the new object is registered before its fields are filled, so later
            // lookups of this source return this instance.
            standaloneObject = new StatusMap();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((StatusMapRealmProxyInterface) standaloneObject).realmSet$Position(((StatusMapRealmProxyInterface) realmObject).realmGet$Position());
        ((StatusMapRealmProxyInterface) standaloneObject).realmSet$Manuellbetrieb(((StatusMapRealmProxyInterface) realmObject).realmGet$Manuellbetrieb());
        ((StatusMapRealmProxyInterface) standaloneObject).realmSet$acttemperatur(((StatusMapRealmProxyInterface) realmObject).realmGet$acttemperatur());
        ((StatusMapRealmProxyInterface) standaloneObject).realmSet$slatposition(((StatusMapRealmProxyInterface) realmObject).realmGet$slatposition());
        ((StatusMapRealmProxyInterface) standaloneObject).realmSet$relaisstatus(((StatusMapRealmProxyInterface) realmObject).realmGet$relaisstatus());
        ((StatusMapRealmProxyInterface) standaloneObject).realmSet$manualoverride(((StatusMapRealmProxyInterface) realmObject).realmGet$manualoverride());
        ((StatusMapRealmProxyInterface) standaloneObject).realmSet$automaticvalue(((StatusMapRealmProxyInterface) realmObject).realmGet$automaticvalue());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked first so the getters below, which all check the realm, are not reached on an
        // object that reports itself invalid.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text such as StatusMap = [{Position:3},{Manuellbetrieb:0},...], with fields in
        // FIELD_NAMES order.
        StringBuilder stringBuilder = new StringBuilder("StatusMap = [");
        stringBuilder.append("{Position:");
        stringBuilder.append(realmGet$Position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Manuellbetrieb:");
        stringBuilder.append(realmGet$Manuellbetrieb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acttemperatur:");
        stringBuilder.append(realmGet$acttemperatur());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slatposition:");
        stringBuilder.append(realmGet$slatposition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relaisstatus:");
        stringBuilder.append(realmGet$relaisstatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manualoverride:");
        stringBuilder.append(realmGet$manualoverride());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automaticvalue:");
        stringBuilder.append(realmGet$automaticvalue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity, not its field values, so two proxies on one row hash alike
        // whatever their contents.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and folds in each part as 31 * result + part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded to int by XORing its high and low halves, so index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two StatusMapRealmProxy instances on the same row: same realm path, same
     * table name and same row index, the same inputs hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain StatusMap never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        StatusMapRealmProxy aStatusMap = (StatusMapRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aStatusMap.realm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aStatusMap.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once the path and table are known to match.
        if (row.getIndex() != aStatusMap.row.getIndex()) return false;

        return true;
    }

}
