// Stand-in for the IvyIO camera SDK (com.ivyio.sdk), a native library no registry serves. A handle
// is a login to one of the stand-in cameras (StandInCameras); video opens on it, and its stream
// sends frames as RGBA pixels of the stream's size. Results: 0 success, ERROR_NO_HANDLE for a
// handle that is no login. See the README, "Stand-ins".
package com.ivyio.sdk;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class IvyIoSdkJni {
    public static final int ERROR_NO_HANDLE = -1;
    /** No video is open on the handle. */
    public static final int ERROR_NO_VIDEO = -2;
    /** The picture does not fit the output. */
    public static final int ERROR_BUFFER = -3;

    private IvyIoSdkJni() {
    }

    public static int openVideo(int handle, OpenVideoArgsType0 args, int timeoutMs, int channel) {
        StandInCameras.Session session = StandInCameras.session(handle);
        if (session == null) {
            return ERROR_NO_HANDLE;
        }
        session.streamType = args.streamType;
        session.videoOpen = true;
        return 0;
    }

    public static int closeVideo(int handle, int timeoutMs, int channel) {
        StandInCameras.Session session = StandInCameras.session(handle);
        if (session == null) {
            return ERROR_NO_HANDLE;
        }
        if (!session.videoOpen) {
            return ERROR_NO_VIDEO;
        }
        session.videoOpen = false;
        return 0;
    }

    /** The next frame of the stream (the call waits for it, a tenth of a second at most). */
    public static int getStreamData(int handle, int stream, FrameData out, IvyIoInteger outLen, int type, int flags) {
        outLen.setValue(0);
        StandInCameras.Session session = StandInCameras.session(handle);
        if (session == null) {
            return ERROR_NO_HANDLE;
        }
        if (!session.videoOpen) {
            return ERROR_NO_VIDEO;
        }
        byte[] frame = StandInCameras.nextFrame(session);
        if (frame != null) {
            out.data = frame;
            out.dataLen = frame.length;
            out.video_w = session.width();
            out.video_h = session.height();
            // every 25th frame, the first among them, is a key frame
            out.key = session.frames % 25 == 1 ? 1 : 0;
            outLen.setValue(frame.length);
        }
        return 0;
    }

    /** The picture of a key frame of the handle's stream, as PNG. */
    public static int keyFrame2Picture(int handle, byte[] raw, byte[] rgbOut, IvyIoInteger outLen, int flags) {
        outLen.setValue(0);
        StandInCameras.Session session = StandInCameras.session(handle);
        if (session == null) {
            return ERROR_NO_HANDLE;
        }
        Bitmap bitmap = Bitmap.createBitmap(session.width(), session.height(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(raw));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        if (png.size() > rgbOut.length) {
            return ERROR_BUFFER;
        }
        System.arraycopy(png.toByteArray(), 0, rgbOut, 0, png.size());
        outLen.setValue(png.size());
        return 0;
    }
}
