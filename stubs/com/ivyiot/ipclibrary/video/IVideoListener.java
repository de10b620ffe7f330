// Stand-in for the IvyIoT IPC camera SDK (com.ivyiot.ipclibrary), which no registry serves:
// the callbacks of a camera video stream. See the README, "Stand-ins".
package com.ivyiot.ipclibrary.video;

import android.graphics.Bitmap;

public interface IVideoListener {
    void openVideoSucc();

    void openVideoFail(int errorCode);

    void closeVideoSucc();

    void closeVideoFail(int errorCode);

    void snapFinished(byte[] picture);

    void firstFrameDone(Bitmap bitmap);
}
