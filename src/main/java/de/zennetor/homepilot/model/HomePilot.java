/*
 * Describes one HomePilot connection setting and how it is stored in a local database table. from
 * reads a row queried with Query.PROJECTION using the column indexes in Query, and toContentValues
 * writes the same columns back. Booleans are stored as the strings "true" and "false". equals
 * decides whether two settings are the same entry and backs list lookups such as contains. The
 * nested NetworkConfig, Location, Time and Clock classes hold plain values, and only the LAN
 * address among them is persisted.
 */
package de.zennetor.homepilot.model;

import android.content.ContentValues;
import android.database.Cursor;

public class HomePilot {
    public static final String DEFAULT_NAME = "kellerpilot.local";

    /**
     * Database row id as a string; null until it is set or read from a cursor.
     */
    private String mId;
    public boolean isSelected = false;
    public boolean isDemo = false;
    public String hostname;
    public String uid;
    public NetworkConfig lanConfig;
    public NetworkConfig wlanConfig;
    public boolean wrConnectState;
    public String wrConnectEmail;
    public String wrConnectPassword;
    public boolean updateAvailable;
    public boolean wlanAvailable;
    public Location location;
    public boolean isUpdateAvailable;
    public boolean isUpdateAvailableOldHp;
    public boolean isCameraCompliant;
    public boolean isSceneGroupCompliant;
    public String version;
    public String nextVersion;
    public String dynamicData;
    public long timeUpdated;
    public long timeStarted;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof HomePilot) {
            final HomePilot pilot = (HomePilot)object;
            // Two demo configurations are always equal
            if (pilot.isDemo == isDemo && isDemo) {
                return true;
            } else if (pilot.hostname != null && hostname != null && !pilot.hostname.equals(hostname)) {
                return false;
            } else if (pilot.lanConfig != null && lanConfig != null && pilot.lanConfig.ip != null && lanConfig.ip != null && !pilot.lanConfig.ip.equals(lanConfig.ip)) {
                return false;
            } else if (pilot.wrConnectEmail != null && wrConnectEmail != null && !pilot.wrConnectEmail.equals(wrConnectEmail)) {
                return false;
            } else if (pilot.wrConnectPassword != null && wrConnectPassword != null && !pilot.wrConnectPassword.equals(wrConnectPassword)) {
                return false;
            } else if (pilot.uid != null && uid != null && !pilot.uid.equals(uid)) {
                return false;
            } else if (pilot.isSelected != isSelected) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The cursor must be positioned on a row whose columns follow Query.PROJECTION, because values
     * are read by the fixed Query indexes.
     */
    public static HomePilot from(final Cursor cursor) {
        final HomePilot pilot = new HomePilot();
        pilot.hostname = cursor.getString(HomePilot.Query.HOSTNAME);
        pilot.uid = cursor.getString(HomePilot.Query.UID);
        pilot.wrConnectEmail = cursor.getString(HomePilot.Query.WR_EMAIL);
        pilot.wrConnectPassword = cursor.getString(HomePilot.Query.WR_PASSWORD);
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // text gives false.
        pilot.wrConnectState = Boolean.parseBoolean(cursor.getString(HomePilot.Query.WR_STATE));
        pilot.isSelected = Boolean.parseBoolean(cursor.getString(HomePilot.Query.IS_SELECTED));
        pilot.mId = cursor.getString(HomePilot.Query.ID);
        pilot.isUpdateAvailable = Boolean.parseBoolean(cursor.getString(HomePilot.Query.IS_UPDATE_AVAILABLE));
        pilot.isUpdateAvailableOldHp = Boolean.parseBoolean(cursor.getString(Query.IS_UPDATE_AVAILABLE_OLD_HP));
        pilot.isCameraCompliant = Boolean.parseBoolean(cursor.getString(Query.IS_CAMERA_COMPLIANT));
        pilot.isSceneGroupCompliant = Boolean.parseBoolean(cursor.getString(Query.IS_SCENE_GROUP_COMPLIANT));
        pilot.version = cursor.getString(Query.VERSION);
        pilot.nextVersion = cursor.getString(Query.NEXT_VERSION);
        pilot.dynamicData = cursor.getString(Query.DYNAMIC_DATA);

        // Only the IP is restored; wlanConfig, location and the timing fields keep their defaults.
        final NetworkConfig lan = new NetworkConfig();
        lan.ip = cursor.getString(HomePilot.Query.IP_ADDRESS);
        pilot.lanConfig = lan;
        return pilot;
    }

    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        // _id is written only when known, so a pilot without an id produces values without that
        // column.
        if (mId != null) {
            values.put("_id", mId);
        }
        values.put("hostname", hostname);
        values.put("uid", uid);
        values.put("wr_email", wrConnectEmail);
        values.put("wr_password", wrConnectPassword);
        values.put("wr_state", Boolean.toString(wrConnectState));
        values.put("is_selected", Boolean.toString(isSelected));
        // lanConfig must be non-null here; pilots built by from() always have one.
        values.put("address", lanConfig.ip);
        values.put("is_update_available", Boolean.toString(isUpdateAvailable));
        values.put("is_update_available_old_hp", Boolean.toString(isUpdateAvailableOldHp));
        values.put("is_camera_compliant", Boolean.toString(isCameraCompliant));
        values.put("is_scene_group_compliant", Boolean.toString(isSceneGroupCompliant));
        values.put("hp_version", version);
        values.put("hp_version_next", nextVersion);
        values.put("dynamic_data", dynamicData);
        return values;
    }

    /**
     * Holds only is_selected set to "false", so an update with these values clears the flag and
     * leaves every other column untouched.
     */
    public static ContentValues clearSelection() {
        final ContentValues values = new ContentValues();
        values.put("is_selected", Boolean.toString(false));
        return values;
    }

    /**
     * Network settings of one interface; only ip is written to or read from the database.
     */
    public static class NetworkConfig {
        public boolean isEnabled;
        public int type;
        public String ip;
        public String netmask;
        public int ipdiscovery;
        public String gateway;
        public String mac;
        public String broadcast;
        public String accessPoint;
    }

    public static class Location {
        public String longitude;
        public String latitude;
        public int countryIndex;
        public int cityIndex;
        public int offset;
        public boolean custom;
    }

    /**
     * Column names for queries; each name's position in the array must equal its index constant
     * below.
     */
    public interface Query {
        public static final String[] PROJECTION = {
                "_id",
                "hostname",
                "address",
                "uid",
                "wr_email",
                "wr_password",
                "wr_state",
                "is_selected",
                "is_update_available",
                "is_update_available_old_hp",
                "is_camera_compliant",
                "is_scene_group_compliant",
                "hp_version",
                "hp_version_next",
                "dynamic_data"
        };

        /**
         * These indexes mirror the PROJECTION order, for example IP_ADDRESS 2 points at "address";
         * reordering either side makes from() read the wrong column.
         */
        public static final int ID						= 0;
        public static final int HOSTNAME				= 1;
        public static final int IP_ADDRESS				= 2;
        public static final int UID						= 3;
        public static final int WR_EMAIL				= 4;
        public static final int WR_PASSWORD				= 5;
        public static final int WR_STATE				= 6;
        public static final int IS_SELECTED				= 7;
        public static final int IS_UPDATE_AVAILABLE		= 8;
        public static final int IS_UPDATE_AVAILABLE_OLD_HP = 9;
        public static final int IS_CAMERA_COMPLIANT = 10;
        public static final int IS_SCENE_GROUP_COMPLIANT = 11;
        public static final int VERSION				= 12;
        public static final int NEXT_VERSION		= 13;
        public static final int DYNAMIC_DATA		= 14;
    }

    public static class Time {
        public String day;
        public String month;
        public String year;
        public String timezone;
        public Clock clock;
    }

    public static class Clock {
        public String time;
    }
}
