// Stand-in for Realm Java 0.88's io.realm.internal.Table (not served): an in-memory table of one
// model class, with the members the generated proxies and the stand-in Realm call. Rows are Row
// objects; a row's index is its current position, so deleting a row moves the ones after it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Table {
    public static final long NO_MATCH = -1;

    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private final List<Table> linkTargets = new ArrayList<Table>();
    final List<Row> rows = new ArrayList<Row>();
    private long primaryKey = NO_MATCH;

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean nullable) {
        return addColumn(type, name, nullable, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, true, target);
    }

    private long addColumn(RealmFieldType type, String name, boolean nullable, Table target) {
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(nullable);
        linkTargets.add(target);
        for (Row row : rows) {
            row.addColumn(this, columnNames.size() - 1);
        }
        return columnNames.size() - 1;
    }

    /** "" means no primary key. */
    public void setPrimaryKey(String columnName) {
        // Realm's own Table refuses a key column that already holds duplicate values, but this
        // stub only records the index and checks nothing, and a name that is not a column leaves
        // the table with no key.
        primaryKey = columnName.isEmpty() ? NO_MATCH : getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public Table getLinkTarget(long columnIndex) {
        return linkTargets.get((int) columnIndex);
    }

    public boolean hasSameSchema(Table table) {
        return columnNames.equals(table.columnNames) && columnTypes.equals(table.columnTypes);
    }

    public long size() {
        return rows.size();
    }

    /** Adds a row with each column's default (0, false, "" or null) and returns its index. */
    public long addEmptyRow() {
        Row row = new Row(this);
        for (int i = 0; i < columnNames.size(); i++) {
            row.addColumn(this, i);
        }
        rows.add(row);
        return rows.size() - 1;
    }

    public Row getUncheckedRow(long index) {
        return rows.get((int) index);
    }

    public long findFirstLong(long columnIndex, long value) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getLong(columnIndex) == value) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnIndex, String value) {
        for (int i = 0; i < rows.size(); i++) {
            String stored = rows.get(i).getString(columnIndex);
            if (stored == null ? value == null : stored.equals(value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    Object defaultValue(int columnIndex) {
        switch (columnTypes.get(columnIndex)) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case STRING: return columnNullable.get(columnIndex) ? null : "";
            case LIST: return new LinkView(linkTargets.get(columnIndex));
            default: return null;
        }
    }

    void remove(Row row) {
        rows.remove(row);
        row.detach();
    }
}
