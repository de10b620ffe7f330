/*
 * Reports whether the device runs at least the Honeycomb or Jelly Bean API level, by comparing
 * Build.VERSION.SDK_INT against the platform's version codes.
 */
package de.zennetor.homepilot.util;

import android.os.Build;

public class AndroidUtils {

    public static boolean isHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
