/*
 * Holder pairing a success flag with the PropertyItem stored in removedObject.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.PropertyItem;

public class OnItemUnfavoredCompleted {

    public boolean successful;
    public PropertyItem removedObject;

}
