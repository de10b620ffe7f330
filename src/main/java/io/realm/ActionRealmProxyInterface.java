/*
 * Sets out the accessor contract for the eight persisted Action fields. Each field has one
 * realmGet$ and one realmSet$ method, with int for the numeric fields and String for the text
 * fields.
 */
package io.realm;

public interface ActionRealmProxyInterface {
    public int realmGet$did();
    public String realmGet$name();
    public String realmGet$description();
    public int realmGet$type();
    public String realmGet$iconset();
    public int realmGet$iconsetInverted();
    public int realmGet$cmdId();
    public int realmGet$param();
    public void realmSet$did(int value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$type(int value);
    public void realmSet$iconset(String value);
    public void realmSet$iconsetInverted(int value);
    public void realmSet$cmdId(int value);
    public void realmSet$param(int value);
}
