/*
 * Getter and setter pair for the int field val, implemented by RealmIntRealmProxy.
 */
package io.realm;

public interface RealmIntRealmProxyInterface {
    public int realmGet$val();
    public void realmSet$val(int value);
}
