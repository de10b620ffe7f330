/*
 * Declares the getter and setter pairs for the label and value text fields.
 */
package io.realm;

public interface SensorDataRealmProxyInterface {
    public String realmGet$label();
    public String realmGet$value();
    public void realmSet$label(String value);
    public void realmSet$value(String value);
}
