// Stand-in for Realm Java 0.88's io.realm.RealmFieldType (not served): the column types of the
// in-memory tables (stubs/io/realm/internal/Table.java).
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DATE, OBJECT, LIST
}
