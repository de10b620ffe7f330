/*
 * Holds a device list plus success and queryAllDevices flags, both starting false.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Device;

import java.util.List;

public class OnDeviceListLoadedEvent {
    public boolean successful = false;
    public boolean queryAllDevices = false;
    public List<Device> devices;
}
