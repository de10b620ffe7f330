/*
 * Sets out the accessor contract for the fourteen persisted Camera fields, with one realmGet$ and
 * realmSet$ pair for each. Besides ints, Strings and booleans, it covers a link to a PropertyItem
 * object and a java.util.Date for the last image update. An implementation must therefore handle a
 * related object and a timestamp as well as plain values.
 */
package io.realm;

import de.zennetor.homepilot.model.realmmodel.PropertyItem;

import java.util.Date;

public interface CameraRealmProxyInterface {
    public String realmGet$uid();
    public String realmGet$name();
    public String realmGet$description();
    public int realmGet$avail();
    public int realmGet$listPosition();
    public int realmGet$canmoveview();
    public PropertyItem realmGet$propertyItem();
    public boolean realmGet$isHighQuality();
    public boolean realmGet$shouldUpdateImage();
    public boolean realmGet$shouldUpdateThumbnail();
    public boolean realmGet$shouldIgnoreImage();
    public Date realmGet$lastImageUpdateDate();
    public int realmGet$imageCounter();
    public int realmGet$thumbnailCounter();
    public void realmSet$uid(String value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$avail(int value);
    public void realmSet$listPosition(int value);
    public void realmSet$canmoveview(int value);
    public void realmSet$propertyItem(PropertyItem value);
    public void realmSet$isHighQuality(boolean value);
    public void realmSet$shouldUpdateImage(boolean value);
    public void realmSet$shouldUpdateThumbnail(boolean value);
    public void realmSet$shouldIgnoreImage(boolean value);
    public void realmSet$lastImageUpdateDate(Date value);
    public void realmSet$imageCounter(int value);
    public void realmSet$thumbnailCounter(int value);
}
