/*
 * Declares a getter and a setter for each persisted field of a device record, named realmGet$ and
 * realmSet$ plus the field name. Code written against this interface, rather than the model class,
 * reads and writes values by casting an object to it, as the NewsReadItemRealm proxy does for its
 * own interface. Scalar fields are ints, booleans and Strings, messages and groups are RealmList
 * collections, and propertyItem links to a single PropertyItem.
 */
package io.realm;

import de.zennetor.homepilot.model.realmmodel.Message;
import de.zennetor.homepilot.model.realmmodel.PropertyItem;
import de.zennetor.homepilot.model.realmmodel.RealmInt;

public interface DeviceRealmProxyInterface {
    public String realmGet$iconsetKey();
    public String realmGet$description();
    public boolean realmGet$isExpanded();
    public int realmGet$iconSetInverted();
    public boolean realmGet$localFavored();
    public int realmGet$did();
    public int realmGet$favoredId();
    public int realmGet$deviceGroup();
    public String realmGet$name();
    /**
     * The messages field is a RealmList of Message objects, so the getter yields a collection
     * rather than a scalar copy of a value.
     */
    public RealmList<Message> realmGet$messages();
    public int realmGet$position();
    public int realmGet$hasErrors();
    public boolean realmGet$statusValid();
    public boolean realmGet$avail();
    public int realmGet$sync();
    public int realmGet$automated();
    public PropertyItem realmGet$propertyItem();
    /**
     * groups stores plain ints wrapped in RealmInt, because a RealmList here holds model objects
     * rather than primitive values.
     */
    public RealmList<RealmInt> realmGet$groups();
    public int realmGet$posMin();
    public int realmGet$posMax();
    public void realmSet$iconsetKey(String value);
    public void realmSet$description(String value);
    public void realmSet$isExpanded(boolean value);
    public void realmSet$iconSetInverted(int value);
    public void realmSet$localFavored(boolean value);
    public void realmSet$did(int value);
    public void realmSet$favoredId(int value);
    public void realmSet$deviceGroup(int value);
    public void realmSet$name(String value);
    public void realmSet$messages(RealmList<Message> value);
    public void realmSet$position(int value);
    public void realmSet$hasErrors(int value);
    public void realmSet$statusValid(boolean value);
    public void realmSet$avail(boolean value);
    public void realmSet$sync(int value);
    public void realmSet$automated(int value);
    public void realmSet$propertyItem(PropertyItem value);
    public void realmSet$groups(RealmList<RealmInt> value);
    public void realmSet$posMin(int value);
    public void realmSet$posMax(int value);
}
