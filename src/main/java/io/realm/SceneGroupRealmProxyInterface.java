/*
 * Declares paired get and set accessors for six scene-group fields: four plain values, plus two
 * RealmList fields whose elements are RealmInt and Scene objects.
 */
package io.realm;

import de.zennetor.homepilot.model.realmmodel.RealmInt;
import de.zennetor.homepilot.model.realmmodel.Scene;

public interface SceneGroupRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$description();
    public int realmGet$sync();
    /**
     * The sids list holds RealmInt elements, separate from the Scene objects returned by
     * realmGet$scenes.
     */
    public RealmList<RealmInt> realmGet$sids();
    public RealmList<Scene> realmGet$scenes();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$sync(int value);
    public void realmSet$sids(RealmList<RealmInt> value);
    public void realmSet$scenes(RealmList<Scene> value);
}
