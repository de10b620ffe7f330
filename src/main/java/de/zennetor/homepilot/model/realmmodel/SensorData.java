/*
 * Stores one label/value pair, both as strings. With no primary key, identical pairs can be stored
 * more than once.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.RealmObject;
import io.realm.SensorDataRealmProxyInterface;

public class SensorData extends RealmObject implements SensorDataRealmProxyInterface {
    public String label;
    public String value;

    public SensorData(String label, String value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Realm needs this no-argument constructor, and it leaves both fields null.
     */
    public SensorData() {
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
