/*
 * Stateless helpers over Device objects: a thermostat reset check, position bounds with per-group
 * defaults, and an in-place sort by name.
 */
package de.zennetor.homepilot.util;

import de.zennetor.homepilot.model.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceUtils {

    /**
     * True only for a non-null thermostat whose statusesMap exists and has a nonzero
     * manualoverride; a null at any step yields false instead of throwing.
     */
    public boolean isResetable(Device device) {
        return device != null &&
                device.statusesMap != null &&
                device.deviceGroup == Device.TYPE_THERMOSTATS &&
                device.statusesMap.manualoverride != 0;
    }

    /**
     * A posMin of -1 counts as unset and falls back to 40 for thermostats or 0 otherwise; a set
     * value such as 15 is returned unchanged, and a null device gives -1. getMaxPosForDevice
     * follows the same pattern with 280 and 1000.
     */
    public int getMinPosForDevice(Device device) {
        if(device != null) {
            return device.deviceGroup == Device.TYPE_THERMOSTATS ? device.posMin != -1 ? device.posMin : 40
                    : device.posMin != -1 ? device.posMin : 0;
        }else{
            return -1;
        }
    }

    public int getMaxPosForDevice(Device device) {
        if(device != null) {
            return device.deviceGroup == Device.TYPE_THERMOSTATS ? device.posMax != -1 ? device.posMax : 280
                    : device.posMax != -1 ? device.posMax : 1000;
        }else{
            return -1;
        }
    }

    /**
     * Sorts the given list in place and returns that same instance, using String.compareTo, so the
     * order is case-sensitive with uppercase first; a null list yields a new empty list, while any
     * device with a null name makes the sort throw.
     */
    public List<Device> sortDeviceListByName(List<Device> devicesToSort) {
        if(devicesToSort == null)
            devicesToSort = new ArrayList<Device>();
        else
            Collections.sort(devicesToSort, new Comparator<Device>() {
                @Override
                public int compare(Device d1, Device d2) {
                    return d1.name.compareTo(d2.name);
                }
            });
        return devicesToSort;
    }
}
