/*
 * Stores one camera as a Realm object keyed by its string uid, with display data, an image-quality
 * choice, a link to its PropertyItem, and flags and counters for image refreshes. The
 * realmGet$/realmSet$ pairs read and write the matching fields for Realm. None of the fields is
 * marked as ignored, so the internal tracking flags and counters are persisted along with the
 * camera data.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.CameraRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * a camera
 */
public class Camera extends RealmObject implements CameraRealmProxyInterface {

    /** unique id of the camera */
    @PrimaryKey
    public String uid;

    /** friendly name */
    public String name;

    /** description */
    public String description;

    /** availability of camera */
    public int avail;

    /** uses high quality */
    public boolean isHighQuality = true;

    /** has permission to move the camera */
    public int canmoveview = -1;

    /** last time the image was updated */
    public Date lastImageUpdateDate;

    /** list position of the camera */
    public int listPosition;

    /**
     * Link to a separate PropertyItem object; it is null until assigned, and Realm stores it as a
     * link to another row.
     */
    public PropertyItem propertyItem;

    // internal tracking
    public boolean shouldUpdateThumbnail = true;
    /**
     * Both update flags start true, so a newly built camera reports that its thumbnail and its
     * image both need updating until code clears them.
     */
    public boolean shouldUpdateImage = true;
    /**
     * Also starts true; it is independent of the two update flags, and nothing in this class ties
     * them together.
     */
    public boolean shouldIgnoreImage = true;

    /**
     * Starts at 0 and is an int here, while CameraCounter keeps separate long counters keyed by
     * uid.
     */
    public int thumbnailCounter;
    public int imageCounter;

    /**
     * Getters return the fields directly; canmoveview reads -1 until a value is set.
     */
    @Override
    public int realmGet$avail() {
        return avail;
    }

    @Override
    public int realmGet$canmoveview() {
        return canmoveview;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$imageCounter() {
        return imageCounter;
    }

    @Override
    public boolean realmGet$isHighQuality() {
        return isHighQuality;
    }

    @Override
    public Date realmGet$lastImageUpdateDate() {
        return lastImageUpdateDate;
    }

    @Override
    public int realmGet$listPosition() {
        return listPosition;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public PropertyItem realmGet$propertyItem() {
        return propertyItem;
    }

    @Override
    public boolean realmGet$shouldIgnoreImage() {
        return shouldIgnoreImage;
    }

    @Override
    public boolean realmGet$shouldUpdateImage() {
        return shouldUpdateImage;
    }

    @Override
    public boolean realmGet$shouldUpdateThumbnail() {
        return shouldUpdateThumbnail;
    }

    @Override
    public int realmGet$thumbnailCounter() {
        return thumbnailCounter;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    /**
     * Setters store values unchanged; avail and canmoveview accept any int.
     */
    @Override
    public void realmSet$avail(int avail) {
        this.avail = avail;
    }

    @Override
    public void realmSet$canmoveview(int canmoveview) {
        this.canmoveview = canmoveview;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$imageCounter(int imageCounter) {
        this.imageCounter = imageCounter;
    }

    @Override
    public void realmSet$isHighQuality(boolean isHighQuality) {
        this.isHighQuality = isHighQuality;
    }

    /**
     * Stores the given Date reference as is, so later changes to that Date object show through on
     * an unmanaged camera.
     */
    @Override
    public void realmSet$lastImageUpdateDate(Date lastImageUpdateDate) {
        this.lastImageUpdateDate = lastImageUpdateDate;
    }

    @Override
    public void realmSet$listPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$propertyItem(PropertyItem propertyItem) {
        this.propertyItem = propertyItem;
    }

    @Override
    public void realmSet$shouldIgnoreImage(boolean shouldIgnoreImage) {
        this.shouldIgnoreImage = shouldIgnoreImage;
    }

    @Override
    public void realmSet$shouldUpdateImage(boolean shouldUpdateImage) {
        this.shouldUpdateImage = shouldUpdateImage;
    }

    @Override
    public void realmSet$shouldUpdateThumbnail(boolean shouldUpdateThumbnail) {
        this.shouldUpdateThumbnail = shouldUpdateThumbnail;
    }

    @Override
    public void realmSet$thumbnailCounter(int thumbnailCounter) {
        this.thumbnailCounter = thumbnailCounter;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

}
