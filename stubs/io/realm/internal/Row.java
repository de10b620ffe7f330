// Stand-in for Realm Java 0.88's io.realm.internal.Row (not served): one row of an in-memory
// Table. A link holds the target Row itself, so it survives the deletion of other rows; a link to
// a deleted row reads as null.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Row in this stub is a concrete class that keeps its values in a Java list. In Realm Java, Row is
 * an interface, and its rows live in native tables.
 */
public class Row {
    private final Table table;
    private final List<Object> values = new ArrayList<Object>();
    private boolean attached = true;

    Row(Table table) {
        this.table = table;
    }

    void addColumn(Table table, int columnIndex) {
        values.add(table.defaultValue(columnIndex));
    }

    void detach() {
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return table.rows.indexOf(this);
    }

    /** Removes this row from its table. */
    public void remove() {
        table.remove(this);
    }

    private Object get(long columnIndex) {
        return values.get((int) columnIndex);
    }

    private void set(long columnIndex, Object value) {
        values.set((int) columnIndex, value);
    }

    public long getLong(long columnIndex) {
        return (Long) get(columnIndex);
    }

    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) get(columnIndex);
    }

    public void setBoolean(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    public void setString(long columnIndex, String value) {
        set(columnIndex, value);
    }

    public Date getDate(long columnIndex) {
        Date date = (Date) get(columnIndex);
        return date == null ? null : new Date(date.getTime());
    }

    public void setDate(long columnIndex, Date value) {
        set(columnIndex, new Date(value.getTime()));
    }

    public boolean isNull(long columnIndex) {
        return get(columnIndex) == null;
    }

    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    public boolean isNullLink(long columnIndex) {
        Row target = (Row) get(columnIndex);
        return target == null || !target.attached;
    }

    public long getLink(long columnIndex) {
        return ((Row) get(columnIndex)).getIndex();
    }

    public void setLink(long columnIndex, long value) {
        set(columnIndex, table.getLinkTarget(columnIndex).getUncheckedRow(value));
    }

    public void nullifyLink(long columnIndex) {
        set(columnIndex, null);
    }

    public LinkView getLinkList(long columnIndex) {
        return (LinkView) get(columnIndex);
    }
}
