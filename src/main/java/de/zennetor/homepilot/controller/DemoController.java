/*
 * Serves Controller requests from demo data. Each implemented call builds a new DemoTransport,
 * hands it with the shared bus and context to a task of the matching kind, stamps the task with
 * mSelectedTransportType and starts it at once. Nothing is listed, deduplicated or cancelled, so
 * repeated calls each run their own task, and a later transport change cannot reach tasks already
 * started.
 */
package de.zennetor.homepilot.controller;

import android.content.Context;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.task.AcknowledgeDeviceErrorTask;
import de.zennetor.homepilot.task.BaseControllerTask;
import de.zennetor.homepilot.task.CameraListTask;
import de.zennetor.homepilot.task.CheckHomePilotUpdateTask;
import de.zennetor.homepilot.task.ControlDeviceTask;
import de.zennetor.homepilot.task.DeviceFavoriteTask;
import de.zennetor.homepilot.task.DeviceListGroupTask;
import de.zennetor.homepilot.task.DeviceListTask;
import de.zennetor.homepilot.task.DeviceListTypeTask;
import de.zennetor.homepilot.task.DeviceTask;
import de.zennetor.homepilot.task.DeviceUnfavoriteTask;
import de.zennetor.homepilot.task.FavoriteListTask;
import de.zennetor.homepilot.task.GroupListTask;
import de.zennetor.homepilot.task.MeterListTask;
import de.zennetor.homepilot.task.MeterTask;
import de.zennetor.homepilot.task.SceneFavoriteTask;
import de.zennetor.homepilot.task.SceneGroupListTask;
import de.zennetor.homepilot.task.SceneListGroupTask;
import de.zennetor.homepilot.task.SceneListTask;
import de.zennetor.homepilot.task.SceneTask;
import de.zennetor.homepilot.task.SceneUnFavoriteTask;
import de.zennetor.homepilot.transport.DemoTransport;

public class DemoController implements Controller {

    /**
     * Used to build the DemoTransport and the task in every call except checkHomePilotUpdate,
     * which uses the context it is given.
     */
    private final Context mContext;
    private final Bus mBus;
    /**
     * Only the constructor assigns this field, so every task started here is stamped DEMO and
     * getCurrentTransportType always returns DEMO.
     */
    private TransportType mSelectedTransportType;

    public DemoController(final Context context, final Bus bus) {
        mContext = context;
        mBus = bus;
        mSelectedTransportType = TransportType.DEMO;
    }

    public void setmSelectedTransportType(TransportType mSelectedTransportType) {

    }

    @Override
    public void setMSelectedTransportType(TransportType transportType) {

    }

    @Override
    public void fetchDevice(String id) {
        // Each call gets its own DemoTransport instance; none is kept in a field or shared between
        // tasks.
        final DemoTransport transport = new DemoTransport(mContext);
        // The id reaches the task only through its constructor; unlike PilotController, no
        // mFetchId is set and no list is checked, so two calls with the same id start two tasks.
        DeviceTask task = new DeviceTask(transport, mBus, mContext, id);
        // Stamped before start() is called, the same order every method in this class keeps.
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchDevices() {
        final DemoTransport transport = new DemoTransport(mContext);
        DeviceListTask task = new DeviceListTask(transport, mBus, mContext);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchCameras(Context context) {
        // Unlike PilotController, no camera capability or null-context check guards this call, so
        // the camera list task always starts.
        final DemoTransport transport = new DemoTransport(mContext);
        CameraListTask task = new CameraListTask(transport, mBus, mContext);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchGroups() {
        final DemoTransport transport = new DemoTransport(mContext);
        GroupListTask task = new GroupListTask(transport, mBus, mContext);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchScene(String id) {
        final DemoTransport transport = new DemoTransport(mContext);
        SceneTask task = new SceneTask(transport, mBus, mContext, id);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchScenes() {
        final DemoTransport transport = new DemoTransport(mContext);
        SceneListTask task = new SceneListTask(transport, mBus, mContext);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchSceneGroups(Context context) {
        final DemoTransport transport = new DemoTransport(mContext);
        // No scene-group capability check guards this call, so the task always starts.
        SceneGroupListTask task = new SceneGroupListTask(transport, mBus, mContext);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchSceneGroupById(String id) {
        final DemoTransport transport = new DemoTransport(mContext);
        // The group id goes to SceneListGroupTask; the list of scene groups itself comes from
        // fetchSceneGroups.
        SceneListGroupTask task = new SceneListGroupTask(transport, mBus, mContext, id);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchFavorites() {
        final DemoTransport transport = new DemoTransport(mContext);
        FavoriteListTask task = new FavoriteListTask(transport, mBus, mContext);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchGroupById(String id) {
        final DemoTransport transport = new DemoTransport(mContext);
        DeviceListGroupTask task = new DeviceListGroupTask(transport, mBus, mContext, id);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchDevicesByType(String type) {
        final DemoTransport transport = new DemoTransport(mContext);
        // The type string is handed to DeviceListTypeTask as given.
        DeviceListTypeTask task = new DeviceListTypeTask(transport, mBus, mContext, type);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void controlDevice(Device device) {
        final DemoTransport transport = new DemoTransport(mContext);
        // Commands start straight away as fetches do; there is no command list to hold them back
        // or cancel them later.
        ControlDeviceTask task = new ControlDeviceTask(transport, mBus, mContext, device);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchMeters() {
        final DemoTransport transport = new DemoTransport(mContext);
        MeterListTask task = new MeterListTask(transport, mBus, mContext);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void setAutomation(Device device, String state) {

    }

    @Override
    public void setFavorited(Device device) {
        // The favorite tasks take the bus before the transport in their constructors, the reverse
        // of the fetch tasks above, and the transport is created inline instead of in a local.
        DeviceFavoriteTask task = new DeviceFavoriteTask(mBus, new DemoTransport(mContext), mContext, device);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void setUnfavorite(Device device) {
        DeviceUnfavoriteTask task = new DeviceUnfavoriteTask(mBus, new DemoTransport(mContext), mContext, device);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void executeScene(String id) {

    }

    @Override
    public void executeCommand(Device d, int command) {

    }

    @Override
    public void setActive(String id, String state) {

    }

    @Override
    public void setSceneFavored(Scene scene) {
        // Same argument order as the device favorite tasks: bus first, then a fresh DemoTransport.
        SceneFavoriteTask task = new SceneFavoriteTask(mBus, new DemoTransport(mContext), mContext, scene);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void setSceneUnFavored(Scene scene) {
        SceneUnFavoriteTask task = new SceneUnFavoriteTask(mBus, new DemoTransport(mContext), mContext, scene);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void fetchMeter(String id) {
        final DemoTransport transport = new DemoTransport(mContext);
        MeterTask task = new MeterTask(transport, mBus, mContext, id);
        task.mTransportType = mSelectedTransportType;
        task.start();
    }

    @Override
    public void checkHomePilotUpdate(Context context) {
        // Both the transport and the task use the passed context instead of mContext, so the
        // caller chooses the context the update check runs with.
        final DemoTransport transport = new DemoTransport(context);
        CheckHomePilotUpdateTask updateTask = new CheckHomePilotUpdateTask(transport, mBus, context);
        updateTask.mTransportType = mSelectedTransportType;
        updateTask.start();
    }

    @Override
    public void executeHomePilotUpdate(Context context) {

    }

    @Override
    public void acknowledgeDeviceError(String deviceID, String messageID) {
        final DemoTransport transport = new DemoTransport(mContext);
        // The device and message ids are forwarded to the task without any check.
        AcknowledgeDeviceErrorTask updateTask = new AcknowledgeDeviceErrorTask(transport, mBus, mContext, deviceID, messageID);
        updateTask.mTransportType = mSelectedTransportType;
        updateTask.start();
    }

    @Override
    public void setSlatPosition(Device device) {

    }

    @Override
    public void setSlatPositionDecrement(Device device) {

    }

    @Override
    public void setSlatPositionIncrement(Device device) {

    }

    @Override
    public TransportType getCurrentTransportType() {
        return mSelectedTransportType;
    }

    @Override
    public void addTaskToQueue(BaseControllerTask task) {

    }

}
