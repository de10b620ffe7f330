package de.zennetor.homepilot.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Holds all data base relevant information.
 */
public class HomePilotContract {

    /**
     * Must equal HomePilotDatabase.Tables.PILOTS, because the provider's matcher uses the table
     * name as the URI path.
     */
    private static final String PATH_PILOTS = "pilots";

    /**
     * Built from the provider authority, so every URI made here is routed to HomePilotProvider's
     * matcher.
     */
    private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + HomePilotProvider.AUTHORITY);

    interface PilotColumns {
        /**
         * Online ID of the HomePilot.
         */
        String UID = "uid";

        /**
         * IP Address.
         */
        String IP_ADDRESS = "address";

        /**
         * Hostname of the HomePilot.
         */
        String HOSTNAME = "hostname";


        /**
         * wrcloud related email field.
         */
        String WR_EMAIL = "wr_email";

        /**
         * wrcloud related password field.
         */
        String WR_PASSWORD = "wr_password";

        /**
         * Defines if the device is connected to the WRC2.
         * 1 - connected
         * 0 - not connected.
         */
        String WR_STATE = "wr_state";

        /**
         * Marks the selected (default) HomePilot.
         * 1 - default
         * 0 - NOT default
         */
        String IS_SELECTED = "is_selected";

        /**
         * Holds if module contains an update.
         * 1 - update available
         * 0 - no update
         */
        String IS_UPDATE_AVAILABLE = "is_update_available";

        /**
         * Holds if module contains an update for an old HomePilot.
         * 1 - update available
         * 0 - no update
         */
        String IS_UPDATE_AVAILABLE_OLD_HP = "is_update_available_old_hp";

        /**
         * Holds if module supports cameras.
         * 1 - supported
         * 0 - not supported
         */
        String IS_CAMERA_COMPLIANT = "is_camera_compliant";

        /**
         * Holds if module supports scene groups.
         * 1 - supported
         * 0 - not supported
         */
        String IS_SCENE_GROUP_COMPLIANT = "is_scene_group_compliant";

        /**
         * Holds the version of current HomePilot firmware version.
         */
        String VERSION = "hp_version";

        /**
         * Holds the version of next HomePilot firmware version.
         */
        String NEXT_VERSION = "hp_version_next";

        /**
         * Holds the dynamic data for HomePilot configuration.
         */
        String DYNAMIC_DATA = "dynamic_data";
    }

    public static class BaseContract {
        /** Returns the id, the second path segment of the URI. */
        public static String getId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    /** HomePilot database entries. */
    public static class Pilots extends BaseContract implements BaseColumns, PilotColumns {
        /**
         * getType returns this for the directory URI, and CONTENT_ITEM_TYPE for a single-item URI.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.zennetor.homepilot.pilots";
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.zennetor.homepilot.pilots";

        /** Fully qualified URI for "pilot" resources. */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_PILOTS).build();

        public static Uri buildUri(String appId) {
            return CONTENT_URI.buildUpon().appendPath(appId).build();
        }
    }
}
