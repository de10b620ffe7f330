/*
 * Declares getter and setter pairs for a meter record's persisted fields, following the same
 * realmGet$/realmSet$ naming as the device interface. Besides scalar fields it exposes data, a
 * RealmList of SensorData readings, and a single linked PropertyItem.
 */
package io.realm;

import de.zennetor.homepilot.model.realmmodel.PropertyItem;
import de.zennetor.homepilot.model.realmmodel.SensorData;

public interface MeterRealmProxyInterface {
    public String realmGet$iconsetKey();
    public String realmGet$description();
    public int realmGet$iconSetInverted();
    public int realmGet$did();
    public int realmGet$favoredId();
    public String realmGet$name();
    public int realmGet$position();
    public boolean realmGet$avail();
    public boolean realmGet$statusValid();
    /**
     * data holds the meter's SensorData entries as a RealmList, so callers receive a list type
     * rather than a single reading.
     */
    public RealmList<SensorData> realmGet$data();
    public PropertyItem realmGet$propertyItem();
    public void realmSet$iconsetKey(String value);
    public void realmSet$description(String value);
    public void realmSet$iconSetInverted(int value);
    public void realmSet$did(int value);
    public void realmSet$favoredId(int value);
    public void realmSet$name(String value);
    public void realmSet$position(int value);
    public void realmSet$avail(boolean value);
    public void realmSet$statusValid(boolean value);
    public void realmSet$data(RealmList<SensorData> value);
    public void realmSet$propertyItem(PropertyItem value);
}
