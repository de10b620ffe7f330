/*
 * Keeps long-valued thumbnail and image counters for a camera identified by uid, with plain Realm
 * accessors for each field.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.CameraCounterRealmProxyInterface;
import io.realm.RealmObject;

public class CameraCounter extends RealmObject implements CameraCounterRealmProxyInterface {
    public String uid;
    public long counter_thumbnail;
    public long counter_image;

    @Override
    public long realmGet$counter_image() {
        return counter_image;
    }

    @Override
    public long realmGet$counter_thumbnail() {
        return counter_thumbnail;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$counter_image(long counter_image) {
        this.counter_image = counter_image;
    }

    @Override
    public void realmSet$counter_thumbnail(long counter_thumbnail) {
        this.counter_thumbnail = counter_thumbnail;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

}
