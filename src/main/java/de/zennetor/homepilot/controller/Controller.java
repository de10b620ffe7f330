package de.zennetor.homepilot.controller;

import android.content.Context;

import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.task.BaseControllerTask;

/**
 * Entry point for all HomePilot requests. Each call builds a task in the implementation and
 * returns at once, without a result.
 */
public interface Controller {

    /**
     * NONE means no transport is chosen. PilotController starts no task while NONE is selected,
     * and starts the held tasks once another type is set.
     */
    public enum TransportType {
        DEMO,
        WLAN,
        WRC2,
        NONE
    }

    // ########################################################################
    // Information fetch calls
    // ########################################################################

    // Initiates a device fetch
    public void fetchDevice(String id);

    // Initiates a device list fetch
    public void fetchDevices();

    // Initiates a camera list fetch
    public void fetchCameras(Context mContext);

    // Initiates a groups list fetch
    public void fetchGroups();

    // Initiates a scene fetch
    public void fetchScene(String id);

    // Initiates a scene list fetch
    public void fetchScenes();

    /**
     * Loads the scene group list. PilotController skips this unless the pilot supports scene
     * groups or is a demo.
     */
    public void fetchSceneGroups(Context applicationContext);

    public void fetchSceneGroupById(String id);

    // Initiates a favorite list fetch
    public void fetchFavorites();

    // Initiates a group list fetch
    public void fetchGroupById(String id);

    // Initiates a device list fetch
    public void fetchDevicesByType(String type);

    // ########################################################################
    // Update state calls
    // ########################################################################

    // Execute command
    public void controlDevice(Device device);

    // Set the device to an automatic state
    public void setAutomation(Device device, String state);

    /**
     * Marks the device as a favorite. The task takes the bus before the transport, unlike the
     * fetch tasks.
     */
    public void setFavorited(Device device);

    public void setUnfavorite(Device device);

    // Execute scene
    public void executeScene(String id);

    // Execute command async
    public void executeCommand(Device d, int command);

    // Set the active state of a scene
    public void setActive(String id, String state);

    // Add scene to favorite
    public void setSceneFavored(Scene scene);

    // Remove scene from favorite
    public void setSceneUnFavored(Scene scene);

    // ########################################################################
    // Power measurement calls
    // ########################################################################

    // Initiates a power meter list fetch
    public void fetchMeters();

    // Initiates a fetch for single power meter
    public void fetchMeter(String id);

    // ########################################################################
    // HomePilot update calls
    // ########################################################################

    // Check for HomePilot update
    public void checkHomePilotUpdate(Context context);

    // Update HomePilot
    public void executeHomePilotUpdate(Context context);

    // ########################################################################
    // Feedback
    // ########################################################################

    // Acknowledges the current device error
    public void acknowledgeDeviceError(String deviceID, String messageID);

    /**
     * Sends the slat position held by the device.
     */
    public void setSlatPosition(Device device);

    public void setSlatPositionIncrement(Device device);

    public void setSlatPositionDecrement(Device device);

    /**
     * Changing the type may start held tasks and cancel running ones, depending on the
     * implementation.
     */
    public void setMSelectedTransportType(TransportType transportType);

    public TransportType getCurrentTransportType();

    /**
     * In PilotController the task takes the current transport type, overwriting any the caller
     * set.
     */
    public void addTaskToQueue(BaseControllerTask task);
}
