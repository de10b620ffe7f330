/*
 * Sets out the accessor contract for CameraCounter's three fields. CameraCounterRealmProxy
 * implements it, and its copy and JSON helpers call through it.
 */
package io.realm;

public interface CameraCounterRealmProxyInterface {
    public String realmGet$uid();
    public long realmGet$counter_image();
    public long realmGet$counter_thumbnail();
    public void realmSet$uid(String value);
    public void realmSet$counter_image(long value);
    public void realmSet$counter_thumbnail(long value);
}
