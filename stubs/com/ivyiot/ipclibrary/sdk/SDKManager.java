// Stand-in for the IvyIoT IPC camera SDK (com.ivyiot.ipclibrary), which no registry serves.
// It holds no native P2P library, so no camera connection can be made; see the README, "Stand-ins".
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
