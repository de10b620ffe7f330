/*
 * Holder pairing a success flag with a device list that starts null.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Device;

import java.util.List;

public class OnDeviceTypeListLoadedEvent {
    public boolean successful;
    public List<Device> devices;
}
