/*
 * Groups a set of integer property states in one Realm object, one field per property, each
 * starting at 3 before any setter runs. The realmGet$/realmSet$ pairs read and write the matching
 * fields, and no range check is applied, so any int can be stored. No primary key is declared, so
 * Realm does not enforce uniqueness among instances.
 */
package de.zennetor.homepilot.model.realmmodel;

import io.realm.PropertiesRealmProxyInterface;
import io.realm.RealmObject;

/**
 * list of properties
 */
public class Properties extends RealmObject implements PropertiesRealmProxyInterface {

    /** sun state */
    public int sun = 3;

    /** dusk state */
    public int dusk = 3;

    /** wind state */
    public int wind = 3;

    /** rain state */
    public int rain = 3;

    /** dawn state */
    public int dawn = 3;

    /**
     * Starts at 3 like every other state field here, so an unset property and one set to 3 look
     * the same.
     */
    public int time = 3;

    /** favored state */
    public int favored = 3;

    /**
     * No doc comment here or on the fields below; each still defaults to 3 and is stored like the
     * others.
     */
    public int trigger = 3;

    public int generic = 3;

    public int smoke = 3;

    public int motion = 3;

    public int closingContact = 3;

    public int warning = 3;

    public int temperature = 3;

    /**
     * temperator and temperature are two separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    public int temperator = 3;

    /**
     * Getters return the stored int directly; on a managed object, Realm's proxy reads the
     * database instead.
     */
    @Override
    public int realmGet$closingContact() {
        return closingContact;
    }

    @Override
    public int realmGet$dawn() {
        return dawn;
    }

    @Override
    public int realmGet$dusk() {
        return dusk;
    }

    @Override
    public int realmGet$favored() {
        return favored;
    }

    @Override
    public int realmGet$generic() {
        return generic;
    }

    @Override
    public int realmGet$motion() {
        return motion;
    }

    @Override
    public int realmGet$rain() {
        return rain;
    }

    @Override
    public int realmGet$smoke() {
        return smoke;
    }

    @Override
    public int realmGet$sun() {
        return sun;
    }

    @Override
    public int realmGet$temperator() {
        return temperator;
    }

    @Override
    public int realmGet$temperature() {
        return temperature;
    }

    @Override
    public int realmGet$time() {
        return time;
    }

    @Override
    public int realmGet$trigger() {
        return trigger;
    }

    @Override
    public int realmGet$warning() {
        return warning;
    }

    @Override
    public int realmGet$wind() {
        return wind;
    }

    /**
     * Setters store any int unchanged; nothing here limits the range or restores the default 3.
     */
    @Override
    public void realmSet$closingContact(int closingContact) {
        this.closingContact = closingContact;
    }

    @Override
    public void realmSet$dawn(int dawn) {
        this.dawn = dawn;
    }

    @Override
    public void realmSet$dusk(int dusk) {
        this.dusk = dusk;
    }

    @Override
    public void realmSet$favored(int favored) {
        this.favored = favored;
    }

    @Override
    public void realmSet$generic(int generic) {
        this.generic = generic;
    }

    @Override
    public void realmSet$motion(int motion) {
        this.motion = motion;
    }

    @Override
    public void realmSet$rain(int rain) {
        this.rain = rain;
    }

    @Override
    public void realmSet$smoke(int smoke) {
        this.smoke = smoke;
    }

    @Override
    public void realmSet$sun(int sun) {
        this.sun = sun;
    }

    @Override
    public void realmSet$temperator(int temperator) {
        this.temperator = temperator;
    }

    @Override
    public void realmSet$temperature(int temperature) {
        this.temperature = temperature;
    }

    @Override
    public void realmSet$time(int time) {
        this.time = time;
    }

    @Override
    public void realmSet$trigger(int trigger) {
        this.trigger = trigger;
    }

    @Override
    public void realmSet$warning(int warning) {
        this.warning = warning;
    }

    @Override
    public void realmSet$wind(int wind) {
        this.wind = wind;
    }


}
