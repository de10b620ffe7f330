/*
 * Describes one action a device offers, stored as a Realm object keyed by did. Each realmGet$ and
 * realmSet$ method reads or writes the field of the same name, implementing the proxy interface
 * through which Realm reaches the fields.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.ActionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * an action of a device
 */
public class Action extends RealmObject implements ActionRealmProxyInterface {

    /** the id of the action */
    @PrimaryKey
    public int did;

    /** name of the action */
    public String name;

    /** command id */
    public int cmdId;

    /** type of the action */
    public int type;

    /**
     * Stored next to cmdId and type; no range check is applied, so any int is kept.
     */
    public int param;

    /**
     * Null until set; it is read together with iconsetInverted.
     */
    public String iconset;

    /** 0 if the action doesn't use an inverted icon and 1 if it does. */
    public int iconsetInverted;

    public String description;

    /**
     * Getters return the plain field; on an object managed by Realm, the library's proxy subclass
     * supplies the stored value instead.
     */
    @Override
    public int realmGet$cmdId() {
        return cmdId;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$did() {
        return did;
    }

    @Override
    public String realmGet$iconset() {
        return iconset;
    }

    @Override
    public int realmGet$iconsetInverted() {
        return iconsetInverted;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$param() {
        return param;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * Setters assign without validation; a clash with another stored did is handled by Realm when
     * the object is saved, not here.
     */
    @Override
    public void realmSet$cmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$did(int did) {
        this.did = did;
    }

    @Override
    public void realmSet$iconset(String iconset) {
        this.iconset = iconset;
    }

    @Override
    public void realmSet$iconsetInverted(int iconsetInverted) {
        this.iconsetInverted = iconsetInverted;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$param(int param) {
        this.param = param;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

}
