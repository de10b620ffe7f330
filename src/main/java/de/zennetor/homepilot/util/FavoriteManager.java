/*
 * Keeps the user's favorite devices and scenes for one storage location in memory and persists
 * them as Gson JSON in a SharedPreferences file named after that location. setStorageLocation must
 * run first: it creates both lists, opens the preferences and loads any saved JSON, and the other
 * methods rely on those lists and mPrefs. Add, remove and update calls change a list and then
 * commit that whole list to disk, while getFavorites merges both kinds into one rank-sorted view.
 * Two demo flags, saved alongside each list, decide whether the first demo sync adds items or only
 * refreshes existing ones.
 */
package de.zennetor.homepilot.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.PropertyItem;
import de.zennetor.homepilot.model.Scene;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoriteManager {

    /**
     * Each key is the storage location followed by its suffix: location "home" gives the key
     * "home_favorite_json_devices" inside the file "home_hp_favorite_storage".
     */
    private final static String DEVICE_STORAGE_SUFFIX = "_favorite_json_devices";
    private final static String ADD_DEVICE_DEMO_STORAGE_SUFFIX = "_favorite_demo_device_bool";
    /**
     * While true, which is the default when nothing is saved, updateDemoFavoriteDevicesWithDevices
     * adds every incoming device as a favorite; the first such call switches it off and saves it
     * with the device list.
     */
    private boolean demoShouldAddDevices;

    private final static String SCENE_STORAGE_SUFFIX = "_favorite_json_scenes";
    private final static String ADD_SCENE_DEMO_STORAGE_SUFFIX = "_favorite_demo_scene_bool";
    private boolean demoShouldAddScenes;

    private final static String STORAGE_SUFFIX = "_hp_favorite_storage";

    private List<Device> mFavoriteDevices;
    private List<Scene> mFavoriteScenes;

    private SharedPreferences mPrefs;

    /**
     * A single list reused by getFavorites, so each call clears and refills the same instance a
     * caller may still hold.
     */
    private List<PropertyItem> mFavorites;

    private Context mContext;

    private String mStorageLocation;


    public List<Device> getFavoriteDevices() {
        return mFavoriteDevices;
    }

    public List<Scene> getFavoriteScenes() {
        return mFavoriteScenes;
    }

    /**
     * Merges devices and scenes into one list sorted by ascending rank; Collections.sort is
     * stable, so devices come before scenes of equal rank. Throws if setStorageLocation has not
     * yet created the two lists.
     */
    public List<PropertyItem> getFavorites() {
        if (mFavorites == null) {
            mFavorites = new ArrayList<PropertyItem>();
        }
        mFavorites.clear();
        mFavorites.addAll(mFavoriteDevices);
        mFavorites.addAll(mFavoriteScenes);

        Collections.sort(mFavorites, new Comparator<PropertyItem>() {
            public int compare(PropertyItem lhs, PropertyItem rhs) {
                return lhs.rank > rhs.rank ? 1 : (lhs.rank < rhs.rank) ? -1 : 0;
            }
        });

        return mFavorites;
    }

    /**
     * Resets all in-memory state for a new location and reloads it: fresh empty lists, the
     * application context, the location's preferences file, then any stored JSON, which replaces
     * the empty lists. Missing demo flags default to true, so a location that has never synced
     * adds demo items on its first sync.
     */
    public void setStorageLocation(String StorageLocation) {
        mPrefs = null;
        mStorageLocation = null;

        mFavoriteDevices = new ArrayList<Device>();
        mFavoriteScenes = new ArrayList<Scene>();
        mContext = HomePilotApplication.getStaticContext();
        mStorageLocation = StorageLocation;



        String prefName = StorageLocation + STORAGE_SUFFIX;

        mPrefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);


        String jsonStringDeviceArray = mPrefs.getString(StorageLocation+DEVICE_STORAGE_SUFFIX, null);
        if (jsonStringDeviceArray != null) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds Device objects rather than generic maps.
                Type listType = new TypeToken<ArrayList<Device>>(){}.getType();
                mFavoriteDevices = new Gson().fromJson(jsonStringDeviceArray, listType);
        }


        String jsonStringSceneArray = mPrefs.getString(StorageLocation+SCENE_STORAGE_SUFFIX, null);
        if (jsonStringSceneArray != null) {
            Type listType = new TypeToken<ArrayList<Scene>>(){}.getType();
            mFavoriteScenes = new Gson().fromJson(jsonStringSceneArray, listType);
        }

        demoShouldAddDevices = mPrefs.getBoolean(StorageLocation+ADD_DEVICE_DEMO_STORAGE_SUFFIX, true);
        demoShouldAddScenes = mPrefs.getBoolean(StorageLocation+ADD_SCENE_DEMO_STORAGE_SUFFIX, true);
    }

    /**
     * Swaps the ranks of two favorites, saves both lists and returns the re-sorted combined view;
     * ranks 2 and 5 become 5 and 2. Each item is found with indexOf, which relies on the models'
     * equals, and an item that is not stored gives -1 so get throws.
     */
    public List<PropertyItem> switchRanking(PropertyItem firstItem, PropertyItem secondItem) {

        // Both ranks are read before either write, because the first write would otherwise
        // overwrite the value the second item needs.
        int firstItemRanking = firstItem.rank;
        int secondItemRanking = secondItem.rank;

        // Any item that is not a Device is handled as a Scene.
        if (firstItem instanceof Device) {
            mFavoriteDevices.get(mFavoriteDevices.indexOf(firstItem)).rank = secondItemRanking;
        } else {
            mFavoriteScenes.get(mFavoriteScenes.indexOf(firstItem)).rank = secondItemRanking;
        }

        if (secondItem instanceof Device) {
            mFavoriteDevices.get(mFavoriteDevices.indexOf(secondItem)).rank = firstItemRanking;
        } else {
            mFavoriteScenes.get(mFavoriteScenes.indexOf(secondItem)).rank = firstItemRanking;
        }

        saveSceneDataOnDisk();
        saveDeviceDataOnDisk();
        return getFavorites();
    }

    /**
     * On the first demo sync every incoming device is added, each add committing once; later calls
     * only replace matching favorites. The flag is cleared before the final save so that it is
     * persisted, and a failed commit returns null instead of the list.
     */
    public List<Device> updateDemoFavoriteDevicesWithDevices(List<Device> favoriteDevices) {
        for (Device device : favoriteDevices) {
            if (demoShouldAddDevices == true) {
                addDeviceToFavorites(device);
            } else {
                updateDevice(device);
            }
        }
        demoShouldAddDevices = false;
        return saveDeviceDataOnDisk() == true ? mFavoriteDevices : null;
    }

    /**
     * Replaces stored favorites that equal an incoming device and ignores devices that are not
     * already favorites; one commit follows the loop, and null is returned if it fails.
     */
    public List<Device> updateFavoriteDevicesWithDevices(List<Device> favoriteDevices) {
        for (Device device : favoriteDevices) {
            updateDevice(device);
        }
        return saveDeviceDataOnDisk() == true ? mFavoriteDevices : null;
    }

    /**
     * A new favorite gets a rank equal to the current total count, which places it after all
     * others: with 2 devices and 1 scene stored it gets rank 3. A duplicate is left as it is, but
     * the list is still saved.
     */
    public boolean addDeviceToFavorites(Device device) {
        if (mFavoriteDevices.contains(device) == false) {
            device.localFavored = true;
            device.rank = mFavoriteDevices.size() + mFavoriteScenes.size();
            mFavoriteDevices.add(device);
        }
        return saveDeviceDataOnDisk();
    }

    /**
     * Marks the device as not favored with rank 9999 and commits; the remaining items keep their
     * ranks, so the sequence can have gaps.
     */
    public boolean removeDeviceFromFavorites(Device device) {
        mFavoriteDevices.remove(device);
        device.localFavored = false;
        device.rank = 9999;
        return saveDeviceDataOnDisk();
    }

    /**
     * Collects the devices to drop first and removes them afterwards, so the list is not changed
     * during the index loop; each removal commits separately. A null list leaves the favorites
     * alone, while an empty list removes all of them.
     */
    public void removeDevicesFromFavoritesNotInList(List<Device> devices) {
        if (devices != null) {
            List<Device> favoritesToDelete = new ArrayList<Device>();
            for (int i = 0; i < mFavoriteDevices.size(); i++) {
                Device d = mFavoriteDevices.get(i);
                if (devices.contains(d) == false) {
                    favoritesToDelete.add(d);
                }
            }

            for (Device delete : favoritesToDelete) {
                removeDeviceFromFavorites(delete);
            }
        }
    }

    /**
     * Replaces the stored instance with the incoming object but carries over the stored isEditing
     * flag, so an outside refresh does not end an edit in progress. Nothing is saved here, because
     * callers commit once after a batch. Returns the argument, including null.
     */
    public Device updateDevice(Device device) {
        if (device != null) {
            if (mFavoriteDevices.contains(device)) {
                Log.d("Jonas", "Favorite Manager : Update Device " + device.name);
                int index = mFavoriteDevices.indexOf(device);
                boolean isEditing = mFavoriteDevices.get(index).isEditing;
                mFavoriteDevices.set(index, device);
                device.localFavored = true;
                device.isEditing = isEditing;
            }
        }

        return device;
    }

    /**
     * Scene version of the demo device sync, driven by demoShouldAddScenes and the scene list.
     */
    public List<Scene> updateDemoFavoriteScenesWithScenes(List<Scene> favoriteScenes) {
        for (Scene scene : favoriteScenes) {
            if (demoShouldAddScenes == true) {
                addSceneToFavorites(scene);
            } else {
                updateScene(scene);
            }
        }
        demoShouldAddScenes = false;
        return saveSceneDataOnDisk() == true ? mFavoriteScenes : null;
    }

    public List<Scene> updateFavoriteScenesWithScenes(List<Scene> favoriteScenes) {
        for (Scene scene : favoriteScenes) {
            updateScene(scene);
        }
        return saveSceneDataOnDisk() == true ? mFavoriteScenes : null;
    }

    /**
     * Uses the same rank rule as devices and counts both lists, so devices and scenes share one
     * rank sequence.
     */
    public boolean addSceneToFavorites(Scene scene) {
        if (mFavoriteScenes.contains(scene) == false) {
            scene.localFavored = true;
            scene.rank = mFavoriteDevices.size() + mFavoriteScenes.size();
            mFavoriteScenes.add(scene);
        }
        return saveSceneDataOnDisk();
    }

    public boolean removeSceneFromFavorites(Scene scene) {
        mFavoriteScenes.remove(scene);
        scene.localFavored = false;
        scene.rank = 9999;
        return saveSceneDataOnDisk();
    }

    public void removeScenesFromFavoritesNotInList(List<Scene> scenes) {
        if (scenes != null) {
            List<Scene> favoritesToDelete = new ArrayList<Scene>();
            for (int i = 0; i < mFavoriteScenes.size(); i++) {
                Scene scene = mFavoriteScenes.get(i);
                if (scenes.contains(scene) == false) {
                    favoritesToDelete.add(scene);
                }
            }

            for (Scene delete : favoritesToDelete) {
                removeSceneFromFavorites(delete);
            }
        }
    }

    /**
     * Same replacement as updateDevice, keeping the stored isEditing flag and saving nothing.
     */
    public Scene updateScene(Scene scene) {
        if (mFavoriteScenes.contains(scene)) {
            int index = mFavoriteScenes.indexOf(scene);
            boolean isEditing = mFavoriteScenes.get(index).isEditing;
            mFavoriteScenes.set(index, scene);
            scene.localFavored = true;
            scene.isEditing = isEditing;
        }

        return scene;
    }

    /**
     * Clears isEditing on every favorite in memory only; nothing is written to disk.
     */
    public void resetEditing() {
        for (Scene scene : mFavoriteScenes) {
            scene.isEditing = false;
        }
        for (Device device : mFavoriteDevices) {
            device.isEditing = false;
        }
    }

    /**
     * Writes the whole device list as JSON and the device demo flag through one editor and commits
     * synchronously, returning the commit result; before setStorageLocation, mPrefs is null and
     * false is returned.
     */
    public boolean saveDeviceDataOnDisk() {
        boolean commit = false;
        if (mPrefs != null) {
            SharedPreferences.Editor editor = mPrefs.edit();

            Gson gson = new GsonBuilder().create();

            String jsonString = gson.toJson(mFavoriteDevices);
            editor.putString(mStorageLocation+DEVICE_STORAGE_SUFFIX, jsonString);

            editor.putBoolean(mStorageLocation+ADD_DEVICE_DEMO_STORAGE_SUFFIX, demoShouldAddDevices);

            commit = editor.commit();
        }

        return commit;
    }

    /**
     * Scene version of saveDeviceDataOnDisk, using the scene key and the scene demo flag.
     */
    public boolean saveSceneDataOnDisk() {
        boolean commit = false;
        if (mPrefs != null) {
            SharedPreferences.Editor editor = mPrefs.edit();

            Gson gson = new GsonBuilder().create();

            String jsonString = gson.toJson(mFavoriteScenes);

            editor.putString(mStorageLocation+SCENE_STORAGE_SUFFIX, jsonString);

            editor.putBoolean(mStorageLocation+ADD_SCENE_DEMO_STORAGE_SUFFIX, demoShouldAddScenes);

            commit = editor.commit();
        }

        return commit;
    }

    /**
     * Wipes every key in the given location's preferences file, opened separately from mPrefs; the
     * in-memory lists stay as they are, even when the location is the current one.
     */
    public boolean cleanDiskForLocation(String storageLocation) {
        Context context = HomePilotApplication.getStaticContext();
        String prefName = storageLocation + STORAGE_SUFFIX;
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

        return prefs.edit().clear().commit();
    }
}
