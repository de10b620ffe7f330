// Stand-in for the IvyIoT IPC camera SDK (com.ivyiot.ipclibrary), which no registry serves.
// A camera is reached through the SDK's native P2P library, which this stand-in does not have:
// login fails and no handle is opened. See the README, "Stand-ins".
package com.ivyiot.ipclibrary.model;

import java.util.Observable;

public class IvyCamera extends Observable {
    /** Result of login() when the camera can't be reached. */
    public static final int RESULT_NOT_CONNECTED = -1;

    private final String uid;
    private final String user;
    private final String password;
    private int streamType;
    private int handle = 0;

    public IvyCamera(String uid, String user, String password) {
        this.uid = uid;
        this.user = user;
        this.password = password;
    }

    public int getHandle() {
        return handle;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int login() {
        handle = 0;
        setChanged();
        notifyObservers(RESULT_NOT_CONNECTED);
        return RESULT_NOT_CONNECTED;
    }

    public void logout() {
        handle = 0;
    }

    public void destroy() {
        deleteObservers();
    }

    /** Pan and tilt commands need a connection; without one they are refused. */
    public int ptzControl(int cmd, Object callback) {
        return RESULT_NOT_CONNECTED;
    }

    @Override
    public String toString() {
        return "IvyCamera(uid=" + uid + ", user=" + user + ")";
    }
}
