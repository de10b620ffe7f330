/*
 * Models one device with its group, position range, availability and status messages. Identity is
 * the numeric did, which equals compares. deviceGroup takes the TYPE_ constants, which Action also
 * checks its type against. The message helpers report errors and warnings either from the first
 * message alone or from the first match anywhere in the list.
 */
package de.zennetor.homepilot.model;

import java.util.List;

public class Device extends PropertyItem {
    public static final int TYPE_SWITCH     = 1;
    public static final int TYPE_SHUTTER    = 2;
    public static final int TYPE_SENSORS    = 3;
    public static final int TYPE_DIMMER     = 4;
    public static final int TYPE_THERMOSTATS= 5;
    public static final int TYPE_DOORS      = 8;

    /**
     * Format pattern for a single device path, filled with the device id: 12 gives "devices/12".
     */
    public static final String ENDPOINT_DEVICE  = "devices/%s";
    public static final String ENDPOINT_DEVICES = "devices";

    public String description;
    public int did;
    public int deviceGroup;
    public int automated;
    public int[] groups;
    public boolean localFavored = false;
    public int favoredId;
    public String name;
    public String iconsetKey;
    public int position;
    public int sync;
    public boolean avail = true;
    public boolean statusValid = true;
    public List<Message> messages;
    public int iconSetInverted = 0;
    public int posMin = -1;
    public int posMax = -1;
    public int hasErrors = 0;
    public boolean isExpanded = false;

    public Device() {
        // Created here so that properties is never null on a newly built device.
        properties = new PropertyItem.Properties();
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof Device) {
            final Device device = (Device)object;
            if (device.did == did) return true;
        }

        return false;
    }

    public boolean isComplexDevice() {
        // Only switches are simple; every other group, including unknown values, counts as
        // complex.
        switch (deviceGroup) {
            case TYPE_SWITCH:
                return false;
            default:
                return true;
        }
    }

    public boolean shouldDisplayWarningIcon() {
        // Driven by the hasErrors counter rather than by messages, so it can disagree with
        // hasError.
        return hasErrors > 0;
    }

    // Only the first message is inspected
    public boolean hasError() {
        boolean value = false;
        if (messages != null) {
            for (Message msg : messages) {
                value = (msg.type == Message.TYPE_ERROR);
                break;
            }
        }
        return value;
    }

    // Only the first message is inspected
    public boolean hasWarning() {
        boolean value = false;
        if (messages != null) {
            for (Message msg : messages) {
                value = (msg.type == Message.TYPE_WARNING);
                break;
            }
        }
        return value;
    }

    public Message getFirstError() {
        // Scans the whole list, unlike hasError: for messages [warning, error], hasError is false
        // while this returns the error.
        if (messages != null) {
            for (Message msg : messages) {
                if (msg.type == Message.TYPE_ERROR) {
                    return msg;
                }
            }
        }
        return null;
    }

    public Message getFirstWarning() {
        if (messages != null) {
            for (Message msg : messages) {
                if (msg.type == Message.TYPE_WARNING) {
                    return msg;
                }
            }
        }
        return null;
    }
}
