/*
 * Holds the status values attached to a PropertyItem as plain int fields, one per status key.
 * Several fields start at non-zero defaults, so an object created with new differs from an
 * all-zero one until each value is set. The accessor pairs implement the proxy interface and, on
 * unmanaged objects, read and write the fields directly.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.RealmObject;
import io.realm.StatusMapRealmProxyInterface;

public class StatusMap extends RealmObject implements StatusMapRealmProxyInterface {
    /**
     * These two start at 0. Their capitalized names carry into the accessor names and the stored
     * property names, so renaming a field renames the stored property.
     */
    public int Position;
    public int Manuellbetrieb;

    /**
     * The starting values -100, -100, -1, 0 and -100 apply only to objects built with new. A fresh
     * StatusMap reports them, not 0, until each setter runs.
     */
    public int acttemperatur = -100;
    public int slatposition = -100;
    public int relaisstatus = -1;
    public int manualoverride = 0;
    public int automaticvalue = -100;

    @Override
    public int realmGet$Manuellbetrieb() {
        return Manuellbetrieb;
    }

    @Override
    public int realmGet$Position() {
        return Position;
    }

    @Override
    public int realmGet$acttemperatur() {
        return acttemperatur;
    }

    @Override
    public int realmGet$automaticvalue() {
        return automaticvalue;
    }

    @Override
    public int realmGet$manualoverride() {
        return manualoverride;
    }

    @Override
    public int realmGet$relaisstatus() {
        return relaisstatus;
    }

    @Override
    public int realmGet$slatposition() {
        return slatposition;
    }

    @Override
    public void realmSet$Manuellbetrieb(int manuellbetrieb) {
        Manuellbetrieb = manuellbetrieb;
    }

    @Override
    public void realmSet$Position(int position) {
        Position = position;
    }

    @Override
    public void realmSet$acttemperatur(int acttemperatur) {
        this.acttemperatur = acttemperatur;
    }

    @Override
    public void realmSet$automaticvalue(int automaticvalue) {
        this.automaticvalue = automaticvalue;
    }

    @Override
    public void realmSet$manualoverride(int manualoverride) {
        this.manualoverride = manualoverride;
    }

    @Override
    public void realmSet$relaisstatus(int relaisstatus) {
        this.relaisstatus = relaisstatus;
    }

    @Override
    public void realmSet$slatposition(int slatposition) {
        this.slatposition = slatposition;
    }
}
