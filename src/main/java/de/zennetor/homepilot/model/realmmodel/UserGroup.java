/*
 * Persists a group of devices under the primary key gid, with a name, a description, a sync value
 * and the list of Device objects it contains. Accessors follow the realmmodel proxy-interface
 * pattern.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserGroupRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class UserGroup extends RealmObject implements UserGroupRealmProxyInterface {
    @PrimaryKey
    public int gid;
    public String name;
    public String description;

    /**
     * The list links to Device objects in list order. RealmList does not enforce uniqueness, so
     * the same Device can appear more than once.
     */
    public RealmList<Device> devices;
    public int sync;

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$devices() {
        return devices;
    }

    @Override
    public int realmGet$gid() {
        return gid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$sync() {
        return sync;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$devices(RealmList devices) {
        this.devices = devices;
    }

    @Override
    public void realmSet$gid(int gid) {
        this.gid = gid;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$sync(int sync) {
        this.sync = sync;
    }
}
