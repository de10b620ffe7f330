// Stand-in for the Foscam camera SDK's JNI class com.fos.sdk.FosSdkJNI (vendor SDK, not served):
// the static calls the first version of the app makes. There is no camera behind it: the SDK
// starts and stops, handles are handed out and released, and every call that needs a camera
// (login, video, picture and pan-tilt commands) fails with FAILED.
package com.fos.sdk;

public final class FosSdkJNI {
    public static final int OK = 0;
    public static final int FAILED = -1;

    private static int nextHandle = 1;

    private FosSdkJNI() {
    }

    public static int Init() {
        return OK;
    }

    public static int DeInit() {
        return OK;
    }

    public static synchronized int Create(String ip, String uid, String user, String password, int webPort, int mediaPort, int systemFlag, int decodeType) {
        return nextHandle++;
    }

    public static int Release(int handle) {
        return OK;
    }

    public static int Login(int handle, Integer permissionFlag, int timeoutMs) {
        return FAILED;
    }

    public static int Logout(int handle, int timeoutMs) {
        return FAILED;
    }

    public static int OpenVideo(int handle, int quality, int timeoutMs) {
        return FAILED;
    }

    /** The next frame of an open video stream as an encoded picture, or null if there is none. */
    public static byte[] GetVideoData(int handle, int timeoutMs) {
        return null;
    }

    public static int PTZSetSpeed(int handle, int speed, int timeoutMs) {
        return FAILED;
    }

    public static int ImageCmd(int handle, int command, int value, int timeoutMs) {
        return FAILED;
    }

    public static int PtzCmd(int handle, int command, int timeoutMs) {
        return FAILED;
    }
}
