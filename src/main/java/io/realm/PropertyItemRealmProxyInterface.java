/*
 * Declares a getter and setter for each of five fields: properties, p2pinfo, statusesMap,
 * isEditing and rank. Proxy classes implement such interfaces so that these calls are served from
 * the stored row, as RealmIntRealmProxy does for RealmIntRealmProxyInterface.
 */
package io.realm;

import de.zennetor.homepilot.model.realmmodel.P2pInfo;
import de.zennetor.homepilot.model.realmmodel.Properties;
import de.zennetor.homepilot.model.realmmodel.StatusMap;

public interface PropertyItemRealmProxyInterface {
    public Properties realmGet$properties();
    public P2pInfo realmGet$p2pinfo();
    public StatusMap realmGet$statusesMap();
    public boolean realmGet$isEditing();
    public int realmGet$rank();
    public void realmSet$properties(Properties value);
    public void realmSet$p2pinfo(P2pInfo value);
    public void realmSet$statusesMap(StatusMap value);
    public void realmSet$isEditing(boolean value);
    public void realmSet$rank(int value);
}
