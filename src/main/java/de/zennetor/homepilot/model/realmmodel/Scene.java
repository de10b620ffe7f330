/*
 * Persists one scene with its name and description, a favorite id, the PropertyItem that holds its
 * properties and status, and the ordered list of Action objects it runs. sid is the primary key,
 * so Realm keeps at most one stored Scene per sid, and an insert-or-update by key overwrites the
 * stored object. SceneGroup holds Scenes in its scenes list.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SceneRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Scene extends RealmObject implements SceneRealmProxyInterface {
    @PrimaryKey
    public int sid;
    public String name;
    public String description;
    public int favoredId;
    public PropertyItem propertyItem;
    public RealmList<Action> actions;
    /**
     * isExecutable, isActive and sync are ints, not booleans, so they keep whatever number is set
     * and no 0/1 range is enforced.
     */
    public int isExecutable;
    public int isActive;
    public int sync;

    /**
     * Defaults to false for new objects. It is held apart from favoredId, and nothing in this
     * class keeps the two in agreement.
     */
    public boolean localFavored = false;

    @Override
    public RealmList realmGet$actions() {
        return actions;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$favoredId() {
        return favoredId;
    }

    @Override
    public int realmGet$isActive() {
        return isActive;
    }

    @Override
    public int realmGet$isExecutable() {
        return isExecutable;
    }

    @Override
    public boolean realmGet$localFavored() {
        return localFavored;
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
    public int realmGet$sid() {
        return sid;
    }

    @Override
    public int realmGet$sync() {
        return sync;
    }

    @Override
    public void realmSet$actions(RealmList actions) {
        this.actions = actions;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$favoredId(int favoredId) {
        this.favoredId = favoredId;
    }

    @Override
    public void realmSet$isActive(int isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isExecutable(int isExecutable) {
        this.isExecutable = isExecutable;
    }

    @Override
    public void realmSet$localFavored(boolean localFavored) {
        this.localFavored = localFavored;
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
    public void realmSet$sid(int sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$sync(int sync) {
        this.sync = sync;
    }
}
