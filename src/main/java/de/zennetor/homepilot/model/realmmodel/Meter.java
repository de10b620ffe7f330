/*
 * Stores a meter as a Realm object keyed by did, with display and state fields like Device plus a
 * list of SensorData readings and a link to a PropertyItem. The realmGet$/realmSet$ pairs expose
 * each field to Realm, and the data accessors use the raw RealmList type.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.MeterRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Meter
 *
 * a meter and its sensor data
 */
public class Meter extends RealmObject implements MeterRealmProxyInterface {


    /**
     * Primary key, so Realm keeps at most one stored meter per did.
     */
    @PrimaryKey
    public int did;

    public int favoredId;

    public String iconsetKey;

    /**
     * Starts at 0; it is spelled iconSetInverted, matching Device rather than Action.
     */
    public int iconSetInverted = 0;

    public String name;

    public String description;

    public int position;

    /**
     * A new meter starts available and with a valid status until the setters change them.
     */
    public boolean avail = true;

    public boolean statusValid = true;

    /**
     * Sensor readings as SensorData elements; null until a list is assigned on an unmanaged meter.
     */
    public RealmList<SensorData> data;

    public PropertyItem propertyItem;

    @Override
    public boolean realmGet$avail() {
        return avail;
    }

    /**
     * Raw return type, so callers must cast the elements to SensorData.
     */
    @Override
    public RealmList realmGet$data() {
        return data;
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
    public int realmGet$favoredId() {
        return favoredId;
    }

    @Override
    public int realmGet$iconSetInverted() {
        return iconSetInverted;
    }

    @Override
    public String realmGet$iconsetKey() {
        return iconsetKey;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public PropertyItem realmGet$propertyItem() {
        return propertyItem;
    }

    @Override
    public boolean realmGet$statusValid() {
        return statusValid;
    }

    /**
     * Setters assign directly without validation.
     */
    @Override
    public void realmSet$avail(boolean avail) {
        this.avail = avail;
    }

    /**
     * Takes a raw RealmList; the compiler does not check that it holds SensorData.
     */
    @Override
    public void realmSet$data(RealmList data) {
        this.data = data;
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
    public void realmSet$favoredId(int favoredId) {
        this.favoredId = favoredId;
    }

    @Override
    public void realmSet$iconSetInverted(int iconSetInverted) {
        this.iconSetInverted = iconSetInverted;
    }

    @Override
    public void realmSet$iconsetKey(String iconsetKey) {
        this.iconsetKey = iconsetKey;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$propertyItem(PropertyItem propertyItem) {
        this.propertyItem = propertyItem;
    }

    @Override
    public void realmSet$statusValid(boolean statusValid) {
        this.statusValid = statusValid;
    }
}
