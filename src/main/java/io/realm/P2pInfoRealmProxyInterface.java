/*
 * Declares realmGet$/realmSet$ String accessor pairs for the six P2pInfo fields, so
 * P2pInfoRealmProxy's JSON and copy helpers can reach any P2pInfo's fields through a cast to this
 * interface.
 */
package io.realm;

public interface P2pInfoRealmProxyInterface {
    public String realmGet$p2puid();
    public void realmSet$p2puid(String value);
    public String realmGet$p2ppw();
    public void realmSet$p2ppw(String value);
    public String realmGet$p2puser();
    public void realmSet$p2puser(String value);
    public String realmGet$p2pip();
    public void realmSet$p2pip(String value);
    public String realmGet$p2pmediaport();
    public void realmSet$p2pmediaport(String value);
    public String realmGet$p2pwebport();
    public void realmSet$p2pwebport(String value);
}
