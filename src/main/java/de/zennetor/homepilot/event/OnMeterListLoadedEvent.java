/*
 * Holder pairing a success flag, initially false, with a list of devices.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Device;

import java.util.List;

public class OnMeterListLoadedEvent {

    public boolean successful = false;
    public List<Device> devices;

}
