/*
 * Single user-group reply with id, name, description, a sync value and its member devices, and no
 * status field.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Device;

import java.util.List;

public class GroupResponse {
  public int gid;
  public String name;
  public String description;
  public int sync;
  public List<Device> devices;
}
