// Stand-in for the IvyIoT IPC camera SDK (com.ivyiot.ipclibrary), which no registry serves: its
// start-up. The P2P network it starts is the stand-in's (com.ivyio.sdk.StandInCameras); see the
// README, "Stand-ins".
package com.ivyiot.ipclibrary.sdk;

public final class SDKManager {
    private static final SDKManager INSTANCE = new SDKManager();
    private boolean initialized;

    private SDKManager() {
    }

    public static SDKManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
