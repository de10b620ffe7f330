/*
 * Shared constants for logging, preferences, cache naming, retries and timing. Time values are in
 * milliseconds, and several timeouts are derived from REFRESH_TIMEOUT.
 */
package de.zennetor.homepilot.util;

public class WRConstants {

    /**
     * Both log tags hold the same text.
     */
    public static final String LOG_TAG = "RAD_DEBUG";
    public static final String RAD_LOG_TAG = "RAD_DEBUG";

    public static final String PREF_SELECTED_HOMEPILOT = "pref_homepilot";

    public static final long REFRESH_TIMEOUT = 12000;

    /**
     * 12000 * 2 = 24000 ms.
     */
    public static final long LAZY_REFRESH_TIMEOUT = REFRESH_TIMEOUT * 2;

    /**
     * 12000 / 4 = 3000 ms.
     */
    public static final long FAST_REFRESH_TIMEOUT = REFRESH_TIMEOUT / 4;

    public static final long REFRESH_NEWS_TIMEOUT = 1000 * 60 * 30; //30min

    public static final String NEWS_EXTRA_BUNDLE_ID = "newNewsReceived";

    /**
     * 3000 / 3 = 1000 ms. If the quotient fell to 0, the value would be clamped to 1.
     */
    public static final int TIME_OUT = (FAST_REFRESH_TIMEOUT / 3) > 0 ? (int) (FAST_REFRESH_TIMEOUT / 3) : 1;
    /**
     * 24000 / 8 = 3000 ms, with the same floor of 1.
     */
    public static final int SOCKET_TIME_OUT = (LAZY_REFRESH_TIMEOUT / 8) > 0 ? (int) (LAZY_REFRESH_TIMEOUT / 8) : 1;

    public static final String CACHE_HOMEPILOT = "pilots.json";

    public static final int WR_TIME_OUT = 10000;
    public static final int WR_SOCKET_TIME_OUT = 5000;

    public static final int REQUEST_TRIAL_COUNT = 3;

    public static final int SCENE_EXECUTION_SOCKET_TIME_OUT = 120000;

    public static final int IMG_DOWNLOAD_TIME_OUT = 10000;
    public static final int IMG_DOWNLOAD_SOCKET_TIME_OUT = 20000;
    public static final int IMG_DOWNLOAD_REFRESH = 1500;
}
