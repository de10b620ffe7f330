/*
 * Represents a device from the central unit as a Realm object keyed by did, holding display data,
 * state flags, position limits, linked messages and group ids, and a link to its PropertyItem. The
 * realmGet$/realmSet$ pairs give Realm access to each field, and the list getters and setters use
 * the raw RealmList type. By default a new device is available, has a valid status and no errors,
 * is not locally favored and is collapsed. isExpanded is persisted too, because it is not ignored.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.DeviceRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * represents a device, identified by its id on the central unit.
 */
public class Device extends RealmObject implements DeviceRealmProxyInterface {


    /** the device identifier on the CU*/
    @PrimaryKey
    public int did;

    /** favored id */
    public int favoredId;

    /** local favored state */
    public boolean localFavored = false;

    /** key of the iconset to be used*/
    public String iconsetKey;

    /**
     * Starts at 0; note the capital S, unlike Action's iconsetInverted, so the accessor names
     * differ as well.
     */
    public int iconSetInverted = 0;

    /** display name */
    public String name;

    /** description */
    public String description;

    /** position of the device */
    public int position;

    /** availability of the device*/
    public boolean avail = true;

    /** whether the status of the device is valid */
    public boolean statusValid = true;

    /** errors of the device*/
    public int hasErrors = 0;

    /** list of associated messages to the device */
    public RealmList<Message> messages;

    /**
     * A single group number kept apart from the groups list below; this class does not keep the
     * two in step.
     */
    public int deviceGroup;

    /**
     * Group memberships as a list of RealmInt elements; null until assigned on an unmanaged
     * device.
     */
    public RealmList<RealmInt> groups;

    /** lower position */
    public int posMin;

    /** upper position */
    public int posMax;

    /**
     * Plain int kept with the device; no range is enforced.
     */
    public int automated;

    public int sync;

    /** list of properties */
    public PropertyItem propertyItem;

    // internal
    public boolean isExpanded = false;

    /**
     * Each getter returns its field directly; a managed device's Realm proxy supplies the stored
     * values instead.
     */
    @Override
    public int realmGet$automated() {
        return automated;
    }

    @Override
    public boolean realmGet$avail() {
        return avail;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$deviceGroup() {
        return deviceGroup;
    }

    @Override
    public int realmGet$did() {
        return did;
    }

    @Override
    public int realmGet$favoredId() {
        return favoredId;
    }

    /**
     * Returns the raw RealmList type, so callers must cast the elements to RealmInt themselves.
     */
    @Override
    public RealmList realmGet$groups() {
        return groups;
    }

    @Override
    public int realmGet$hasErrors() {
        return hasErrors;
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
    public boolean realmGet$isExpanded() {
        return isExpanded;
    }

    @Override
    public boolean realmGet$localFavored() {
        return localFavored;
    }

    /**
     * Also raw; the elements are Message objects, and the list may be null on an unmanaged device.
     */
    @Override
    public RealmList realmGet$messages() {
        return messages;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$posMax() {
        return posMax;
    }

    @Override
    public int realmGet$posMin() {
        return posMin;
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

    @Override
    public int realmGet$sync() {
        return sync;
    }

    /**
     * Setters assign without checks, so posMin may be set above posMax and hasErrors to any int.
     */
    @Override
    public void realmSet$automated(int automated) {
        this.automated = automated;
    }

    @Override
    public void realmSet$avail(boolean avail) {
        this.avail = avail;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$deviceGroup(int deviceGroup) {
        this.deviceGroup = deviceGroup;
    }

    @Override
    public void realmSet$did(int did) {
        this.did = did;
    }

    @Override
    public void realmSet$favoredId(int favoredId) {
        this.favoredId = favoredId;
    }

    /**
     * Accepts a raw RealmList, so the compiler cannot check that its elements are RealmInt.
     */
    @Override
    public void realmSet$groups(RealmList groups) {
        this.groups = groups;
    }

    @Override
    public void realmSet$hasErrors(int hasErrors) {
        this.hasErrors = hasErrors;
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
    public void realmSet$isExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public void realmSet$localFavored(boolean localFavored) {
        this.localFavored = localFavored;
    }

    /**
     * Same as groups: the compiler does not check the element type Message here.
     */
    @Override
    public void realmSet$messages(RealmList messages) {
        this.messages = messages;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$posMax(int posMax) {
        this.posMax = posMax;
    }

    @Override
    public void realmSet$posMin(int posMin) {
        this.posMin = posMin;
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

    @Override
    public void realmSet$sync(int sync) {
        this.sync = sync;
    }

}
