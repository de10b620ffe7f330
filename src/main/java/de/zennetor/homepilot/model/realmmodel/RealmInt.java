/*
 * Wraps one int in a RealmObject so plain ids can sit in a RealmList, as SceneGroup.sids does.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.RealmIntRealmProxyInterface;
import io.realm.RealmObject;

public class RealmInt extends RealmObject implements RealmIntRealmProxyInterface {
    public int val;

    /**
     * Realm needs this no-argument constructor to create instances, and it leaves val at 0.
     */
    public RealmInt() {
    }

    public RealmInt(int value) {
        this.val = value;
    }

    @Override
    public int realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(int val) {
        this.val = val;
    }
}
