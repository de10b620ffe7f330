// Stand-in for the IvyIO camera SDK (com.ivyio.sdk), a native library no registry serves.
// Without it no camera handle is open, so every call answers ERROR_NO_HANDLE (0 is success).
// See the README, "Stand-ins".
package com.ivyio.sdk;

public final class IvyIoSdkJni {
    public static final int ERROR_NO_HANDLE = -1;

    private IvyIoSdkJni() {
    }

    public static int openVideo(int handle, OpenVideoArgsType0 args, int timeoutMs, int channel) {
        return ERROR_NO_HANDLE;
    }

    public static int closeVideo(int handle, int timeoutMs, int channel) {
        return ERROR_NO_HANDLE;
    }

    public static int getStreamData(int handle, int stream, FrameData out, IvyIoInteger outLen, int type, int flags) {
        outLen.setValue(0);
        return ERROR_NO_HANDLE;
    }

    public static int keyFrame2Picture(int handle, byte[] raw, byte[] rgbOut, IvyIoInteger outLen, int flags) {
        outLen.setValue(0);
        return ERROR_NO_HANDLE;
    }
}
