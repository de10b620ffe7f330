/*
 * Holder pairing a success flag with a list of HomePilot entries, null until set.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.HomePilot;

import java.util.List;

public class OnHomePilotListLoadedEvent {
    public boolean successful;
    public List<HomePilot> pilots;
}
