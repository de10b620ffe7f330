/*
 * Named group of devices with a sync value.
 */
package de.zennetor.homepilot.model;

import java.util.List;

public class UserGroup {
	public int gid;
	public String name;
	public String description;
	public int sync;
	public List<Device> devices;
}
