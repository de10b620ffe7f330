/*
 * Meter data holder; IconSet.getResourceId reads its iconsetKey, iconSetInverted, avail and
 * position to choose an icon.
 */
package de.zennetor.homepilot.model;

import java.util.ArrayList;

public class Meter extends PropertyItem {
	public int did;
	public String name;
	public String description;
	public String iconsetKey;
	public int iconSetInverted = 0;
	public boolean avail = true;
	public boolean statusValid = true;
	public int position;
	public int favoredId;

	public ArrayList<SensorData> data;

	/**
	 * Starts with its own Properties, with every flag at 3 (unset).
	 */
	public Meter() {
		properties = new PropertyItem.Properties();
	}
}
