/*
 * Holder for one Meter plus a success flag that starts false.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Meter;

public class OnMeterLoadedEvent {

    public boolean successful = false;
    public Meter meter;

}
