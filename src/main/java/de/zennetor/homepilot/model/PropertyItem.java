/*
 * Base for items that carry property flags, device-to-device connection info and status values.
 * Each of the fifteen Properties flags defaults to 3, which getProperties treats as unset. Any
 * other value makes getProperties append a one-letter code to the string it returns and record the
 * flag in two collections. mPropertyMap lets callers turn a position in that string into a
 * PROPERTY_ index through getPropertyIndex, and mCharPropertyMap holds each letter's value.
 */
package de.zennetor.homepilot.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PropertyItem {
	public Properties properties;
	public P2pinfo p2pinfo;
	public StatusesMap statusesMap;
	public int rank;

	/**
	 * Every flag defaults to 3; favored and temperator are never read by getProperties.
	 */
	public static class Properties {
		public int sun = 3;
		public int dusk = 3;
		public int wind = 3;
		public int rain = 3;
		public int dawn = 3;
		public int time = 3;
		public int favored = 3;
		public int trigger = 3;
		public int generic = 3;
		public int smoke = 3;
		public int motion = 3;
		public int closingContact = 3;
		public int warning = 3;
		public int temperature = 3;
		public int temperator = 3;

	}

	/**
	 * Defaults of -100 and -1 mark values that were not supplied; Position and Manuellbetrieb
	 * default to 0.
	 */
	public static class StatusesMap {
		public int acttemperatur = -100;
		public int slatposition = -100;
		public int Position;
		public int Manuellbetrieb;
		public int relaisstatus = -1;
		public int manualoverride = 0;
		public int automaticvalue = -100;
	}

	public static class P2pinfo {
		public String p2puid = "";
		public String p2ppw = "";
		public String p2puser = "";
		public String p2pip = "";
		public String p2pmediaport = "";
		public String p2pwebport = "";
	}


	public static final String PROPERTY_SPAN = "umwrgchgfheitss";
	/**
	 * Equals the number of fields in Properties and of PROPERTY_ indices, 0 to 14.
	 */
	public static final int NUM_PROPERTIES = 15;

	/**
	 * Letters written by getProperties, one per flag; CHAR_FAVORED is declared but never appended
	 * there, and temperator has no letter.
	 */
	public static final char CHAR_SUN = 'o';
	public static final char CHAR_DUSK = 'n';
	public static final char CHAR_WIND = 'a';
	public static final char CHAR_RAIN = 'r';
	public static final char CHAR_DAWN = 'd';
	public static final char CHAR_TIME = 'u';

	public static final char CHAR_FAVORED = 's';
	public static final char CHAR_TRIGGER = 'i';
	public static final char CHAR_GENERIC = 'e';
	public static final char CHAR_SMOKE = 'f';
	public static final char CHAR_MOTION = 'h';
	public static final char CHAR_CLOSING_CONTACT = 'l';
	public static final char CHAR_WARNING = 'w';
	public static final char CHAR_TEMPERATURE = 't';

	/**
	 * Indices stored in mPropertyMap; favored takes 14, after all the others rather than in
	 * declaration order.
	 */
	public static final int PROPERTY_SUN = 0;
	public static final int PROPERTY_DUSK = 1;
	public static final int PROPERTY_WIND = 2;
	public static final int PROPERTY_RAIN = 3;
	public static final int PROPERTY_DAWN = 4;
	public static final int PROPERTY_TIME = 5;
	public static final int PROPERTY_FAVORED = 14;
	public static final int PROPERTY_TRIGGER = 6;
	public static final int PROPERTY_GENERIC = 7;
	public static final int PROPERTY_SMOKE = 8;
	public static final int PROPERTY_MOTION = 9;
	public static final int PROPERTY_CLOSING_CONTACT = 10;
	public static final int PROPERTY_WARNING = 11;
	public static final int PROPERTY_TEMPERATURE = 12;
	public static final int PROPERTY_TEMPERATOR = 13;

	public boolean isEditing = false;
	/**
	 * Matches the string from getProperties: entry i is the PROPERTY_ index of character i.
	 */
	public ArrayList<Integer> mPropertyMap = new ArrayList<>();

	/**
	 * Falls back to PROPERTY_GENERIC when pos is past the end, for example before getProperties
	 * has run.
	 */
	public int getPropertyIndex(int pos) {
		int result = PROPERTY_GENERIC;
		if (mPropertyMap.size() > pos)
			result = mPropertyMap.get(pos);
		return result;
	}

	/**
	 * Letter to flag value, in the order getProperties appended them.
	 */
	public LinkedHashMap<String, Integer> mCharPropertyMap = new LinkedHashMap<>();

	/**
	 * Warning comes first, then the fixed order below. Example: warning=1, sun=0 and all others 3
	 * gives "wo", mPropertyMap [11, 0] and mCharPropertyMap {w=1, o=0}.
	 */
	public String getProperties() {
		StringBuilder builder = new StringBuilder();

		if (properties.warning != 3) {
			builder.append(CHAR_WARNING);
			mPropertyMap.add(PROPERTY_WARNING);
			mCharPropertyMap.put(String.valueOf(CHAR_WARNING), properties.warning);
		}

		if (properties.sun != 3) {
			builder.append(CHAR_SUN);
			mPropertyMap.add(PROPERTY_SUN);
			mCharPropertyMap.put(String.valueOf(CHAR_SUN), properties.sun);
		}
		if (properties.dusk != 3) {
			builder.append(CHAR_DUSK);
			mPropertyMap.add(PROPERTY_DUSK);
			mCharPropertyMap.put(String.valueOf(CHAR_DUSK), properties.dusk);
		}
		if (properties.wind != 3) {
			builder.append(CHAR_WIND);
			mPropertyMap.add(PROPERTY_WIND);
			mCharPropertyMap.put(String.valueOf(CHAR_WIND), properties.wind);
		}
		if (properties.rain != 3) {
			builder.append(CHAR_RAIN);
			mPropertyMap.add(PROPERTY_RAIN);
			mCharPropertyMap.put(String.valueOf(CHAR_RAIN), properties.rain);
		}
		if (properties.dawn != 3) {
			builder.append(CHAR_DAWN);
			mPropertyMap.add(PROPERTY_DAWN);
			mCharPropertyMap.put(String.valueOf(CHAR_DAWN), properties.dawn);
		}
		if (properties.time != 3) {
			builder.append(CHAR_TIME);
			mPropertyMap.add(PROPERTY_TIME);
			mCharPropertyMap.put(String.valueOf(CHAR_TIME), properties.time);
		}
		if (properties.trigger != 3) {
			builder.append(CHAR_TRIGGER);
			mPropertyMap.add(PROPERTY_TRIGGER);
			mCharPropertyMap.put(String.valueOf(CHAR_TRIGGER), properties.trigger);
		}
		if (properties.generic != 3) {
			builder.append(CHAR_GENERIC);
			mPropertyMap.add(PROPERTY_GENERIC);
			mCharPropertyMap.put(String.valueOf(CHAR_GENERIC), properties.generic);
		}
		if (properties.smoke != 3) {
			builder.append(CHAR_SMOKE);
			mPropertyMap.add(PROPERTY_SMOKE);
			mCharPropertyMap.put(String.valueOf(CHAR_SMOKE), properties.smoke);
		}
		if (properties.motion != 3) {
			builder.append(CHAR_MOTION);
			mPropertyMap.add(PROPERTY_MOTION);
			mCharPropertyMap.put(String.valueOf(CHAR_MOTION), properties.motion);
		}
		if (properties.closingContact != 3) {
			builder.append(CHAR_CLOSING_CONTACT);
			mPropertyMap.add(PROPERTY_CLOSING_CONTACT);
			mCharPropertyMap.put(String.valueOf(CHAR_CLOSING_CONTACT), properties.closingContact);
		}
		if (properties.temperature != 3) {
			builder.append(CHAR_TEMPERATURE);
			mPropertyMap.add(PROPERTY_TEMPERATURE);
			mCharPropertyMap.put(String.valueOf(CHAR_TEMPERATURE), properties.temperature);
		}

		return builder.toString();
	}
}
