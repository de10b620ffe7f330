/*
 * Holds peer-to-peer connection data as strings stored in Realm, with one realmGet$/realmSet$ pair
 * per field for Realm's access. Every field starts as an empty string, so a new instance returns
 * no nulls until a setter stores one. Ports are kept as strings, and no parsing is done here.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.P2pInfoRealmProxyInterface;
import io.realm.RealmObject;

/**
 * P2pInfo
 *
 * peer-to-peer connection data
 */
public class P2pInfo extends RealmObject implements P2pInfoRealmProxyInterface {

    /**
     * No primary key is declared, so Realm allows more than one P2pInfo row.
     */
    public String p2puid = "";

    /** Passwort */
    public String p2ppw = "";

    /** Benutzername */
    public String p2puser = "";

    /** IP-Adresse */
    public String p2pip = "";

    /** Media-Port */
    public String p2pmediaport = "";

    /** Web-Port */
    public String p2pwebport = "";

    /**
     * Getters return the fields directly, with no trimming or defaults applied.
     */
    @Override
    public String realmGet$p2pip() {
        return p2pip;
    }

    @Override
    public String realmGet$p2pmediaport() {
        return p2pmediaport;
    }

    @Override
    public String realmGet$p2ppw() {
        return p2ppw;
    }

    @Override
    public String realmGet$p2puid() {
        return p2puid;
    }

    @Override
    public String realmGet$p2puser() {
        return p2puser;
    }

    @Override
    public String realmGet$p2pwebport() {
        return p2pwebport;
    }

    /**
     * Setters store the value unchanged, including null or a non-numeric port.
     */
    @Override
    public void realmSet$p2pip(String p2pip) {
        this.p2pip = p2pip;
    }

    @Override
    public void realmSet$p2pmediaport(String p2pmediaport) {
        this.p2pmediaport = p2pmediaport;
    }

    @Override
    public void realmSet$p2ppw(String p2ppw) {
        this.p2ppw = p2ppw;
    }

    @Override
    public void realmSet$p2puid(String p2puid) {
        this.p2puid = p2puid;
    }

    @Override
    public void realmSet$p2puser(String p2puser) {
        this.p2puser = p2puser;
    }

    @Override
    public void realmSet$p2pwebport(String p2pwebport) {
        this.p2pwebport = p2pwebport;
    }

}
