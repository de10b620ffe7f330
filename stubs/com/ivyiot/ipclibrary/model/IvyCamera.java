// Stand-in for the IvyIoT IPC camera SDK (com.ivyiot.ipclibrary), which no registry serves. A
// camera is reached through the SDK's P2P network by its uid; here that network holds the stand-in
// cameras of com.ivyio.sdk.StandInCameras. login() logs in with the user and password given (the
// camera's stored credentials), opens a handle on success and tells the observers its result.
// See the README, "Stand-ins".
package com.ivyiot.ipclibrary.model;

import com.ivyio.sdk.StandInCameras;
import java.util.Observable;

public class IvyCamera extends Observable {
    /** Results of login(): 0 success. */
    public static final int RESULT_OK = StandInCameras.OK;
    public static final int RESULT_USER_OR_PASSWORD_WRONG = StandInCameras.USER_OR_PASSWORD_WRONG;
    /** Result of login() when the camera can't be reached. */
    public static final int RESULT_NOT_CONNECTED = StandInCameras.NOT_CONNECTED;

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
        if (handle > 0) {
            return RESULT_OK;
        }
        int[] result = new int[1];
        handle = StandInCameras.login(uid, user, password, result);
        setChanged();
        notifyObservers(result[0]);
        return result[0];
    }

    public void logout() {
        StandInCameras.logout(handle);
        handle = 0;
    }

    public void destroy() {
        deleteObservers();
    }

    /** Pan and tilt commands go to a logged-in camera; without a login they are refused. */
    public int ptzControl(int cmd, Object callback) {
        return handle > 0 ? RESULT_OK : RESULT_NOT_CONNECTED;
    }

    @Override
    public String toString() {
        return "IvyCamera(uid=" + uid + ", user=" + user + ")";
    }
}
