/*
 * Declares the accessor pairs through which code reaches the stored fields of a scene record.
 * There is a realmGet$ and a realmSet$ method for each field: integer ids and flags, two text
 * fields, a linked PropertyItem, a RealmList of Action entries and a boolean. Callers cast objects
 * to this interface to read or write those fields.
 */
package io.realm;

import de.zennetor.homepilot.model.realmmodel.Action;
import de.zennetor.homepilot.model.realmmodel.PropertyItem;

public interface SceneRealmProxyInterface {
    public int realmGet$sid();
    public String realmGet$name();
    public String realmGet$description();
    public int realmGet$favoredId();
    public PropertyItem realmGet$propertyItem();
    public RealmList<Action> realmGet$actions();
    public int realmGet$isExecutable();
    public int realmGet$isActive();
    public int realmGet$sync();
    public boolean realmGet$localFavored();
    public void realmSet$sid(int value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$favoredId(int value);
    public void realmSet$propertyItem(PropertyItem value);
    public void realmSet$actions(RealmList<Action> value);
    public void realmSet$isExecutable(int value);
    public void realmSet$isActive(int value);
    public void realmSet$sync(int value);
    public void realmSet$localFavored(boolean value);
}
