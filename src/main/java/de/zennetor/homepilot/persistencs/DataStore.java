/*
 * Declares the read and write operations for devices, actions, scenes, scene groups, user groups,
 * messages, cameras, sensor data and meters. Every one of these kinds has a single-item store and
 * a list store method, plus a list getter, and some also have a lookup by id. Nothing here fixes
 * how a store treats existing entries, what a lookup returns for an unknown id, or whether calls
 * may run on several threads; the implementing class decides these.
 */
package de.zennetor.homepilot.persistencs;

import de.zennetor.homepilot.model.Action;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Message;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.model.SceneGroup;
import de.zennetor.homepilot.model.SensorData;
import de.zennetor.homepilot.model.UserGroup;

import java.util.List;

/**
 * Storage contract written against the plain model types from de.zennetor.homepilot.model, not
 * the realmmodel classes, so callers depend only on those types.
 */
public interface DataStore {

    void storeDevice(Device device);

    /**
     * The boxed Boolean flag can be null, and the interface does not say what null means.
     */
    void storeDevice(Device device, Boolean update);

    void storeDevices(List<Device> devices);

    /**
     * The type comes as its own parameter rather than being read from each Device.
     */
    void storeDevicesByType(List<Device> devices, int type);

    void storeAction(Action action);

    void storeActions(List<Action> actions);

    void storeScene(Scene scene);

    void storeScene(Scene scene, Boolean update);

    void storeScenes(List<Scene> scene);

    void storeSceneGroup(SceneGroup sceneGroup);

    void storeSceneGroups(List<SceneGroup> sceneGroups);

    void storeUserGroup(UserGroup userGroup);

    void storeUserGroups(List<UserGroup> userGroups);

    void storeMessage(Message message);

    void storeMessages(List<Message> messages);

    void storeCamera(Camera camera);

    void storeCameras(List<Camera> cameras);

    void storeSensorData(SensorData sensorData);

    void storeSensorDataList(List<SensorData> sensorData);

    void storeMeter(Meter meter);

    void storeMeters(List<Meter> meterList);

    Device getDevice(int did);

    List<Device> getDevicesByGroup(int id);

    List<Device> getDevices();

    List<Device> getDevicesByType(int id);

    List<Action> getActions();

    Scene getSceneById(int id);

    List<Scene> getScenes();

    List<SceneGroup> getSceneGroups();

    UserGroup getUserGroupById(int id);

    List<UserGroup> getUserGroups();

    List<Message> getMessages();

    List<Camera> getCameras();

    /**
     * Spelled getSonsorData, and implementers and callers must use that exact name.
     */
    List<SensorData> getSonsorData();

    Meter getMeterById(int id);

    List<Meter> getMeters();

}
