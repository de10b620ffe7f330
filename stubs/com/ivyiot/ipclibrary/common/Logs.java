// Stand-in for the IvyIoT IPC camera SDK (com.ivyiot.ipclibrary), which no registry serves:
// its log helper, writing to the Android log. See the README, "Stand-ins".
package com.ivyiot.ipclibrary.common;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
