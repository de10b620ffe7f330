/*
 * Defines the operations the Android client uses to read and control a home pilot: fetching
 * cameras, devices, meters, groups, scenes and news, sending device and scene commands, managing
 * favorites, and checking reachability and update status. RemoteTransport implements it against
 * the portal, and TransportDecorator wraps another Transport.
 */
package de.zennetor.homepilot.transport;

import android.content.Context;

import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.model.NewsEntry;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.model.SceneGroup;
import de.zennetor.homepilot.model.UserGroup;
import de.zennetor.homepilot.util.ResponseStatus;

import java.util.List;

/**
 * an interface for transports from the homepilot device to the android client.
 */
public interface Transport {
    List<Camera> getCameras();

    Device getDevice(String deviceId);
    List<Device> getDevices();
    List<Device> getMeters();
    Meter getMeter(String deviceId);

    List<UserGroup> getGroups();
    UserGroup getGroup(String groupId);

    Scene getScene(String sceneId);
    List<Scene> getScenes();
    List<Scene> getScenesByGroup(String groupId);

    List<SceneGroup> getSceneGroups();

    /**
     * In RemoteTransport both favorite lists come from the locally held favorites after a server
     * refresh, not straight from the response.
     */
    List<Device> getFavoriteDevices();
    List<Scene> getFavoriteScenes();
    List<Device> getDevicesByGroup(String groupId);
    List<Device> getDevicesByType(String typeId);

    boolean controlDevice(Device device);
    /**
     * RemoteTransport names the first parameter groupSetId and sends it to the scene activation
     * endpoint.
     */
    boolean setActive(String deviceId, String active);
    boolean setSceneFavorite(Scene scene);
    boolean setSceneUnFavorite(Scene scene);
    boolean setAutomation(Device device, String automationId);
    boolean setFavored(Device device);
    boolean setUnfavored(Device device);
    boolean executeCommand(Device device, int commandId);
    /**
     * Returns a ResponseStatus instead of a boolean; RemoteTransport derives it from the raw
     * response, which is null when the request failed.
     */
    ResponseStatus executeScene(String sceneId);
    boolean setSlatPosition(Device device);
    boolean checkHomePilotUpdateInfo(Context context);
    boolean executeHomePilotUpdate(Context context);

    boolean acknowledgeDeviceError(String deviceId, String messageId);
    boolean pingHomePilot();
    /**
     * RemoteTransport builds its raw request URLs on this value.
     */
    String getHomepilotUrl();
    List<NewsEntry> getNewsFeed();
}
