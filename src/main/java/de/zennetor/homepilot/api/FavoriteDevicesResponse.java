/*
 * Reply body holding a list of favorite devices under a devices key.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Device;

import java.util.List;

public class FavoriteDevicesResponse extends BaseResponse {
  public List<Device> devices;
}
