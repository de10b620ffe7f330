/*
 * Persists the app's home-automation model (devices, cameras, meters, scenes, actions, messages,
 * scene groups, sensor data and user groups) in a Realm database and reads it back as plain model
 * objects. Each public method opens an instance through init(), does its work and closes it before
 * returning. ModelConverter translates in both directions, and every read converts the results
 * before the instance is closed. Most list store methods insert or update the given entries and
 * then delete stored rows of that type that were not part of the list, all in one transaction. The
 * single-item store methods only insert or update.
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
import de.zennetor.homepilot.model.realmmodel.ModelConverter;
import de.zennetor.homepilot.model.realmmodel.UserGroup;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements all database access tasks. It uses realm.io for database access.
 *
 * Every method opens its own Realm instance and closes it again before returning.
 * The list store methods replace the stored content: entries not contained in the given list are removed.
 */
public class RealmDataStore implements  DataStore {
    /**
     * Instance shared by all methods of this object; init() replaces it on every call, so a method
     * that calls another public method must call init() again afterwards before using it.
     */
    private Realm mRealm;
    /**
     * Configuration passed to Realm.getInstance on each init(); it is kept for the object's
     * lifetime and never replaced.
     */
    private RealmConfiguration mConfiguration;

    /**
     * No database access happens here; an instance is opened only when a method calls init().
     */
    public RealmDataStore(RealmConfiguration config) {
        mConfiguration = config;
    }

    /**
     * Initialize Database.
     */
    private void init ()  {
        // With a null configuration no instance is opened and mRealm keeps its previous value, so
        // a non-null configuration is needed for the other methods to work.
        if( mConfiguration != null ) {
            mRealm = Realm.getInstance(mConfiguration);
        }
    }

    @Override
    public void storeDevice(Device device) {
        // Delegates with force set to false, so the write is skipped when the stored device has
        // the same sync value.
        storeDevice(device, false);
    }

    @Override
    public void storeDevice(Device device, Boolean force) {

        // A null device writes nothing and opens no instance.
        if (device != null) {
            // skip the write when the stored device is already in sync
            if(force ==false){
                // getDevice opens and closes its own instance through init() and overwrites
                // mRealm, which is why init() is called only after this check. For example, stored
                // sync 5 and incoming sync 5 returns here without writing, while incoming sync 6
                // goes on to the write. force must not be null, because comparing it with false
                // unboxes it.
                Device localDevice = getDevice(device.did);
                if( localDevice != null && localDevice.sync == device.sync  ) {
                    return;
                }
            }
            // Opens the instance used for the write, replacing the one getDevice just closed.
            init();
            // A null result from the converter writes nothing, but the instance is still closed
            // below.
            de.zennetor.homepilot.model.realmmodel.Device realmDevice = ModelConverter.toRealmDevice(device);
            if (realmDevice != null) {
                mRealm.beginTransaction();
                // Inserts the row, or updates the stored row with the same primary key.
                mRealm.copyToRealmOrUpdate(realmDevice);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeDevicesByType(List<Device> devices, int group) {
        // A null list changes nothing. An empty list deletes every stored device whose deviceGroup
        // equals group, together with its child objects.
        if (devices != null) {
            init();
            // One transaction covers both the upsert and the deletions, so both take effect
            // together at the single commit.
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.Device> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.Device>();
            for( Device oneDevice: devices ) {
                // Entries the converter returns as null are dropped. A stored row with the same
                // key is then treated as missing from the list and deleted.
                de.zennetor.homepilot.model.realmmodel.Device realmDevice = ModelConverter.toRealmDevice(oneDevice);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            // The returned list holds the managed copies of the written rows, which can be
            // compared against query results from the same instance.
            List<de.zennetor.homepilot.model.realmmodel.Device> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            // Only devices with this deviceGroup are candidates for deletion; devices of other
            // groups stay untouched.
            RealmResults<de.zennetor.homepilot.model.realmmodel.Device> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Device.class).equalTo("deviceGroup", group).findAll();

            List<de.zennetor.homepilot.model.realmmodel.Device> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Device>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.Device> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Device>(localDevices);

            // After removeAll, oldList holds the stored rows of this group that the new list does
            // not contain. For example, stored 1, 2, 3 and given 2, 3, 4 leaves 1 to delete, after
            // 4 was inserted and 2 and 3 were updated.
            oldList.removeAll(newList);
            if( oldList != null ) {
                // Child objects are removed while the parent row is still valid, because the
                // parent's links cannot be read after it is deleted.
                for(int i=oldList.size()-1; i>=0;i--) {
                    oldList.get(i).propertyItem.statusesMap.removeFromRealm();
                    oldList.get(i).propertyItem.properties.removeFromRealm();
                    oldList.get(i).propertyItem.removeFromRealm();
                    oldList.get(i).messages.deleteAllFromRealm();
                    oldList.get(i).groups.deleteAllFromRealm();
                    // The device row goes last, after its property item, status map, properties,
                    // messages and group links.
                    oldList.get(i).removeFromRealm();
                }
            }

            // Commit and close run only after all deletions; the results read above are not used
            // after this point.
            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public void storeDevices(List<Device> devices) {
        // Same replacement as storeDevicesByType but across all devices. An empty list therefore
        // deletes every stored device and its children.
        if (devices != null) {
            init();
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.Device> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.Device>();
            for( Device oneDevice: devices ) {
                de.zennetor.homepilot.model.realmmodel.Device realmDevice = ModelConverter.toRealmDevice(oneDevice);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<de.zennetor.homepilot.model.realmmodel.Device> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            // No filter, so every stored device not in the given list is a candidate for deletion.
            RealmResults<de.zennetor.homepilot.model.realmmodel.Device> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Device.class).findAll();

            List<de.zennetor.homepilot.model.realmmodel.Device> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Device>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.Device> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Device>(localDevices);

            // oldList keeps the stored devices absent from newList. For example, stored 7 and 8
            // and given only 8 deletes 7.
            oldList.removeAll(newList);
            if( oldList != null ) {
                // Children are deleted before the parent, in the same order as in
                // storeDevicesByType.
                for(int i=oldList.size()-1; i>=0;i--) {
                    oldList.get(i).propertyItem.statusesMap.removeFromRealm();
                    oldList.get(i).propertyItem.properties.removeFromRealm();
                    oldList.get(i).propertyItem.removeFromRealm();
                    oldList.get(i).messages.deleteAllFromRealm();
                    oldList.get(i).groups.deleteAllFromRealm();
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<Device> getDevices() {

        // Returns null rather than an empty list when no device is stored. Entries the converter
        // maps to null are left out.
        init();
        RealmResults<de.zennetor.homepilot.model.realmmodel.Device> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Device.class).findAll();
        List<Device> retList= null;
        if (allDevices != null && allDevices.size() > 0) {
            retList = new ArrayList<Device>();
            for( de.zennetor.homepilot.model.realmmodel.Device oneRealmDevice : allDevices ) {
                // Each row is converted before close(), since managed objects cannot be read once
                // their instance is closed.
                Device oneDevice = ModelConverter.toDevice(oneRealmDevice);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }

    @Override
    public List<Device> getDevicesByGroup(int gid) {

        init();
        // Looks up the user group by gid and reads the devices linked to it, not a device field.
        UserGroup userGroup = mRealm.where(UserGroup.class).equalTo("gid", gid).findFirst();
        List<Device> retList = null;
        // A missing group and a group with no linked devices both give null.
        if (userGroup != null && userGroup.devices != null && userGroup.devices.size() > 0) {
            retList= new ArrayList<>();

            for (de.zennetor.homepilot.model.realmmodel.Device oneRealmDevice : userGroup.devices ) {
                Device oneDevice = ModelConverter.toDevice(oneRealmDevice);
                if (oneDevice != null) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }

    @Override
    public List<Device> getDevicesByType(int gid) {

        init();
        // Filters on the deviceGroup field with the value passed as gid. No match gives null.
        RealmResults<de.zennetor.homepilot.model.realmmodel.Device> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Device.class).equalTo("deviceGroup", gid).findAll();
        List<Device> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList= new ArrayList<>();

            for( de.zennetor.homepilot.model.realmmodel.Device oneRealmDevice : allDevices ) {
                Device oneDevice = ModelConverter.toDevice(oneRealmDevice);
                if (oneDevice != null) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }


    @Override
    public Device getDevice(int deviceId) {
        Device dev = null;

        init();
        mRealm.where(de.zennetor.homepilot.model.realmmodel.Device.class).findAll();
        // findFirst returns null when no device has this did, and the method then returns null
        // after closing.
        de.zennetor.homepilot.model.realmmodel.Device realmDevice = mRealm.where(de.zennetor.homepilot.model.realmmodel.Device.class).equalTo("did", deviceId).findFirst();
        if (realmDevice == null) {
            mRealm.close();
            return null;
        }
        // Conversion happens before close() so the returned object no longer depends on the
        // instance.
        dev = ModelConverter.toDevice(realmDevice);
        mRealm.close();
        return dev;
    }

    //
    // Cameras
    //

    @Override
    public void storeCamera(Camera camera) {
        // Upserts a single camera without removing any other stored camera. A null camera or a
        // null conversion writes nothing.
        if (camera != null) {
            init();
            de.zennetor.homepilot.model.realmmodel.Camera realmDevice = ModelConverter.toRealmCamera(camera);
            if (realmDevice != null) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmDevice);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeCameras(List<Camera> camList) {
        // Replaces the stored cameras: converted entries are upserted and stored cameras missing
        // from the list are deleted. An empty list deletes every stored camera.
        if (camList != null) {
            init();
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.Camera> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.Camera>();
            for( Camera oneCam: camList ) {
                de.zennetor.homepilot.model.realmmodel.Camera realmDevice = ModelConverter.toRealmCamera(oneCam);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<de.zennetor.homepilot.model.realmmodel.Camera> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            RealmResults<de.zennetor.homepilot.model.realmmodel.Camera> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Camera.class).findAll();

            List<de.zennetor.homepilot.model.realmmodel.Camera> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Camera>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.Camera> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Camera>(localDevices);

            // oldList keeps the stored cameras not present among the managed copies just written.
            oldList.removeAll(newList);
            if( oldList != null ) {
                for(int i=oldList.size()-1; i>=0;i--) {
                    // Each child object, including the p2p info, is removed only when present, and
                    // before the camera row is deleted.
                    if( oldList.get(i).propertyItem.statusesMap != null ) {
                        oldList.get(i).propertyItem.statusesMap.removeFromRealm();
                    }
                    if( oldList.get(i).propertyItem.properties != null  ) {
                        oldList.get(i).propertyItem.properties.removeFromRealm();
                    }
                    if( oldList.get(i).propertyItem.p2pinfo != null ) {
                        oldList.get(i).propertyItem.p2pinfo.removeFromRealm();
                    }
                    // The property item and then the camera row are removed last.
                    oldList.get(i).propertyItem.removeFromRealm();
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<Camera> getCameras() {
        // Returns null when no camera is stored, otherwise the converted cameras, with null
        // conversions left out.
        init();
        RealmResults<de.zennetor.homepilot.model.realmmodel.Camera> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Camera.class).findAll();
        List<Camera> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList= new ArrayList<Camera>();
            for( de.zennetor.homepilot.model.realmmodel.Camera oneRealmDevice : allDevices ) {
                Camera oneDevice = ModelConverter.toCamera(oneRealmDevice);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }


    // Meter
    @Override
    public void storeMeter(Meter meter) {
        // Upserts one meter and leaves all other stored meters in place.
        if (meter != null) {
            init();
            de.zennetor.homepilot.model.realmmodel.Meter realmDevice = ModelConverter.toRealmMeter(meter);
            if ( realmDevice != null ) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmDevice);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeMeters(List<Meter> meterList) {
        // Replaces the stored meters in one transaction, in the same way as storeCameras.
        if (meterList != null) {
            init();
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.Meter> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.Meter>();
            for( Meter oneMeter: meterList ) {
                de.zennetor.homepilot.model.realmmodel.Meter realmDevice = ModelConverter.toRealmMeter(oneMeter);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<de.zennetor.homepilot.model.realmmodel.Meter> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            RealmResults<de.zennetor.homepilot.model.realmmodel.Meter> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Meter.class).findAll();

            List<de.zennetor.homepilot.model.realmmodel.Meter> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Meter>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.Meter> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Meter>(localDevices);

            oldList.removeAll(newList);
            if( oldList != null ) {
                for(int i=oldList.size()-1; i>=0;i--) {
                    if( oldList.get(i).propertyItem.statusesMap != null ) {
                        oldList.get(i).propertyItem.statusesMap.removeFromRealm();
                    }
                    if( oldList.get(i).propertyItem.properties != null  ) {
                        oldList.get(i).propertyItem.properties.removeFromRealm();
                    }
                    oldList.get(i).propertyItem.removeFromRealm();
                    // The meter's data list is deleted with it, after the property item and before
                    // the meter row.
                    oldList.get(i).data.deleteAllFromRealm();
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<Meter> getMeters() {

        init();
        // Gives null when nothing is stored; the rows are converted before close().
        RealmResults<de.zennetor.homepilot.model.realmmodel.Meter> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Meter.class).findAll();
        List<Meter> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList= new ArrayList<Meter>();
            for( de.zennetor.homepilot.model.realmmodel.Meter oneRealmDevice : allDevices ) {
                Meter oneDevice = ModelConverter.toMeter(oneRealmDevice);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }


    @Override
    public Meter getMeterById(int meterId) {
        Meter device = null;
        init();

        // Matches on the did field. An unknown id gives null.
        de.zennetor.homepilot.model.realmmodel.Meter realmDevice = mRealm.where(de.zennetor.homepilot.model.realmmodel.Meter.class).equalTo("did", meterId).findFirst();
        if (realmDevice != null) {
            device = ModelConverter.toMeter(realmDevice);
            mRealm.close();
        } else {
            mRealm.close();
        }
        return device;
    }

    //
    // Scenes
    //

    @Override
    public void storeScene(Scene scene) {
        // Delegates with force set to false, so an unchanged sync value skips the write.
        storeScene(scene, false);
    }

    @Override
    public void storeScene(Scene scene, Boolean force) {

        if (scene != null) {
            // skip the write when the stored scene is already in sync
            if(force ==false) {
                // getSceneById opens and closes its own instance, so init() must follow this
                // check. Equal sync values return without writing.
                Scene localScene = getSceneById(scene.sid);
                if( localScene != null && localScene.sync == scene.sync ) {
                    return;
                }
            }
            // Reopens the instance for the write after the lookup closed the previous one.
            init();
            de.zennetor.homepilot.model.realmmodel.Scene realmDevice = ModelConverter.toRealmScene(scene);
            if (realmDevice != null) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmDevice);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeScenes(List<Scene> sceneList) {
        // Replaces all stored scenes: the given ones are upserted and the rest are deleted with
        // their properties, property item and actions.
        if (sceneList != null) {
            init();
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.Scene> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.Scene>();
            for (Scene oneScene : sceneList) {
                de.zennetor.homepilot.model.realmmodel.Scene realmDevice = ModelConverter.toRealmScene(oneScene);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<de.zennetor.homepilot.model.realmmodel.Scene> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            RealmResults<de.zennetor.homepilot.model.realmmodel.Scene> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Scene.class).findAll();

            List<de.zennetor.homepilot.model.realmmodel.Scene> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Scene>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.Scene> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Scene>(localDevices);

            oldList.removeAll(newList);
            if( oldList != null ) {
                for(int i=oldList.size()-1; i>=0;i--) {
                    // Children are deleted before the scene row, while its links can still be
                    // read.
                    oldList.get(i).propertyItem.properties.removeFromRealm();
                    oldList.get(i).propertyItem.removeFromRealm();
                    oldList.get(i).actions.deleteAllFromRealm();
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<Scene> getScenes() {
        init();
        // Gives null when no scene is stored; each scene is converted before close().
        RealmResults<de.zennetor.homepilot.model.realmmodel.Scene> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Scene.class).findAll();
        List<Scene> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList= new ArrayList<Scene>();
            for( de.zennetor.homepilot.model.realmmodel.Scene oneRealmDevice : allDevices ) {
                Scene oneDevice = ModelConverter.toScene(oneRealmDevice);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }

    @Override
    public Scene getSceneById(int sceneId) {
        Scene scene = null;

        init();
        // Matches on the sid field; storeScene relies on this lookup for its sync check.
        de.zennetor.homepilot.model.realmmodel.Scene realmDevice = mRealm.where(de.zennetor.homepilot.model.realmmodel.Scene.class).equalTo("sid", sceneId).findFirst();
        if (realmDevice != null) {
            scene = ModelConverter.toScene(realmDevice);
            mRealm.close();
        } else {
            mRealm.close();
        }
        return scene;
    }

    //
    // Actions
    //
    @Override
    public void storeAction(Action action) {
        // Upserts one action only; stored actions are left in place.
        if (action != null) {
            init();
            de.zennetor.homepilot.model.realmmodel.Action realmAction = ModelConverter.toRealmAction(action);
            if (realmAction != null) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmAction);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeActions(List<Action> actions) {
        // Replaces the stored actions. Actions have no child objects to remove, so only the rows
        // themselves are deleted.
        if (actions != null) {
            init();
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.Action> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.Action>();
            for( Action oneAction: actions ) {
                de.zennetor.homepilot.model.realmmodel.Action realmDevice = ModelConverter.toRealmAction(oneAction);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<de.zennetor.homepilot.model.realmmodel.Action> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            RealmResults<de.zennetor.homepilot.model.realmmodel.Action> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Action.class).findAll();

            List<de.zennetor.homepilot.model.realmmodel.Action> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Action>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.Action> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Action>(localDevices);

            // oldList keeps the stored actions not among the written ones.
            oldList.removeAll(newList);
            if( oldList != null ) {
                for(int i=oldList.size()-1; i>=0;i--) {
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<Action> getActions() {
        init();
        // Gives null when no action is stored.
        RealmResults<de.zennetor.homepilot.model.realmmodel.Action> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Action.class).findAll();
        List<Action> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList= new ArrayList<Action>();
            for( de.zennetor.homepilot.model.realmmodel.Action oneRealmDevice : allDevices ) {
                Action oneDevice = ModelConverter.toAction(oneRealmDevice);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }


    //
    // Messages
    //
    @Override
    public void storeMessage(Message message) {
        // Upserts one message; other stored messages remain.
        if (message != null) {
            init();
            de.zennetor.homepilot.model.realmmodel.Message realmAction = ModelConverter.toRealmMessage(message);
            if (realmAction != null) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmAction);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeMessages(List<Message> msgList) {
        // Replaces all stored messages with the given list. An empty list deletes them all.
        if (msgList != null) {
            init();
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.Message> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.Message>();
            for( Message oneMessage: msgList ) {
                de.zennetor.homepilot.model.realmmodel.Message realmDevice = ModelConverter.toRealmMessage(oneMessage);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<de.zennetor.homepilot.model.realmmodel.Message> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            RealmResults<de.zennetor.homepilot.model.realmmodel.Message> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Message.class).findAll();

            List<de.zennetor.homepilot.model.realmmodel.Message> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Message>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.Message> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.Message>(localDevices);

            oldList.removeAll(newList);
            if( oldList != null ) {
                for(int i=oldList.size()-1; i>=0;i--) {
                    // Only the message row is deleted, with no child objects.
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<Message> getMessages() {
        init();
        // Gives null when no message is stored; otherwise the converted messages.
        RealmResults<de.zennetor.homepilot.model.realmmodel.Message> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.Message.class).findAll();
        List<Message> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList= new ArrayList<Message>();
            for( de.zennetor.homepilot.model.realmmodel.Message oneRealmDevice : allDevices ) {
                Message oneDevice = ModelConverter.toMessage(oneRealmDevice);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }



    //
    // SceneGroup
    //
    @Override
    public void storeSceneGroup(SceneGroup sceneGroup) {
        // Upserts one scene group without touching the others.
        if (sceneGroup != null) {
            init();
            de.zennetor.homepilot.model.realmmodel.SceneGroup realmAction = ModelConverter.toRealmSceneGroup(sceneGroup);
            if (realmAction != null) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmAction);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeSceneGroups(List<SceneGroup> sceneGroupList) {
        // Replaces the stored scene groups; deleted groups lose their sids list first, when
        // present.
        if (sceneGroupList != null) {
            init();
            mRealm.beginTransaction();

            List<de.zennetor.homepilot.model.realmmodel.SceneGroup> realmDevicesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.SceneGroup>();
            for( SceneGroup oneSceneGroup: sceneGroupList ) {
                de.zennetor.homepilot.model.realmmodel.SceneGroup realmDevice = ModelConverter.toRealmSceneGroup(oneSceneGroup);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<de.zennetor.homepilot.model.realmmodel.SceneGroup> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            RealmResults<de.zennetor.homepilot.model.realmmodel.SceneGroup> localDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.SceneGroup.class).findAll();

            List<de.zennetor.homepilot.model.realmmodel.SceneGroup> newList = new ArrayList<de.zennetor.homepilot.model.realmmodel.SceneGroup>(newDeviceList);
            List<de.zennetor.homepilot.model.realmmodel.SceneGroup> oldList = new ArrayList<de.zennetor.homepilot.model.realmmodel.SceneGroup>(localDevices);

            oldList.removeAll(newList);
            if( oldList != null ) {
                for(int i=oldList.size()-1; i>=0;i--) {
                    // The sids list is deleted before its owning row, while it can still be read.
                    if( oldList.get(i).sids != null ) {
                        oldList.get(i).sids.deleteAllFromRealm();
                    }
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<SceneGroup> getSceneGroups() {
        init();
        // Gives null when no scene group is stored.
        RealmResults<de.zennetor.homepilot.model.realmmodel.SceneGroup> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.SceneGroup.class).findAll();
        List<SceneGroup> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList = new ArrayList<>();

            for( de.zennetor.homepilot.model.realmmodel.SceneGroup oneRealmSceneGroup : allDevices ) {
                SceneGroup oneDevice = ModelConverter.toSceneGroup(oneRealmSceneGroup);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }

    //
    // SensorData
    //

    @Override
    public void storeSensorData(SensorData sensorData) {
        // Upserts one sensor data entry.
        if (sensorData != null) {
            init();
            de.zennetor.homepilot.model.realmmodel.SensorData realmAction = ModelConverter.toRealmSensorData(sensorData);
            if (realmAction != null) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmAction);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeSensorDataList(List<SensorData> list) {
        // init() runs before the null check, so a null list still opens and closes an instance
        // without writing.
        init();
        if (list != null) {
            List<de.zennetor.homepilot.model.realmmodel.SensorData> realmMessagesToInsert = new ArrayList<de.zennetor.homepilot.model.realmmodel.SensorData>();
            for( SensorData oneMessage: list ) {
                de.zennetor.homepilot.model.realmmodel.SensorData realmMessage = ModelConverter.toRealmSensorData(oneMessage);
                if(realmMessage != null ) {
                    realmMessagesToInsert.add(realmMessage);
                }
            }
            mRealm.beginTransaction();
            // copyToRealm only inserts: stored sensor data is neither updated nor removed, so each
            // call adds to what is stored.
            mRealm.copyToRealm(realmMessagesToInsert);
            mRealm.commitTransaction();
        }
        mRealm.close();
    }


    @Override
    public List<SensorData> getSonsorData() {
        init();
        // Gives null when no sensor data is stored; otherwise the converted entries.
        RealmResults<de.zennetor.homepilot.model.realmmodel.SensorData> allDevices = mRealm.where(de.zennetor.homepilot.model.realmmodel.SensorData.class).findAll();
        List<SensorData> retList = null;
        if (allDevices != null && allDevices.size() > 0) {
            retList = new ArrayList<>();

            for( de.zennetor.homepilot.model.realmmodel.SensorData oneRealmSceneGroup : allDevices ) {
                SensorData oneDevice = ModelConverter.toSensorData(oneRealmSceneGroup);
                if( oneDevice != null ) {
                    retList.add(oneDevice);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }


    //
    // User defined group
    //
    @Override
    public void storeUserGroup(de.zennetor.homepilot.model.UserGroup userGroup) {
        // Upserts one user group, converted to its Realm form.
        if (userGroup != null) {
            init();
            UserGroup realmAction = ModelConverter.toRealmUserGroup(userGroup);
            if (realmAction != null) {
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(realmAction);
                mRealm.commitTransaction();
            }
            mRealm.close();
        }
    }

    @Override
    public void storeUserGroups(List<de.zennetor.homepilot.model.UserGroup> groupsList) {
        // Replaces the stored user groups. Deleted groups go as rows only, without removing the
        // devices they link to.
        if (groupsList != null) {
            init();
            mRealm.beginTransaction();

            List<UserGroup> realmDevicesToInsert = new ArrayList<UserGroup>();
            for( de.zennetor.homepilot.model.UserGroup oneGroup: groupsList ) {
                UserGroup realmDevice = ModelConverter.toRealmUserGroup(oneGroup);
                if(realmDevice != null ) {
                    realmDevicesToInsert.add(realmDevice);
                }
            }
            List<UserGroup> newDeviceList = mRealm.copyToRealmOrUpdate(realmDevicesToInsert);

            RealmResults<UserGroup> localDevices = mRealm.where(UserGroup.class).findAll();

            List<UserGroup> newList = new ArrayList<UserGroup>(newDeviceList);
            List<UserGroup> oldList = new ArrayList<UserGroup>(localDevices);

            oldList.removeAll(newList);
            if( oldList != null ) {
                for(int i=oldList.size()-1; i>=0;i--) {
                    // Removing a group row removes only the group; linked device rows remain
                    // stored.
                    oldList.get(i).removeFromRealm();
                }
            }

            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    @Override
    public List<de.zennetor.homepilot.model.UserGroup> getUserGroups() {
        init();
        // Gives null when no user group is stored.
        RealmResults<UserGroup> allUserGroups = mRealm.where(UserGroup.class).findAll();
        List<de.zennetor.homepilot.model.UserGroup> retList = null;
        if (allUserGroups != null && allUserGroups.size() > 0) {
            retList = new ArrayList<>();

            for( UserGroup oneRealmUserGroup : allUserGroups) {
                de.zennetor.homepilot.model.UserGroup oneUserGroup = ModelConverter.toUserGroup(oneRealmUserGroup);
                if( oneUserGroup != null ) {
                    retList.add(oneUserGroup);
                }
            }
            mRealm.close();
        } else {
            mRealm.close();
        }
        return retList;
    }

    @Override
    public de.zennetor.homepilot.model.UserGroup getUserGroupById(int groupId) {
        de.zennetor.homepilot.model.UserGroup userGroup = null;
        init();
        // Matches on gid, the same field getDevicesByGroup uses. An unknown id gives null.
        UserGroup realmUserGroup = mRealm.where(UserGroup.class).equalTo("gid", groupId).findFirst();
        if (realmUserGroup != null) {
            userGroup = ModelConverter.toUserGroup(realmUserGroup);
            mRealm.close();
        } else {
            mRealm.close();
        }
        return userGroup;
    }

}
