/*
 * Declares getter and setter pairs for the seven int fields of StatusMap. StatusMapRealmProxy
 * implements these pairs, and its copy and JSON helpers cast objects to this interface to read and
 * write fields.
 */
package io.realm;

public interface StatusMapRealmProxyInterface {
    public int realmGet$Position();
    public void realmSet$Position(int value);
    public int realmGet$Manuellbetrieb();
    public void realmSet$Manuellbetrieb(int value);
    public int realmGet$acttemperatur();
    public void realmSet$acttemperatur(int value);
    public int realmGet$slatposition();
    public void realmSet$slatposition(int value);
    public int realmGet$relaisstatus();
    public void realmSet$relaisstatus(int value);
    public int realmGet$manualoverride();
    public void realmSet$manualoverride(int value);
    public int realmGet$automaticvalue();
    public void realmSet$automaticvalue(int value);
}
