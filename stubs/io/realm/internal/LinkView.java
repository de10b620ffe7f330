// Stand-in for Realm Java 0.88's io.realm.internal.LinkView (not served): the rows a list column
// of one Row links to, in order. Deleted target rows drop out of the list.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {
    private final Table targetTable;
    private final List<Row> targets = new ArrayList<Row>();

    LinkView(Table targetTable) {
        this.targetTable = targetTable;
    }

    private List<Row> targets() {
        for (int i = targets.size() - 1; i >= 0; i--) {
            if (!targets.get(i).isAttached()) {
                targets.remove(i);
            }
        }
        return targets;
    }

    public Table getTargetTable() {
        return targetTable;
    }

    public long size() {
        return targets().size();
    }

    public long getTargetRowIndex(long pos) {
        return targets().get((int) pos).getIndex();
    }

    public void add(long rowIndex) {
        targets().add(targetTable.getUncheckedRow(rowIndex));
    }

    public void insert(long pos, long rowIndex) {
        targets().add((int) pos, targetTable.getUncheckedRow(rowIndex));
    }

    public void set(long pos, long rowIndex) {
        targets().set((int) pos, targetTable.getUncheckedRow(rowIndex));
    }

    public void remove(long pos) {
        targets().remove((int) pos);
    }

    public void clear() {
        targets.clear();
    }

    /** Deletes every target row from its table, which empties this list. */
    public void removeAllTargetRows() {
        for (Row row : new ArrayList<Row>(targets())) {
            row.remove();
        }
        targets.clear();
    }
}
