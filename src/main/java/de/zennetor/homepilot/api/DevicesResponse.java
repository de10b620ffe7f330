/*
 * Reply carrying a device list, used by the all-devices, favorite-devices and device-group calls.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Device;

import java.util.List;

public class DevicesResponse extends BaseResponse {
  public List<Device> devices;
}
