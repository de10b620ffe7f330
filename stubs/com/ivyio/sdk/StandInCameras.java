// Stand-in for the IvyIO camera SDK (com.ivyio.sdk), a native library no registry serves: the
// cameras its P2P network reaches here. A camera is a device that can't be had here, so each one
// below stands in for one: it takes a login with the user and password it holds, and, while its
// video is open, sends frames of a plain picture of its colour (main stream 640x360, sub stream
// 320x180) ten times a second: a call for the next frame waits for it. See the README, "Stand-ins".
package com.ivyio.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInCameras {
    /** A login's results: 0 success. */
    public static final int OK = 0;
    public static final int USER_OR_PASSWORD_WRONG = 2;
    public static final int NOT_CONNECTED = -1;

    /** The camera of the home's gateway (gateway/home/devices.json, its p2pinfo). */
    private static final Camera[] CAMERAS = {
        new Camera("IVY-000123-ABCDE", "admin", "cam-pass-1", 0x4a7d3c),
    };

    private static final Map<Integer, Session> SESSIONS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_HANDLE = new AtomicInteger(1);

    private StandInCameras() {
    }

    static final class Camera {
        final String uid;
        final String user;
        final String password;
        final int rgb;

        Camera(String uid, String user, String password, int rgb) {
            this.uid = uid;
            this.user = user;
            this.password = password;
            this.rgb = rgb;
        }
    }

    /** One login to a camera, named by its handle. */
    static final class Session {
        final Camera camera;
        volatile boolean videoOpen;
        volatile int streamType;
        long lastFrameAt;
        int frames;

        Session(Camera camera) {
            this.camera = camera;
        }

        int width() {
            return streamType == 0 ? 640 : 320;
        }

        int height() {
            return streamType == 0 ? 360 : 180;
        }
    }

    /** Logs in to the camera [uid]: a handle above 0, or the result of a failed login (0 or below). */
    public static int login(String uid, String user, String password, int[] result) {
        for (Camera camera : CAMERAS) {
            if (camera.uid.equals(uid)) {
                if (!camera.user.equals(user) || !camera.password.equals(password)) {
                    result[0] = USER_OR_PASSWORD_WRONG;
                    return 0;
                }
                int handle = NEXT_HANDLE.getAndIncrement();
                SESSIONS.put(handle, new Session(camera));
                result[0] = OK;
                return handle;
            }
        }
        result[0] = NOT_CONNECTED;
        return 0;
    }

    public static void logout(int handle) {
        SESSIONS.remove(handle);
    }

    static Session session(int handle) {
        return SESSIONS.get(handle);
    }

    /** The next frame of the open video (RGBA pixels), once a tenth of a second has passed since the last. */
    static byte[] nextFrame(Session session) {
        synchronized (session) {
            long due = session.lastFrameAt + 100 - System.currentTimeMillis();
            if (due > 0) {
                try {
                    Thread.sleep(due);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            session.lastFrameAt = System.currentTimeMillis();
            session.frames++;
            return pixels(session.width(), session.height(), session.camera.rgb);
        }
    }

    static byte[] pixels(int width, int height, int rgb) {
        byte[] pixels = new byte[width * height * 4];
        byte[] one = {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, (byte) 0xff};
        for (int i = 0; i < pixels.length; i += 4) {
            System.arraycopy(one, 0, pixels, i, 4);
        }
        return pixels;
    }
}
