/*
 * Realm-persisted record that groups a Properties, a P2pInfo and a StatusMap with an editing flag
 * and a rank, and Scene points to one through propertyItem. The realmGet$/realmSet$ pairs
 * implement the generated proxy interface. On objects Realm does not manage, they just read and
 * write the public fields.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.PropertyItemRealmProxyInterface;
import io.realm.RealmObject;

public class PropertyItem extends RealmObject implements PropertyItemRealmProxyInterface {
    public Properties properties;
    public P2pInfo p2pinfo;
    public StatusMap statusesMap;

    /**
     * Starts false only for objects created with new.
     */
    public boolean isEditing = false;

    /**
     * Defaults to 0, and nothing here keeps ranks unique or ordered.
     */
    public int rank;

    @Override
    public boolean realmGet$isEditing() {
        return isEditing;
    }

    @Override
    public P2pInfo realmGet$p2pinfo() {
        return p2pinfo;
    }

    @Override
    public Properties realmGet$properties() {
        return properties;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public StatusMap realmGet$statusesMap() {
        return statusesMap;
    }

    @Override
    public void realmSet$isEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    @Override
    public void realmSet$p2pinfo(P2pInfo p2pinfo) {
        this.p2pinfo = p2pinfo;
    }

    @Override
    public void realmSet$properties(Properties properties) {
        this.properties = properties;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public void realmSet$statusesMap(StatusMap statusesMap) {
        this.statusesMap = statusesMap;
    }
}
