/*
 * Declares fifteen int getter and setter pairs in the realmGet$/realmSet$ form. Code can then read
 * or write these values through a cast to this interface, the same way P2pInfoRealmProxy uses its
 * own interface for its String fields.
 */
package io.realm;

/**
 * Each name, including temperator and closingContact, is one int property, with a matching setter
 * after its getter.
 */
public interface PropertiesRealmProxyInterface {
    public int realmGet$time();
    public void realmSet$time(int value);
    public int realmGet$favored();
    public void realmSet$favored(int value);
    public int realmGet$wind();
    public void realmSet$wind(int value);
    public int realmGet$rain();
    public void realmSet$rain(int value);
    public int realmGet$motion();
    public void realmSet$motion(int value);
    public int realmGet$smoke();
    public void realmSet$smoke(int value);
    public int realmGet$dawn();
    public void realmSet$dawn(int value);
    public int realmGet$dusk();
    public void realmSet$dusk(int value);
    public int realmGet$sun();
    public void realmSet$sun(int value);
    public int realmGet$generic();
    public void realmSet$generic(int value);
    public int realmGet$temperator();
    public void realmSet$temperator(int value);
    public int realmGet$closingContact();
    public void realmSet$closingContact(int value);
    public int realmGet$temperature();
    public void realmSet$temperature(int value);
    public int realmGet$warning();
    public void realmSet$warning(int value);
    public int realmGet$trigger();
    public void realmSet$trigger(int value);
}
