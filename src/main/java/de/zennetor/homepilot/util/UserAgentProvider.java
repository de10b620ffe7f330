/*
 * Builds a slash-separated user agent string from the app name, a fixed build number, a release or
 * debug flag, the OS name and version, and the device name. The result looks like
 * "HomePilot/102/R/Android/<release>/<device>/", with a trailing slash.
 */
package de.zennetor.homepilot.util;

import android.os.Build;

public class UserAgentProvider {

    private static String VALUE_APP_NAME = "HomePilot";
    private static String VALUE_OS_NAME = "Android";
    private static String VALUE_DELIMITER = "/";

    private boolean mIsRelease;

    /**
     * Without an argument the build type is debug, so the agent contains "D".
     */
    public UserAgentProvider() {
        mIsRelease = false;
    }

    public UserAgentProvider(boolean isRelease) {
        mIsRelease = isRelease;
    }

    public String generateUserAgent() {
        StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append(getAppName())
                .append(VALUE_DELIMITER)
                .append(getBuildNumberName())
                .append(VALUE_DELIMITER)
                .append(getBuildTypeName())
                .append(VALUE_DELIMITER)
                .append(getOsName())
                .append(VALUE_DELIMITER)
                .append(getOsVersionNumberName())
                .append(VALUE_DELIMITER)
                .append(getDeviceInfo())
                .append(VALUE_DELIMITER);
        return userAgentBuilder.toString();
    }

    //VALUE getters
    public String getAppName() {
        return VALUE_APP_NAME;
    }

    public String getOsName() {
        return VALUE_OS_NAME;
    }

    public String getBuildTypeName() {
        return mIsRelease ? "R" : "D";
    }

    public String getOsVersionNumberName() {
        return android.os.Build.VERSION.RELEASE;
    }

    public String getBuildNumberName(){
        return String.valueOf(102);
    }

    public String getDeviceInfo() {
        java.lang.String deviceName = "";
        try {
            // Slashes in the device name are replaced by "&#47" so they can't add extra delimiters
            // to the agent. If getDeviceName throws, the device part is empty.
            deviceName = getDeviceName().replace("/", "&#47");
        } catch (Exception e) {
        }
        return deviceName;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive and avoids repeating the manufacturer. Manufacturer
        // "samsung" with model "SM-G900" gives "Samsung SM-G900".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and leaves the other
     * characters as they are. Digits don't clear the flag, so "4g phone" becomes "4G Phone". Null
     * and "" are returned unchanged.
     */
    private static String capitalize(String str) {
        if (str == null || str.equals("")) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;

    }

}
