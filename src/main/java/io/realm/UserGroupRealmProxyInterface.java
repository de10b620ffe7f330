/*
 * Declares getter and setter pairs for a user group's integer gid and sync values, its name and
 * description strings, and its RealmList of Device objects.
 */
package io.realm;

import de.zennetor.homepilot.model.realmmodel.Device;

public interface UserGroupRealmProxyInterface {
    public int realmGet$gid();
    public String realmGet$name();
    public String realmGet$description();
    public RealmList<Device> realmGet$devices();
    public int realmGet$sync();
    public void realmSet$gid(int value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$devices(RealmList<Device> value);
    public void realmSet$sync(int value);
}
