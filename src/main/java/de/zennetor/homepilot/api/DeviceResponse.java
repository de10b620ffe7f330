/*
 * Reply wrapping a single device, as returned by the device-by-id call.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Device;

public class DeviceResponse extends BaseResponse {
  public Device device;
}
