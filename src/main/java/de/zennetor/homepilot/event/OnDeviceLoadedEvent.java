/*
 * Holder for one device plus a success flag that starts false.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Device;

public class OnDeviceLoadedEvent {
    public boolean successful = false;
    public Device device;
}
