/*
 * Maps devices, scene actions and meters to drawable resource ids by building a file name from an
 * icon prefix, a size and a state suffix. A static table links each iconset key to an Icon holding
 * the file prefix and whether its artwork has graded states (0/25/50/75/100) or only off and on
 * (0/1). Each getResourceId overload derives a position from the item, sorts it into a bucket for
 * the icon's kind and applies inversion. It then asks Resources for the drawable by that name.
 */
package de.zennetor.homepilot.model;

import android.content.res.Resources;

import java.util.HashMap;

public class IconSet {

	/**
	 * Icon sizes; the size passed to getResourceId becomes the middle part of the file name, e.g.
	 * steckdose_32_1.
	 */
	public static final int SMALL = 32;
	public static final int LARGE = 48;


	/**
	 * Keyed by the iconset string the items carry; the prefix standard (iconset19) has files
	 * without a state suffix.
	 */
	private static HashMap<String, Icon> sDeviceAssets = new HashMap<String, Icon>();


	/**
	 * isComplex selects the graded 0/25/50/75/100 suffixes instead of 0/1.
	 */
	public static class Icon {
		public String prefix;
		public boolean isComplex;

		public Icon(String prefix, boolean isComplex) {
			this.prefix = prefix;
			this.isComplex = isComplex;
		}
	}

	static {
		sDeviceAssets.put("iconset1", new Icon("aquarium", false));
		sDeviceAssets.put("iconset2", new Icon("bargraph_vertikal", true));

		sDeviceAssets.put("iconset4", new Icon("deckenlampe", true));
		sDeviceAssets.put("iconset5", new Icon("ein_aus_schalter1", false));
		sDeviceAssets.put("iconset6", new Icon("jalousie", true));
		sDeviceAssets.put("iconset7", new Icon("markise", true));
		sDeviceAssets.put("iconset8", new Icon("rollladen1", true));
		sDeviceAssets.put("iconset9", new Icon("schiebetuer", true));
		sDeviceAssets.put("iconset10", new Icon("steckdose", false));
		sDeviceAssets.put("iconset11", new Icon("tischlampe", true));
		sDeviceAssets.put("iconset12", new Icon("tuer", false));

		sDeviceAssets.put("iconset13", new Icon("stehlampe", true));
		sDeviceAssets.put("iconset14", new Icon("schiebeladen", true));
		sDeviceAssets.put("iconset15", new Icon("rollladen2", true));
		sDeviceAssets.put("iconset16", new Icon("pumpe", false));
		sDeviceAssets.put("iconset17", new Icon("kaffeemaschine", false));
		sDeviceAssets.put("iconset18", new Icon("gartensprenkler", false));

		sDeviceAssets.put("iconset19", new Icon("standard", false));
		sDeviceAssets.put("iconset20", new Icon("blind", true));
		sDeviceAssets.put("iconset21", new Icon("birne1", true));
		sDeviceAssets.put("iconset22", new Icon("bargraph_horizontal", true));
		sDeviceAssets.put("iconset23", new Icon("bewegungsmelder", false));
		sDeviceAssets.put("iconset24", new Icon("fenster", false));

		sDeviceAssets.put("iconset25", new Icon("genericsensor", false));
		sDeviceAssets.put("iconset26", new Icon("rauchmelder", false));
		sDeviceAssets.put("iconset27", new Icon("schliesskontakt", false));
		sDeviceAssets.put("iconset28", new Icon("thermostat", true));

		sDeviceAssets.put("iconset31", new Icon("garage2", true));
		sDeviceAssets.put("iconset30", new Icon("garage", true));

		sDeviceAssets.put("iconset32", new Icon("lichterkette", false));
		sDeviceAssets.put("iconset33", new Icon("weihnachtsbaum", false));
		sDeviceAssets.put("iconset34", new Icon("dachfenster", false));
		sDeviceAssets.put("iconset35", new Icon("handsender", false));
		sDeviceAssets.put("iconset36", new Icon("beamerleinwand", true));

		sDeviceAssets.put("iconset37", new Icon("radio", false));
		sDeviceAssets.put("iconset38", new Icon("smartphone", false));
		sDeviceAssets.put("iconset39", new Icon("ventilator", false));
	}


	/**
	 * Devices get extra handling: error and warning states replace the icon, and a non-complex
	 * device shown with a complex icon uses only the 0 and 100 images.
	 */
	public static int getResourceId(Device device, int size, Resources res) {

		Icon icon = sDeviceAssets.get(device.iconsetKey);

		String filename;

		String position = "0";

		int pos = device.position;


		// Example: position 215 gives 21.5 - 4 = 17.5, times 100 over 24 is 72.9, truncated to 72,
		// which falls in the 75 bucket.
		if (device.deviceGroup == Device.TYPE_THERMOSTATS) {
			// Map the raw value (tenths of a degree, 4..28) onto a 0..100 scale
			pos = (int) ((((double) device.position / 10 - 4) * 100 / 24));

		}


		// Buckets: 0 or below gives 0, 1 to 39 gives 25, 40 to 59 gives 50, 60 to 99 gives 75, and
		// 100 or above gives 100.
		if (icon.isComplex) {
			if (pos <= 0)
				position = "0"; //0
			else if (pos < 40)
				position = "25"; //40 (25)
			else if (pos < 60)
				position = "50"; //60 (50)
			else if (pos <= 99)
				position = "75"; //100 (75)
			else
				position = "100"; //100

			// Inversion mirrors the bucket around 100, so 25 becomes 75 and 0 becomes 100.
			if (device.iconSetInverted == 1)
				position = String.valueOf(Math.abs(100 - Integer.parseInt(position)));
		} else {
			if (pos <= 0)
				position = "0";
			else
				position = "1";


			// Inverted on/off icons show state 1 only when pos is 0 or below.
			if (device.iconSetInverted == 1) {
				if (pos > 0)
					position = "0";
				else
					position = "1";
			}

		}

		// Overrides the graded suffix chosen above, inversion included, with only 0 or 100.
		if (!device.isComplexDevice() && icon.isComplex) {
			if (pos <= 0)
				position = "0";
			else
				position = "100";

			if (device.iconSetInverted == 1) {
				if (pos > 0)
					position = "0";
				else
					position = "100";
			}
		}


		// Priority: an error gives stop_<size>; otherwise a warning, an invalid status or an
		// unavailable device gives warnung_<size>; only after that is the normal icon used.
		if (device.hasError())
			filename = String.format("stop_%s", String.valueOf(size));
		else if (device.shouldDisplayWarningIcon())
			filename = String.format("warnung_%s", String.valueOf(size));
		else if (!device.statusValid)
			filename = String.format("warnung_%s", String.valueOf(size));
		else if (!device.avail)
			filename = String.format("warnung_%s", String.valueOf(size));
		else if (icon.prefix.equals("standard"))
			filename = String.format("%s_%s", icon.prefix, String.valueOf(size));
		else
			filename = String.format("%s_%s_%s", icon.prefix, String.valueOf(size), position);

		// getIdentifier returns 0 when no drawable with that name exists in the package.
		return res.getIdentifier(filename, "drawable", "de.zennetor");
	}

	/**
	 * Same bucketing as for devices, with the thermostat conversion applied to param, but with no
	 * error, warning or availability states and no complex-device override.
	 */
	public static int getResourceId(Action action, int size, Resources res) {

		Icon icon = sDeviceAssets.get(action.iconset);

		String filename;

		String position = "0";
		int pos = action.param;


		if (action.type == Device.TYPE_THERMOSTATS) {
			double temp = ((double) action.param / 10 - 4);
			pos = (int) ((temp * 100 / 24));
		}

		if (icon.isComplex) {
			if (pos <= 0)
				position = "0"; //0
			else if (pos < 40)
				position = "25"; //40 (25)
			else if (pos < 60)
				position = "50"; //60 (50)
			else if (pos <= 99)
				position = "75"; //100 (75)
			else
				position = "100"; //100
			if (action.iconsetInverted == 1)
				position = String.valueOf(Math.abs(100 - Integer.parseInt(position)));
		} else {
			if (pos <= 0)
				position = "0";
			else
				position = "1";

			if (action.iconsetInverted == 1) {
				if (pos > 0)
					position = "0";
				else
					position = "1";
			}
		}


		if (icon.prefix.equals("standard"))
			filename = String.format("%s_%s", icon.prefix, String.valueOf(size));
		else
			filename = String.format("%s_%s_%s", icon.prefix, String.valueOf(size), position);

		return res.getIdentifier(filename, "drawable", "de.zennetor");

	}


	/**
	 * Meters use their position unconverted; only unavailability replaces the icon, with
	 * warnung_<size>.
	 */
	public static int getResourceId(Meter sensor, int size, Resources res) {

		Icon icon = sDeviceAssets.get(sensor.iconsetKey);

		String filename;

		String position = "0";

		int pos = sensor.position;

		if (icon.isComplex) {
			if (pos <= 0)
				position = "0"; //0
			else if (pos < 40)
				position = "25"; //40 (25)
			else if (pos < 60)
				position = "50"; //60 (50)
			else if (pos <= 99)
				position = "75"; //100 (75)
			else
				position = "100"; //100
			if (sensor.iconSetInverted == 1)
				position = String.valueOf(Math.abs(100 - Integer.parseInt(position)));
		} else {
			if (pos <= 0)
				position = "0";
			else
				position = "1";

			if (sensor.iconSetInverted == 1) {
				if (pos > 0)
					position = "0";
				else
					position = "1";
			}
		}


		if (!sensor.avail)
			filename = String.format("warnung_%s", String.valueOf(size));
		else if (icon.prefix.equals("standard"))
			filename = String.format("%s_%s", icon.prefix, String.valueOf(size));
		else
			filename = String.format("%s_%s_%s", icon.prefix, String.valueOf(size), position);

		return res.getIdentifier(filename, "drawable", "de.zennetor");

	}

}
