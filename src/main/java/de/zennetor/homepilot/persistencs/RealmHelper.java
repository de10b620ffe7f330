/*
 * Builds and caches Realm configurations, one per id, where the id is also the Realm file name.
 * The single enum INSTANCE guards static state with synchronized methods: the configs cache, the
 * shared migration and the most recent configuration. Every configuration uses the same schema
 * version, migration and DeviceModelModule.
 */
package de.zennetor.homepilot.persistencs;

import android.content.Context;

import de.zennetor.homepilot.model.realmmodel.Action;
import de.zennetor.homepilot.model.realmmodel.Camera;
import de.zennetor.homepilot.model.realmmodel.CameraCounter;
import de.zennetor.homepilot.model.realmmodel.Device;
import de.zennetor.homepilot.model.realmmodel.Message;
import de.zennetor.homepilot.model.realmmodel.Meter;
import de.zennetor.homepilot.model.realmmodel.P2pInfo;
import de.zennetor.homepilot.model.realmmodel.Properties;
import de.zennetor.homepilot.model.realmmodel.PropertyItem;
import de.zennetor.homepilot.model.realmmodel.RealmInt;
import de.zennetor.homepilot.model.realmmodel.Scene;
import de.zennetor.homepilot.model.realmmodel.SceneGroup;
import de.zennetor.homepilot.model.realmmodel.SensorData;
import de.zennetor.homepilot.model.realmmodel.StatusMap;
import de.zennetor.homepilot.model.realmmodel.UserGroup;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.annotations.RealmModule;

import java.util.HashMap;
import java.util.Map;

public enum RealmHelper {
    INSTANCE;

    private static int REALMSCHEMAVERSION = 0;
    private static RealmMigration mRealmMigration;
    /**
     * The last configuration built or reused, compared by file name so a repeated id can reuse it.
     */
    private static RealmConfiguration mRealmConfig;

    public static RealmHelper getInstance() {
        return INSTANCE;
    }

    private static Map<String, RealmConfiguration> configs = new HashMap<>();

    public synchronized RealmConfiguration configurationForId(Context context, String id) {
        // The cache is checked before the null checks, so a cached id is returned even when
        // context is null.
        if (configs.containsKey(id)) {
            return configs.get(id);
        }
        if (mRealmMigration == null) {
            mRealmMigration = new ModelMigration();
        }

        if (context == null || id == null)
            return null;

        if (mRealmConfig == null) {
            RealmConfiguration realmConfig = new RealmConfiguration.Builder(context)
                    .schemaVersion(REALMSCHEMAVERSION)
                    .migration(mRealmMigration)
                    .name(id)
                    .setModules(new DeviceModelModule())
                    .build();

            this.mRealmConfig = realmConfig;
        } else if (!mRealmConfig.getRealmFileName().equals(id)) {
            RealmConfiguration realmConfig = new RealmConfiguration.Builder(context)
                    .schemaVersion(REALMSCHEMAVERSION)
                    .migration(mRealmMigration)
                    .name(id)
                    .setModules(new DeviceModelModule())
                    .build();

            this.mRealmConfig = realmConfig;
        }

        configs.put(id, mRealmConfig);
        return mRealmConfig;
    }

    private class ModelMigration implements RealmMigration {

        /**
         * Realm calls this for a file whose stored schema version is older than
         * REALMSCHEMAVERSION. It changes nothing.
         */
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        }
    }

    public synchronized boolean deleteRealmForId(Context context, String id) {
        if (context == null || id == null)
            return false;
        configs.remove(id);
        // configurationForId caches the id again before the deletion. Realm.deleteRealm throws if
        // a Realm for that configuration is still open.
        return  Realm.deleteRealm(configurationForId(context, id));
    }

    //Defines which classes belong to the Realm schema
    @RealmModule(classes={Action.class, Camera.class, CameraCounter.class, Device.class,
                          Message.class, Meter.class, P2pInfo.class, Properties.class,
                          PropertyItem.class, RealmInt.class, Scene.class, SceneGroup.class,
                          SensorData.class, StatusMap.class, UserGroup.class})
    private class DeviceModelModule { }

}
