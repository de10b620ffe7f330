/*
 * Holder carrying only a HomePilot reference, with no success flag at all.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.HomePilot;

public class OnHomePilotDeviceChangedEvent {

    public HomePilot newHomePilot;

}
