package de.zennetor.homepilot.model.realmmodel;

import io.realm.MessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Message
 *
 * A message associated with a device.
 */
public class Message  extends RealmObject implements MessageRealmProxyInterface {

    /** the id of the message. */
    @PrimaryKey
    public int mid;

    /** title of the message */
    public String title;

    /** type of the message */
    public int type;

    /** text of the message */
    public String message;

    /**
     * Accessor pairs for the generated proxy interface, one per persisted field.
     */
    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public int realmGet$mid() {
        return mid;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    /**
     * mid is the primary key. Two stored messages cannot share one, and it cannot change after the
     * message is stored.
     */
    @Override
    public void realmSet$mid(int mid) {
        this.mid = mid;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

}
