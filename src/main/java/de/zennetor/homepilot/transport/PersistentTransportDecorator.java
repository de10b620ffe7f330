/*
 * Wraps another Transport so that most reads answer twice: the cached copy from the DataStore is
 * posted first as a loaded event on the Otto bus, then the wrapped transport is asked, its result
 * is written to the store, and that result is returned. List reads mostly return what the store
 * holds after saving, not the remote list itself. Write calls update the cached object before they
 * forward the request, so local state is changed even when the remote call fails. Calls with no
 * cached counterpart pass straight through to decoratedTransport.
 */
package de.zennetor.homepilot.transport;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnCameraListLoadedEvent;
import de.zennetor.homepilot.event.OnDeviceListLoadedEvent;
import de.zennetor.homepilot.event.OnDeviceLoadedEvent;
import de.zennetor.homepilot.event.OnGroupListLoadedEvent;
import de.zennetor.homepilot.event.OnMeterListLoadedEvent;
import de.zennetor.homepilot.event.OnMeterLoadedEvent;
import de.zennetor.homepilot.event.OnSceneGroupListLoadedEvent;
import de.zennetor.homepilot.event.OnSceneListLoadedEvent;
import de.zennetor.homepilot.event.OnSceneLoadedEvent;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.model.NewsEntry;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.model.SceneGroup;
import de.zennetor.homepilot.model.UserGroup;
import de.zennetor.homepilot.persistencs.DataStore;
import de.zennetor.homepilot.task.SimplePostOnBusTask;
import de.zennetor.homepilot.util.Commands;
import de.zennetor.homepilot.util.ResponseStatus;

import java.util.ArrayList;
import java.util.List;

public class PersistentTransportDecorator extends TransportDecorator {

    /**
     * Receives only the cached results; fresh remote results reach callers through return values,
     * never through this bus.
     */
    private Bus mBus;

    /**
     * Shared cache that each read consults before the remote call and writes after it; write calls
     * also update it ahead of the request.
     */
    private DataStore mDataStore;

    public PersistentTransportDecorator(Transport transport, Bus bus, final DataStore dataStore) {
        // TransportDecorator keeps the wrapped transport, which every method here reaches as
        // decoratedTransport.
        super(transport);
        mBus = bus;
        mDataStore = dataStore;
    }

    @Override
    public Device getDevice(String id) {

        try {
            // A non-numeric id such as "abc" throws NumberFormatException, which skips the cached
            // event, but the remote request below still runs with the raw string.
            int deviceID = Integer.valueOf(id);
            Device device = mDataStore.getDevice(deviceID);
            if (device != null) {
                OnDeviceLoadedEvent event = new OnDeviceLoadedEvent();
                event.successful = true;
                event.device = device;
                // Posted before the remote call so listeners can show the cached device while the
                // request is still running.
                postEvent(event);
            }

        } catch (NumberFormatException e) {
            Log.d("PersistentTransport", "could not transform device id string to int");
        }

        // A null remote result leaves the store untouched and is returned as null, even if a
        // cached event was already posted.
        Device device = decoratedTransport.getDevice(id);
        if (device != null) {
            mDataStore.storeDevice(device);
        }
        return device;

    }

    @Override
    public List<Device> getDevices() {
        List<Device> devices = mDataStore.getDevices();
        if (devices != null) {
            OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
            event.successful = true;
            event.queryAllDevices = true;
            event.devices = devices;
            postEvent(event);
        }

        devices = decoratedTransport.getDevices();
        // Null is the failure signal: the store is not changed, and the caller gets null after
        // possibly seeing cached data on the bus.
        if (devices == null) {
            return null;
        }
        mDataStore.storeDevices(devices);
        // Returns the list as re-read from the store after saving, so the caller sees the stored
        // form; a null re-read becomes an empty list, so a successful call never returns null.
        devices = mDataStore.getDevices();
        if (devices == null) {
            devices = new ArrayList<>();
        }
        return devices;
    }

    @Override
    public List<Device> getFavoriteDevices() {
        return decoratedTransport.getFavoriteDevices();
    }

    @Override
    public List<Device> getDevicesByGroup(String groupID) {

        try {
            // Only the cached lookup needs an int; the remote calls below take the original
            // string.
            int gID = Integer.valueOf(groupID);
            List<Device> devices = mDataStore.getDevicesByGroup(gID);

            if (devices != null) {
                OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
                event.successful = true;
                // Sets queryAllDevices to true, the same as getDevices.
                event.queryAllDevices = true;
                event.devices = devices;
                postEvent(event);
            }

        } catch (NumberFormatException e) {
            Log.d("PersistentTransport", "could not transform device group string to int");
        }

        // Two remote requests are made: the group is fetched only to refresh the stored user
        // group, and the device list is fetched separately and returned without being stored.
        UserGroup group = decoratedTransport.getGroup(groupID);
        if (group != null) {
            mDataStore.storeUserGroup(group);
        }
        List<Device> devices = decoratedTransport.getDevicesByGroup(groupID);
        return devices;
    }

    @Override
    public List<Device> getDevicesByType(String deviceMode) {
        // -1 stays when deviceMode is not numeric. For example, "2" gives mode 2, reads the cache
        // and later stores by type, while "x" keeps -1 and the remote list is returned unstored.
        int mode = -1;

        try {
            mode = Integer.valueOf(deviceMode);
            List<Device> devices = mDataStore.getDevicesByType(mode);

            if (devices != null) {
                OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
                event.successful = true;
                event.queryAllDevices = true;
                event.devices = devices;
                postEvent(event);
            }

        } catch (NumberFormatException e) {
            Log.d("PersistentTransport", "could not transform device group string to int");
        }


        List<Device> devices = decoratedTransport.getDevicesByType(deviceMode);

        if (devices == null) {
            return null;
        }

        // only persist when the type could be parsed
        if (mode != -1) {
            // The store is scoped by mode and then re-read, so the caller gets the stored devices
            // for that type.
            mDataStore.storeDevicesByType(devices,mode);
            devices = mDataStore.getDevicesByType(mode);
            if (devices == null) {
                devices = new ArrayList<>();
            }

        }


        return devices;
    }

    @Override
    public List<Camera> getCameras() {

        // The stored list is kept for the merge below, not only for the early event.
        List<Camera> storedDevices = mDataStore.getCameras();
        if (storedDevices != null) {

            OnCameraListLoadedEvent event = new OnCameraListLoadedEvent();
            event.successful = true;
            event.cameras = storedDevices;
            postEvent(event);
        }

        List<Camera> devices = decoratedTransport.getCameras();
        if (devices == null) {
            return null;
        }

        // keep the locally stored quality setting for known cameras
        if (devices != null && storedDevices != null) {
            for (int i = 0; i < devices.size(); i++) {
                Camera currentCamera = devices.get(i);
                for (Camera currentStoredCamera : storedDevices) {
                    // Matches by uid and takes the first stored camera with an equal uid. For
                    // example, a fresh camera "c1" takes isHighQuality from the stored "c1", and a
                    // camera with no stored match keeps the remote value.
                    if (currentCamera.uid.equals(currentStoredCamera.uid)) {

                        currentCamera.isHighQuality = currentStoredCamera.isHighQuality;
                        break;
                    }
                }

            }
        }
        // Saved after the merge, so the kept quality flags go into the store and into the re-read
        // list returned below.
        mDataStore.storeCameras(devices);
        devices = mDataStore.getCameras();
        if (devices == null) {
            devices = new ArrayList<>();
        }

        return devices;
    }

    @Override
    public UserGroup getGroup(String groupID) {


        try {
            int deviceID = Integer.valueOf(groupID);
            // The parsed value is a group id even though the variable is named deviceID.
            UserGroup group = mDataStore.getUserGroupById(deviceID);
            if (group != null) {
                OnDeviceListLoadedEvent event = new OnDeviceListLoadedEvent();
                event.successful = true;
                // The cached group is published as a device-list event carrying the group's
                // devices, not as a group event.
                event.devices = group.devices;
                postEvent(event);
            }

        } catch (NumberFormatException e) {
            Log.d("PersistentTransport", "could not transform user group string to int");
        }

        UserGroup group = decoratedTransport.getGroup(groupID);
        if (group == null) {
            return null;
        }
        // Stored only on success; a null remote group returns null with the cache unchanged.
        mDataStore.storeUserGroup(group);


        return group;
    }

    @Override
    public List<UserGroup> getGroups() {


        List<UserGroup> groups = mDataStore.getUserGroups();
        if (groups != null) {
            OnGroupListLoadedEvent event = new OnGroupListLoadedEvent();
            event.successful = true;
            event.groups = groups;
            postEvent(event);
        }

        groups = decoratedTransport.getGroups();
        if (groups == null) {
            return null;
        }

        mDataStore.storeUserGroups(groups);
        // Returns the stored form after saving, with an empty list in place of a null re-read.
        groups = mDataStore.getUserGroups();
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    @Override
    public Scene getScene(String sceneID) {


        try {
            int id = Integer.valueOf(sceneID);
            Scene scene = mDataStore.getSceneById(id);
            if (scene != null) {
                OnSceneLoadedEvent event = new OnSceneLoadedEvent();
                event.successful = true;
                event.scene = scene;
                // properties.warning is set to 3 on the cached object before it is posted; the
                // remote scene stored and returned below does not get this change.
                event.scene.properties.warning = 3;
                postEvent(event);
            }
        } catch (NumberFormatException e) {
            Log.d("PersistentTransport", "could not transform scene id string to int");
        }



        Scene scene = decoratedTransport.getScene(sceneID);
        if (scene != null) {
            mDataStore.storeScene(scene);
        }

        return scene;
    }

    @Override
    public List<Scene> getScenes() {

        List<Scene> storedScenes = mDataStore.getScenes();
        if (storedScenes != null) {
            OnSceneListLoadedEvent event = new OnSceneListLoadedEvent();
            event.successful = true;
            for (int i = 0; i < storedScenes.size(); i++) {
                Scene scene = storedScenes.get(i);
                // Each stored scene is changed in place before the list goes on the bus.
                scene.properties.warning = 3;
            }
            event.scenes = storedScenes;
            postEvent(event);
        }

        List<Scene> scenes = decoratedTransport.getScenes();

        if (scenes == null) {
            return null;
        }

        mDataStore.storeScenes(scenes);
        // The caller receives the scenes re-read from the store, not the remote list.
        scenes = mDataStore.getScenes();
        if (scenes == null) {
            scenes = new ArrayList<>();
        }
        return scenes;
    }

    @Override
    public List<Scene> getFavoriteScenes() {
        return decoratedTransport.getFavoriteScenes();
    }

    @Override
    public List<Scene> getScenesByGroup(String groupID) {
        // No cached path exists for favorite scenes or scenes by group; the result is neither
        // stored nor posted.
        return decoratedTransport.getScenesByGroup(groupID);
    }

    @Override
    public List<SceneGroup> getSceneGroups() {

        List<SceneGroup> groups = mDataStore.getSceneGroups();
        if (groups != null) {
            OnSceneGroupListLoadedEvent event = new OnSceneGroupListLoadedEvent();
            event.successful = true;
            event.groups = groups;
            postEvent(event);
        }

        groups = decoratedTransport.getSceneGroups();
        if (groups == null) {
            return null;
        }
        mDataStore.storeSceneGroups(groups);
        // Same save-then-re-read pattern as getScenes, with an empty list in place of a null
        // re-read.
        groups = mDataStore.getSceneGroups();


        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    @Override
    public Meter getMeter(String meterID) {


        try {
            int id = Integer.valueOf(meterID);
            Meter meter = mDataStore.getMeterById(id);
            if (meter != null) {
                OnMeterLoadedEvent event = new OnMeterLoadedEvent();
                event.successful = true;
                event.meter = meter;
                // As with scenes, only the cached meter has properties.warning set to 3.
                event.meter.properties.warning = 3;
                postEvent(event);
            }
        } catch (NumberFormatException e) {
            Log.d("PersistentTransport", "could not transform scene id string to int");
        }



        // Holds a Meter despite its name; a non-null result is stored and returned unchanged.
        Meter scene = decoratedTransport.getMeter(meterID);
        if (scene != null) {
            mDataStore.storeMeter(scene);
        }

        return scene;
    }

    @Override
    public List<Device> getMeters() {

        // Meters are stored as Meter objects, but this interface returns Device lists, so each
        // direction needs a conversion.
        List<Meter> storedMeters = mDataStore.getMeters();
        if (storedMeters != null) {
            // convert stored meters to devices via a JSON round trip
            String jsonObject = new Gson().toJson(storedMeters);
            // Gson serializes the Meter list and parses the JSON back as Devices, copying fields
            // whose JSON names match; fields with no counterpart are dropped.
            List<Device> storedScenes = new Gson().fromJson(jsonObject, new TypeToken<List<Device>>() {}.getType());

            // An empty stored list posts nothing here, while the other list reads post even empty
            // cached lists.
            if (storedScenes.size() > 0) {
                OnMeterListLoadedEvent event = new OnMeterListLoadedEvent();
                event.successful = true;
                for (int i = 0; i < storedScenes.size(); i++) {
                    Device scene = storedScenes.get(i);
                    scene.properties.warning = 3;
                }
                event.devices = storedScenes;
                postEvent(event);
            }
        }

        List<Device> scenes = decoratedTransport.getMeters();

        if (scenes == null) {
            return null;
        } else {
            String jsonObject = new Gson().toJson(scenes);
            // The reverse round trip turns the remote Devices into Meters for storage.
            List<Meter> meters = new Gson().fromJson(jsonObject, new TypeToken<List<Meter>>() {}.getType());
            mDataStore.storeMeters(meters);
        }

        // Returns the remote Device list directly rather than re-reading the store.
        return scenes;
    }

    @Override
    public boolean controlDevice(Device device) {
        // Only these device groups are cached before the command goes out; any other group is
        // forwarded without touching the store.
        if (device.deviceGroup == Device.TYPE_SHUTTER || device.deviceGroup == Device.TYPE_THERMOSTATS || device.deviceGroup == Device.TYPE_SHUTTER ||
                device.deviceGroup == Device.TYPE_DIMMER || device.deviceGroup == Device.TYPE_DOORS || device.deviceGroup == Device.TYPE_SWITCH) {

            mDataStore.storeDevice(device, true);

        }
        return decoratedTransport.controlDevice(device);
    }

    @Override
    public boolean setAutomation(Device device, String active) {

        try {
            // A non-numeric active value throws inside the try, which skips the local update; the
            // request is still sent with the original string.
            int state = Integer.valueOf(active);
            device.automated = state;
            mDataStore.storeDevice(device, true);
        } catch (Exception e) {

        }

        return decoratedTransport.setAutomation(device, active);
    }

    @Override
    public boolean setActive(String sceneID, String active) {

        try {
            int id = Integer.valueOf(sceneID);
            // Any exception in this block, including a non-numeric id or state, skips the cached
            // update, and the remote call below runs regardless.
            Scene scene = mDataStore.getSceneById(id);
            int state = Integer.valueOf(active);
            scene.isActive = state;
            // The cached scene's isActive is set before the request goes out, so it stays changed
            // even if the remote call returns false.
            mDataStore.storeScene(scene, true);
        } catch (Exception e) {

        }

        return decoratedTransport.setActive(sceneID, active);
    }

    @Override
    public boolean setSceneFavorite(Scene scene) {
        // Favorite changes are not reflected in the store; only the remote side is updated.
        return decoratedTransport.setSceneFavorite(scene);
    }

    @Override
    public boolean setSceneUnFavorite(Scene scene) {
        return decoratedTransport.setSceneUnFavorite(scene);
    }

    @Override
    public boolean setFavored(Device device) {
        return decoratedTransport.setFavored(device);
    }

    @Override
    public boolean setUnfavored(Device device) {
        return decoratedTransport.setUnfavored(device);
    }

    @Override
    public ResponseStatus executeScene(String sceneID) {
        // Executing a scene leaves the cache untouched.
        return decoratedTransport.executeScene(sceneID);
    }

    @Override
    public boolean executeCommand(Device device, int commandID) {
        // update the stored state optimistically before sending the command
        if (commandID == Commands.SlatDecrementCommand) {
            // Each slat step moves the cached position by 5, so 40 becomes 35 on a decrement and
            // 45 on an increment.
            device.statusesMap.slatposition -= 5;
            mDataStore.storeDevice(device, true);
        }
        if (commandID == Commands.SlatIncrementCommand) {
            device.statusesMap.slatposition += 5;
            mDataStore.storeDevice(device, true);
        }

        if (commandID == Commands.UpCommand) {
            // Up records position 0 and Down records 100, stored before the command is sent and
            // kept whatever the command returns.
            device.position = 0;
            mDataStore.storeDevice(device,true);
        }
        if (commandID == Commands.DownCommand) {
            device.position = 100;
            mDataStore.storeDevice(device,true);
        }
        // Any other command ID is forwarded without a store update.
        return decoratedTransport.executeCommand(device, commandID);
    }

    @Override
    public boolean checkHomePilotUpdateInfo(Context context) {
        // Update checks, error acknowledgements, pings and the news feed pass straight through
        // with no caching.
        return decoratedTransport.checkHomePilotUpdateInfo(context);
    }

    @Override
    public boolean executeHomePilotUpdate(Context context) {
        return decoratedTransport.executeHomePilotUpdate(context);
    }

    @Override
    public boolean acknowledgeDeviceError(String deviceID, String messageID) {
        return decoratedTransport.acknowledgeDeviceError(deviceID,messageID);
    }

    @Override
    public boolean setSlatPosition(Device device) {

        // The device is stored as given, before forwarding, so the new slat position is cached
        // even if the remote call fails.
        mDataStore.storeDevice(device,true);

        return decoratedTransport.setSlatPosition(device);
    }

    @Override
    public boolean pingHomePilot() {
        return decoratedTransport.pingHomePilot();
    }

    @Override
    public String getHomepilotUrl() {
        return decoratedTransport.getHomepilotUrl();
    }

    @Override
    public List<NewsEntry> getNewsFeed() {
        return decoratedTransport.getNewsFeed();
    }

    private void postEvent(final Object event) {
        // A null event is ignored; each non-null event gets its own SimplePostOnBusTask carrying
        // the bus and the event to post.
        if (event != null) {
            SimplePostOnBusTask task = new SimplePostOnBusTask();
            task.bus = mBus;
            task.objectToPost = event;
            task.execute();
        }
    }
}
