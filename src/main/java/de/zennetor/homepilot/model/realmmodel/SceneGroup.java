/*
 * Persists a named group of scenes under the primary key id. Membership is held twice: sids lists
 * scene ids as RealmInt wrappers, and scenes holds the Scene objects themselves. Nothing in this
 * class keeps the two lists consistent, so code that edits one must update the other. Accessors
 * follow the proxy-interface pattern of the other realmmodel classes.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SceneGroupRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class SceneGroup extends RealmObject implements SceneGroupRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String name;
    public String description;
    public int sync;

    /**
     * Holds bare ids as RealmInt elements in list order, and duplicates are not rejected.
     */
    public RealmList<RealmInt> sids;

    public RealmList<Scene> scenes;

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$scenes() {
        return scenes;
    }

    @Override
    public RealmList realmGet$sids() {
        return sids;
    }

    @Override
    public int realmGet$sync() {
        return sync;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$scenes(RealmList scenes) {
        this.scenes = scenes;
    }

    @Override
    public void realmSet$sids(RealmList sids) {
        this.sids = sids;
    }

    @Override
    public void realmSet$sync(int sync) {
        this.sync = sync;
    }
}
