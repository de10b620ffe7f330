// Stand-in for Realm Java 0.88's io.realm.RealmQuery (not served): equality conditions on the
// in-memory table of one model class. Conditions in a row are ANDed; or() starts an alternative;
// beginGroup()/endGroup() bracket a sub-query.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Only equality on String, int and boolean fields can be queried here, whereas Realm's RealmQuery
 * also offers range, text, null and other conditions as well as sorting.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    /** Each group is a list of alternatives, each alternative a list of conditions. */
    private final Deque<List<List<Predicate<Row>>>> groups = new ArrayDeque<List<List<Predicate<Row>>>>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        beginGroup();
    }

    private long column(String fieldName) {
        long column = table.getColumnIndex(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        return column;
    }

    private RealmQuery<E> add(Predicate<Row> condition) {
        List<List<Predicate<Row>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static Predicate<Row> matches(List<List<Predicate<Row>>> group) {
        return row -> group.stream().anyMatch(conditions -> conditions.stream().allMatch(c -> c.test(row)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        long column = column(fieldName);
        return add(row -> Objects.equals(row.getString(column), value));
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        long column = column(fieldName);
        return add(row -> row.getLong(column) == value);
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        long column = column(fieldName);
        return add(row -> row.getBoolean(column) == value);
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<Predicate<Row>>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Row>>> group = new ArrayList<List<Predicate<Row>>>();
        group.add(new ArrayList<Predicate<Row>>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(matches(groups.pop()));
    }

    /**
     * Unlike Realm, whose RealmResults stay live and follow later changes to the data, this stub
     * collects the matching objects once into a fixed list when it runs.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        Predicate<Row> matches = matches(groups.getLast());
        List<E> found = new ArrayList<E>();
        for (long i = 0; i < table.size(); i++) {
            if (matches.test(table.getUncheckedRow(i))) {
                found.add(realm.get(clazz, i));
            }
        }
        return new RealmResults<E>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }
}
