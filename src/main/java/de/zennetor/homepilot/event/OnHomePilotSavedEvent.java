/*
 * Holder pairing a success flag with the single HomePilot it refers to.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.HomePilot;

public class OnHomePilotSavedEvent {
    public boolean successful;
    public HomePilot pilot;
}
