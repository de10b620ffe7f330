/*
 * Turns each Controller request into a task bound to mPilot and the current transport type, then
 * routes it. Requests that change state go through addTaskToQueue; fetches go through
 * addTaskToFetchQueue, which first prunes finished or cancelled tasks and then refuses duplicates.
 * When a transport is selected, a task starts at once; otherwise a listed task waits until
 * setMSelectedTransportType stamps and starts it. The same call cancels running tasks stamped with
 * a different type, although running fetches stamped NONE are left alone. Capability flags on
 * mPilot decide whether the camera and scene-group fetches create a task at all.
 */
package de.zennetor.homepilot.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.task.AcknowledgeDeviceErrorTask;
import de.zennetor.homepilot.task.BaseControllerTask;
import de.zennetor.homepilot.task.CameraListTask;
import de.zennetor.homepilot.task.CheckHomePilotUpdateTask;
import de.zennetor.homepilot.task.ControlDeviceTask;
import de.zennetor.homepilot.task.DeviceAutomationTask;
import de.zennetor.homepilot.task.DeviceFavoriteTask;
import de.zennetor.homepilot.task.DeviceListGroupTask;
import de.zennetor.homepilot.task.DeviceListTask;
import de.zennetor.homepilot.task.DeviceListTypeTask;
import de.zennetor.homepilot.task.DeviceTask;
import de.zennetor.homepilot.task.DeviceUnfavoriteTask;
import de.zennetor.homepilot.task.DownloadCameraImageTask;
import de.zennetor.homepilot.task.ExecuteCommandTask;
import de.zennetor.homepilot.task.ExecuteSceneTask;
import de.zennetor.homepilot.task.ExecuteSlatCommandTask;
import de.zennetor.homepilot.task.FavoriteListTask;
import de.zennetor.homepilot.task.GroupListTask;
import de.zennetor.homepilot.task.MeterListTask;
import de.zennetor.homepilot.task.MeterTask;
import de.zennetor.homepilot.task.SceneActiveTask;
import de.zennetor.homepilot.task.SceneFavoriteTask;
import de.zennetor.homepilot.task.SceneGroupListTask;
import de.zennetor.homepilot.task.SceneListGroupTask;
import de.zennetor.homepilot.task.SceneListTask;
import de.zennetor.homepilot.task.SceneTask;
import de.zennetor.homepilot.task.SceneUnFavoriteTask;
import de.zennetor.homepilot.task.UpdateHomePilotTask;
import de.zennetor.homepilot.util.Commands;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs requests against mPilot. Commands and fetches are kept in two lists so a later transport
 * change can start or cancel them. The fetch list holds at most one live task per class and id.
 */
public class PilotController implements Controller {

    /**
     * Given to every task as currentHomePilot alongside a null transport argument; its
     * isCameraCompliant, isSceneGroupCompliant and isDemo flags gate two of the fetches.
     */
    public final HomePilot mPilot;
    private final Bus mBus;
    /**
     * Starts at NONE, so every task requested before the first setMSelectedTransportType call is
     * listed but not started.
     */
    private TransportType mSelectedTransportType = TransportType.NONE;
    private Context mContext;
    /**
     * Pruned only by cleanQueues, which runs only when a fetch is added, so finished commands
     * remain here until the next fetch request.
     */
    private List<BaseControllerTask> mAsyncTaskQueue;
    /**
     * addTaskToFetchQueue scans this list to refuse a second task with the same class and
     * mFetchId.
     */
    private List<BaseControllerTask> mAsyncFetchTaskQueue;

    public PilotController(final HomePilot pilot, final Bus bus, Context context) {
        mBus = bus;
        mPilot = pilot;
        mContext = context;
        mSelectedTransportType = TransportType.NONE;
        mAsyncTaskQueue = new ArrayList<>();
        mAsyncFetchTaskQueue = new ArrayList<>();
    }

    @Override
    public void setMSelectedTransportType(TransportType transportType) {
        // Assigned first, because both loops compare against and stamp with the field, not the
        // parameter.
        this.mSelectedTransportType = transportType;

        // Pending commands take the new type and start unless it is NONE. A running command is
        // cancelled only when it is bound to another type.
        for (BaseControllerTask task : mAsyncTaskQueue) {
            if(task.getStatus() == AsyncTask.Status.PENDING) {
                task.mTransportType = mSelectedTransportType;
                if(task.mTransportType != TransportType.NONE) {
                    task.start();
                }
            } else if(task.getStatus() == AsyncTask.Status.RUNNING && task.mTransportType != mSelectedTransportType) {
                task.cancel(true);
            }
        }
        // Pending fetches follow the same rule as commands, but a running fetch survives when it
        // is stamped NONE as well as when it matches the new type.
        for (BaseControllerTask task : mAsyncFetchTaskQueue) {
            if(task.getStatus() == AsyncTask.Status.PENDING) {
                task.mTransportType = mSelectedTransportType;
                if(task.mTransportType != TransportType.NONE) {
                    task.start();
                }
            } else if(task.getStatus() == AsyncTask.Status.RUNNING) {
                if(task.mTransportType == mSelectedTransportType || task.mTransportType == TransportType.NONE) {

                } else {
                    // Example: a DeviceListTask running on WLAN is cancelled by a switch to WRC2
                    // and left running by a switch back to WLAN; once cancelled, cleanQueues drops
                    // it so a new fetch of that kind can be added.
                    task.cancel(true);
                }
            }
        }
    }

    public TransportType getCurrentTransportType() {
        return mSelectedTransportType;
    }

    /**
     * Commands are not deduplicated: two identical controlDevice calls add and start two tasks.
     */
    public void addTaskToQueue(BaseControllerTask task) {
        // Camera image downloads bypass mAsyncTaskQueue, so a later transport change never starts
        // or cancels them, and one added while the type is NONE is never started here.
        if(task instanceof DownloadCameraImageTask) {
            task.mTransportType = mSelectedTransportType;
            if(mSelectedTransportType != TransportType.NONE) {
                task.start();
            }
        } else {
            mAsyncTaskQueue.add(task);
            // Restamped from the current selection, so the value a caller set beforehand does not
            // decide the type.
            task.mTransportType = mSelectedTransportType;
            // With NONE the task stays in the list unstarted, for setMSelectedTransportType to
            // start once a transport is chosen.
            if(mSelectedTransportType != TransportType.NONE) {
                task.start();
            }
        }
    }

    /**
     * Adds a fetch only when no listed task has the same class and mFetchId, and drops it
     * otherwise. For example, fetchDevice("1") twice while the first is still listed drops the
     * second request, but fetchDevice("2") is added. The caller must set mTransportType beforehand.
     */
    private <T> void addTaskToFetchQueue(BaseControllerTask task, Class<T> clazz) {
        // Pruning first stops a finished or cancelled task from blocking a new request: after the
        // first fetchDevice("1") finishes, a second fetchDevice("1") is added.
        cleanQueues();
        boolean notContains = true;
        for (BaseControllerTask currentTask : mAsyncFetchTaskQueue) {
            // clazz is compared with each listed task's exact class, and TextUtils.equals treats
            // two null ids as equal, so fetches that never set mFetchId, such as fetchDevices,
            // allow one listed task per class.
            if(currentTask.getClass() == clazz && TextUtils.equals(currentTask.mFetchId, task.mFetchId)) {
                notContains = false;
                break;
            }
        }

        if(notContains) {
            mAsyncFetchTaskQueue.add(task);
            // A fetch added while the type is NONE stays listed and pending, so it keeps blocking
            // repeats of itself until a transport is selected and the task finishes.
            if(mSelectedTransportType != TransportType.NONE) {
                task.start();
            }
        }
    }

    /**
     * Removes tasks from both lists through the iterators' remove, so neither list is changed
     * under a for-each loop while it is being walked.
     */
    private void cleanQueues() {
        Iterator<BaseControllerTask> baseAsyncTaskIterator = mAsyncTaskQueue.iterator();
        BaseControllerTask currentTask;
        while(baseAsyncTaskIterator.hasNext()) {
            currentTask = baseAsyncTaskIterator.next();
            if(currentTask.getStatus() == AsyncTask.Status.FINISHED) {
                baseAsyncTaskIterator.remove();
            }
        }
        baseAsyncTaskIterator = mAsyncFetchTaskQueue.iterator();
        while(baseAsyncTaskIterator.hasNext()) {
            currentTask = baseAsyncTaskIterator.next();
            if(currentTask.getStatus() == AsyncTask.Status.FINISHED) {
                baseAsyncTaskIterator.remove();
            }
        }

        // These passes also drop cancelled tasks, so fetches cancelled by a transport switch no
        // longer block new ones.
        baseAsyncTaskIterator = mAsyncTaskQueue.iterator();
        while(baseAsyncTaskIterator.hasNext()) {
            currentTask = baseAsyncTaskIterator.next();
            if(currentTask.getStatus() == AsyncTask.Status.FINISHED || currentTask.isCancelled()) {
                baseAsyncTaskIterator.remove();
            }
        }
        baseAsyncTaskIterator = mAsyncFetchTaskQueue.iterator();
        while(baseAsyncTaskIterator.hasNext()) {
            currentTask = baseAsyncTaskIterator.next();
            if(currentTask.getStatus() == AsyncTask.Status.FINISHED || currentTask.isCancelled()) {
                baseAsyncTaskIterator.remove();
            }
        }
    }

    @Override
    public void fetchDevice(String id) {
        // The transport argument is null; the task gets the pilot through currentHomePilot and the
        // type through mTransportType, both set before it is queued.
        DeviceTask task = new DeviceTask(null, mBus, mContext, id);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        // The device id becomes mFetchId, so duplicates are refused per device: a listed
        // fetchDevice("1") blocks only another "1".
        task.mFetchId = id;
        addTaskToFetchQueue(task, DeviceTask.class);
    }

    @Override
    public void fetchDevices() {
        DeviceListTask task = new DeviceListTask(null, mBus, mContext);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToFetchQueue(task, DeviceListTask.class);
    }

    @Override
    public void fetchCameras(Context context) {
        // No task is created when context is null, or when mPilot is neither camera compliant nor
        // a demo; unlike the other fetches, this one uses the given context instead of mContext.
        if (context != null && (mPilot.isCameraCompliant || mPilot.isDemo)) {
            CameraListTask task = new CameraListTask(null, mBus, context);
            task.currentHomePilot = mPilot;
            task.mTransportType = mSelectedTransportType;
            addTaskToFetchQueue(task, CameraListTask.class);
        }
    }

    @Override
    public void fetchGroups() {
        GroupListTask task = new GroupListTask(null, mBus, mContext);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToFetchQueue(task, GroupListTask.class);
    }

    @Override
    public void fetchScenes() {
        SceneListTask task = new SceneListTask(null, mBus, mContext);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToFetchQueue(task, SceneListTask.class);
    }

    @Override
    public void fetchSceneGroups(Context context) {
        // Requires scene-group support or a demo pilot; otherwise the call creates no task.
        if (mPilot.isSceneGroupCompliant || mPilot.isDemo) {
            SceneGroupListTask task = new SceneGroupListTask(null, mBus, mContext);
            task.currentHomePilot = mPilot;
            task.mTransportType = mSelectedTransportType;
            addTaskToFetchQueue(task, SceneGroupListTask.class);
        }
    }

    @Override
    public void fetchScene(String id) {
        SceneTask task = new SceneTask(null, mBus, mContext, id);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        task.mFetchId = id;
        addTaskToFetchQueue(task, SceneTask.class);
    }

    @Override
    public void fetchSceneGroupById(String id) {
        SceneListGroupTask task = new SceneListGroupTask(null, mBus, mContext, id);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        task.mFetchId = id;
        addTaskToFetchQueue(task, SceneListGroupTask.class);
    }

    @Override
    public void fetchFavorites() {
        FavoriteListTask task = new FavoriteListTask(null, mBus, mContext);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToFetchQueue(task, FavoriteListTask.class);
    }

    @Override
    public void fetchGroupById(String id) {
        DeviceListGroupTask task = new DeviceListGroupTask(null, mBus, mContext, id);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        task.mFetchId = id;
        addTaskToFetchQueue(task, DeviceListGroupTask.class);
    }

    @Override
    public void fetchDevicesByType(String type) {
        DeviceListTypeTask task = new DeviceListTypeTask(null, mBus, mContext, type);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        // The type string serves as mFetchId, so each device type can have one listed fetch at a
        // time.
        task.mFetchId = type;
        addTaskToFetchQueue(task, DeviceListTypeTask.class);
    }

    @Override
    public void fetchMeters() {
        MeterListTask task = new MeterListTask(null, mBus, mContext);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToFetchQueue(task, MeterListTask.class);
    }

    @Override
    public void fetchMeter(String id) {
        MeterTask task = new MeterTask(null, mBus, mContext, id);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        task.mFetchId = id;
        addTaskToFetchQueue(task, MeterTask.class);
    }

    @Override
    public void controlDevice(final Device device) {
        // Commands have no mFetchId and go through addTaskToQueue, which does no duplicate check.
        ControlDeviceTask task = new ControlDeviceTask(null, mBus, mContext, device);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setAutomation(Device device, String mode) {
        DeviceAutomationTask task = new DeviceAutomationTask(null, device, mBus, mContext, mode);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setFavorited(Device device) {
        // The favorite and scene tasks take the bus before the null transport, the reverse of most
        // task constructors here.
        DeviceFavoriteTask task = new DeviceFavoriteTask(mBus, null, mContext, device);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setUnfavorite(Device device) {
        DeviceUnfavoriteTask task = new DeviceUnfavoriteTask(mBus, null, mContext, device);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setActive(String id, String state) {
        SceneActiveTask task = new SceneActiveTask(mBus, null,mContext, id, state);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setSceneFavored(Scene scene) {
        SceneFavoriteTask task = new SceneFavoriteTask(mBus, null,mContext, scene);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setSceneUnFavored(Scene scene) {
        SceneUnFavoriteTask task = new SceneUnFavoriteTask(mBus, null,mContext, scene);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    /**
     * Executes the provided {@link Scene}
     *
     * @param id ID of the scene to execute
     */
    @Override
    public void executeScene(String id) {
        // A scene runs as a command, not a fetch, so repeated calls for one id each queue a task.
        ExecuteSceneTask task = new ExecuteSceneTask(null, mBus, mContext, id);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void executeCommand(Device d, int command) {
        ExecuteCommandTask task = new ExecuteCommandTask(null, mBus, mContext, d, command);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void checkHomePilotUpdate(Context context) {
        // Built with the caller's context instead of mContext, as executeHomePilotUpdate is.
        CheckHomePilotUpdateTask task = new CheckHomePilotUpdateTask(null, mBus, context);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void executeHomePilotUpdate(Context context) {
        UpdateHomePilotTask task = new UpdateHomePilotTask(null, mBus, context);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void acknowledgeDeviceError(String deviceID, String messageID) {
        AcknowledgeDeviceErrorTask task = new AcknowledgeDeviceErrorTask(null, mBus, mContext, deviceID, messageID);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setSlatPosition(Device device) {
        ExecuteSlatCommandTask task = new ExecuteSlatCommandTask(null, mBus, mContext, device);
        task.currentHomePilot = mPilot;
        task.mTransportType = mSelectedTransportType;
        addTaskToQueue(task);
    }

    @Override
    public void setSlatPositionIncrement(Device device) {
        // Delegates to executeCommand with a fixed command constant, so each step is queued as an
        // ExecuteCommandTask, whereas setSlatPosition uses ExecuteSlatCommandTask.
        executeCommand(device, Commands.SlatIncrementCommand);
    }

    @Override
    public void setSlatPositionDecrement(Device device) {
        executeCommand(device, Commands.SlatDecrementCommand);
    }
}
