// Stand-in for the IvyIO camera SDK (com.ivyio.sdk), which no registry serves: one video frame
// (here RGBA pixels of video_w x video_h).
// See the README, "Stand-ins".
package com.ivyio.sdk;

public class FrameData {
    public byte[] data;
    public int dataLen;
    /** 1 for a key frame. */
    public int key;
    public int video_w;
    public int video_h;
}
