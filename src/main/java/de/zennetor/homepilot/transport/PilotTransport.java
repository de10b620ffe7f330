/*
 * Implements the transport against a HomePilot's REST interface. Most operations build a Retrofit
 * PilotApi proxy over a fresh HTTP client on each call. Meter lookup, the config check, error
 * acknowledgement and ping instead send raw GET requests and parse the JSON themselves. Every
 * request is addressed through getHomepilotUrl, which is derived from the HomePilot given to the
 * constructor. Device and scene fetches push their results into the shared favorite manager on
 * HomePilotApplication. Failures are caught and logged rather than thrown, so callers see null for
 * lookups, false for commands, or a status built from a null response.
 */
package de.zennetor.homepilot.transport;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.api.BaseResponse;
import de.zennetor.homepilot.api.CameraResponse;
import de.zennetor.homepilot.api.DeviceResponse;
import de.zennetor.homepilot.api.DevicesResponse;
import de.zennetor.homepilot.api.GroupResponse;
import de.zennetor.homepilot.api.GroupsResponse;
import de.zennetor.homepilot.api.MetersResponse;
import de.zennetor.homepilot.api.NewsResponse;
import de.zennetor.homepilot.api.PilotApi;
import de.zennetor.homepilot.api.SceneGroupsResponse;
import de.zennetor.homepilot.api.SceneResponse;
import de.zennetor.homepilot.api.ScenesResponse;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.model.NewsEntry;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.model.SceneGroup;
import de.zennetor.homepilot.model.UserGroup;
import de.zennetor.homepilot.util.ResponseStatus;
import de.zennetor.homepilot.util.ResponseStatusHelper;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import retrofit.http.GsonConverter;
import retrofit.http.RestAdapter;
import retrofit.http.RetrofitError;
import retrofit.http.Server;

/**
 * a transport via the full blown HomePilot API
 * 
 * 
 */
public class PilotTransport extends BaseTransport {

	/**
	 * the HomePilot connecting to
	 */
	private final HomePilot mHomePilot;

	/**
	 * ctor
	 * 
	 * @param homePilot
	 *            the HomePilot connecting to
	 */
	public PilotTransport(HomePilot homePilot) {
		// The HomePilot is held by reference: getHomepilotUrl reads its network configs on every
		// request, and executeHomePilotUpdate writes version fields back into it.
		mHomePilot = homePilot;
	}

	@Override
	public List<Camera> getCameras() {
		// Stays null when the call fails, so null is the failure signal. Unlike the other methods,
		// only RetrofitError is caught here, and other runtime exceptions reach the caller.
		List<Camera> cameraList = null;
		try {
			PilotApi action = createApi();
			CameraResponse cameraResponse = action.getCameras();
			// Runs on the whole response before its camera list is read, so the returned cameras
			// are the merged ones.
			mergeCameraCounterIntoCameras(cameraResponse);
			cameraList = cameraResponse.cameras;
		} catch (RetrofitError e) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot cameras: " + e.getMessage());
		}

		return cameraList;
	}

	@Override
	public Device getDevice(String id) {
		try {
			PilotApi action = createApi();
			DeviceResponse deviceResponse = action.getDevice(id);

			if (deviceResponse != null) {
				// Returns whatever the favorite manager hands back for the fetched device, not the
				// raw response object.
				return HomePilotApplication.mFavoriteManager.updateDevice(deviceResponse.device);
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + ex.toString());
		}
		return null;
	}

	@Override
	public List<Device> getDevices() {
		try {
			PilotApi action = createApi();
			DevicesResponse devicesResponse = action.getDevices();
			// A null response skips the favorite sync entirely, leaving stored favorites
			// untouched, and the method returns null.
			if(devicesResponse != null) {
				// drop favorites which no longer exist on the pilot
				HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(devicesResponse.devices);
				// Pruning runs after the refresh and uses the same fetched list, which is also
				// what the caller receives.
				HomePilotApplication.mFavoriteManager.removeDevicesFromFavoritesNotInList(devicesResponse.devices);
				return devicesResponse.devices;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot devices: " + ex.toString());
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see de.zennetor.homepilot.transport.BaseTransport#getMeters()
	 */
	@Override
	public List<Device> getMeters() {
		try {
			PilotApi action = createApi();
			MetersResponse metersResonse = action.getMeters();
			if(metersResonse != null) {
				// Meters come back as plain Device objects, and unlike getDevices no favorite sync
				// is done for them.
				return metersResonse.meters;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot meters: " + ex.toString());
		}
		return null;
	}

	
	/** (non-Javadoc)
	 * @see de.zennetor.homepilot.transport.BaseTransport#getMeter(java.lang.String)
	 */
	@Override
	public Meter getMeter(String meterId) {
		// Raw HTTP requests like this one go through getHomepilotUrl, like the Retrofit calls,
		// so they can fall back to the WLAN address.
		String url = getHomepilotUrl() + "/rest2/Index?do=/meters/"
				+ meterId;

		// For meterId "7" the request goes to the base URL plus "/rest2/Index?do=/meters/7".
		HttpGet request = new HttpGet(url);

		try {
			HttpResponse response = createApiClient().execute(request);
			String result = EntityUtils.toString(response.getEntity());
			// The body is handed to the BaseTransport parser; any I/O or parse exception makes the
			// method return null.
			return generateMeterFromJsonResponse(result);
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + ex.toString());
		}
		return null;
	}

	@Override
	public List<UserGroup> getGroups() {
		try {
			PilotApi action = createApi();
			GroupsResponse groupsResponse = action.getGroups();
			if(groupsResponse != null) {
				return groupsResponse.groups;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot groups: " + ex.toString());
		}
		return null;
	}

    @Override
    public UserGroup getGroup(String groupId) {
        try {
            PilotApi action = createApi();
            GroupResponse groupResponse = action.getGroup(groupId);
            if(groupResponse != null) {
                // Builds a new UserGroup from four response fields; the device list is the
                // response's own list, and unlike getDevicesByGroup the favorites are not
                // refreshed here.
                UserGroup userGroup = new UserGroup();
                userGroup.name = groupResponse.name;
                userGroup.description = groupResponse.description;
                userGroup.gid = groupResponse.gid;
                userGroup.devices = groupResponse.devices;

                return userGroup;
            }
        } catch (Exception ex) {
            Log.e("RAD_DEBUG", "Error accessing a group: " + ex.toString());
        }
        return null;
    }

	@Override
	public Scene getScene(String sceneId) {
		try {
			PilotApi action = createApi();
			SceneResponse sceneResponse= action.getScene(sceneId);
			if(sceneResponse != null) {
				// As with devices, the returned scene is the one produced by the favorite
				// manager's update.
				return HomePilotApplication.mFavoriteManager.updateScene(sceneResponse.scene);
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot scene: " + ex.toString());
		}
		return null;
	}

	@Override
	public List<Scene> getScenes() {
		try {
			PilotApi action = createApi();
			ScenesResponse groupsResponse = action.getScenes();
			if(groupsResponse != null) {
				// The local variable holds scenes despite its name; stored favorites are refreshed
				// first and then pruned against the full scene list.
				HomePilotApplication.mFavoriteManager.updateFavoriteScenesWithScenes(groupsResponse.scenes);
				HomePilotApplication.mFavoriteManager.removeScenesFromFavoritesNotInList(groupsResponse.scenes);
				return groupsResponse.scenes;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot scenes: " + ex.toString());
		}
		return null;
	}

	@Override
	public List<Scene> getScenesByGroup(String gid) {
		try {
			PilotApi action = createApi();
			SceneGroupsResponse groupsResponse = action.getScenesByGroup(gid);
			if(groupsResponse != null) {
				// The response can hold several groups, so the matching one is picked by comparing
				// its numeric id as a string: gid "4" matches id 4, but "04" matches nothing and
				// the method returns null.
				for (SceneGroup grp : groupsResponse.groups) {
					if (gid.equals(String.valueOf(grp.id))) {
						// Only a refresh with no prune, because this list covers a single group
						// rather than all scenes.
						HomePilotApplication.mFavoriteManager.updateFavoriteScenesWithScenes(grp.scenes);
						return grp.scenes;
					}
				}
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error parsing group devices: " + ex.toString());
		}
		return null;
	}
	
	@Override
	public List<SceneGroup> getSceneGroups() {
		try {
			PilotApi action = createApi();
			SceneGroupsResponse groups = action.getSceneGroups();
			if(groups != null) {
				return groups.groups;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error parsing demo scenes data: " + ex.toString());
		}
		return null;
	}

	@Override
	public List<Device> getFavoriteDevices() {
		try {
			PilotApi action = createApi();
			// All devices are fetched only to refresh the stored favorites; the list itself is not
			// returned.
			DevicesResponse devicesResponse = action.getDevices();
			if(devicesResponse != null) {
				HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(devicesResponse.devices);
			}
			// Reached even when the response was null, so the stored favorites are still returned;
			// only a thrown exception, such as a network failure, yields null.
			return HomePilotApplication.mFavoriteManager.getFavoriteDevices();
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot favorite devices: " + ex.toString());
		}
		return null;

	}

	@Override
	public List<Scene> getFavoriteScenes() {
		try {
			PilotApi action = createApi();
			ScenesResponse groupsResponse = action.getScenes();
			if(groupsResponse != null) {
				HomePilotApplication.mFavoriteManager.updateFavoriteScenesWithScenes(groupsResponse.scenes);
			}
			// Same pattern as getFavoriteDevices: a null response still returns the stored
			// favorite scenes, and only an exception yields null.
			return HomePilotApplication.mFavoriteManager.getFavoriteScenes();
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot favorite scenes: " + ex.toString());
		}
		return null;
	}

	@Override
	public List<Device> getDevicesByGroup(String groupId) {
		try {

			PilotApi action = createApi();
			GroupResponse group = action.getGroup(groupId);
			if(group != null) {
				// getting a group also updates the devices contained!
				HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(group.devices);
				return group.devices;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error fetching devices for group: " + ex.toString());
		}
		return null;
	}
	
	@Override
	public List<Device> getDevicesByType(String type) {
		try {
			PilotApi action = createApi();
			// type 3 denotes meters
			if(type.equals(String.valueOf(3))) {
				MetersResponse metersResonse = action.getMeters();
				if(metersResonse != null) {
					return metersResonse.meters;
				}
			} else {
				// Any other type value is sent as the group argument of the by-group device query,
				// and the resulting devices refresh the favorites.
				DevicesResponse devicesResponse = action.getDeviceByGroup(type);
				if(devicesResponse != null) {
					HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(devicesResponse.devices);
					return devicesResponse.devices;
				}
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error fetching the devices for group: " + ex.toString());
		}
		return null;
	}

	@Override
	public boolean controlDevice(Device device) {
		try {
			PilotApi action = createApi();
			BaseResponse response = null;
			// Complex devices receive their absolute position as a decimal string.
			if(device.isComplexDevice()) {
				String position = String.valueOf(device.position);
				response = action.setDevicePosition(String.valueOf(device.did), position);
			} else {
				// Simple devices get an on/off style command chosen by sign: position 100 sends
				// "10", and position 0 or below sends "11".
				final String command = device.position > 0 ? "10" : "11";
				response = action.toggleDevice(String.valueOf(device.did), command);
			}

			if (response != null) {
				Gson gson = new GsonBuilder().create();
				gson.toJson(response);
	
				// The status is compared literally with "ok". A response without a status throws
				// inside the try, and the method returns false.
				if (response.status.equals("ok")) {
					return true;
				}
			}
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error attempting to control the device: " + e.toString());
		}

		return false;
	}

	@Override
	public boolean setAutomation(Device device, String flag) {
		try {
			PilotApi action = createApi();

			// The flag string is forwarded unchanged; success depends only on the response status
			// being "ok".
			BaseResponse response = action.setAutomation(String.valueOf(device.did), flag);
			if (response != null) {
				if (response.status.equals("ok")) {
					return true;
				}
			}
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error setting the device automation flag: " + e.toString());
		}
		return false;
	}

	@Override
	public boolean setFavored(Device device) {
		boolean result = false;
		try {
			// Favorite changes are local to the favorite manager and make no network call; an
			// exception there yields false.
			result = HomePilotApplication.mFavoriteManager.addDeviceToFavorites(device);
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error setting the favorite on device: " + e.toString());
		}
		return result;
	}

	@Override
	public boolean setUnfavored(Device device) {
		boolean result = false;
		try {
			result = HomePilotApplication.mFavoriteManager.removeDeviceFromFavorites(device);
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error setting the favorite on device: " + e.toString());
		}
		return result;
	}

	@Override
	public boolean setSceneFavorite(Scene scene) {
		boolean result = false;
		try {
			// Scene favorites, like device favorites, are handled purely by the favorite manager.
			result = HomePilotApplication.mFavoriteManager.addSceneToFavorites(scene);
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error setting the favorite on device: " + e.toString());
		}
		return result;
	}

	@Override
	public boolean setSceneUnFavorite(Scene scene) {
		boolean result = false;
		try {
			result = HomePilotApplication.mFavoriteManager.removeSceneFromFavorites(scene);
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error setting the favorite on device: " + e.toString());
		}

		return result;
	}

	@Override
	public boolean setActive(String sceneid, String active) {
		boolean result = false;
		try {
			PilotApi action = createApi();
			// Both the scene id and the active value are passed through as strings; the result is
			// true only on status "ok".
			BaseResponse response = action.activeScene(sceneid, active);
			if(response != null) {
				if (response.status.equals("ok")) {
					result = true;
				}
			}
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error setting the favorite on device: " + e.toString());
		}

		return result;
	}

	@Override
	public boolean executeCommand(Device device, int command) {
		boolean result = false;

		try {
			PilotApi action = createApi();
			// The int command is sent as its decimal string, so 3 becomes "3".
			BaseResponse response = action.executeCommand(String.valueOf(device.did), String.valueOf(command));
			Log.v("RAD_DEBUG", "Response: " + response.toString());
			if (response != null) {
				if (response.status.equals("ok")) {
					result = true;
				}
			}
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error stop command on device: " + e.toString());
		}
		return result;
	}

	@Override
	public ResponseStatus executeScene(String sceneId) {
		BaseResponse response = null;
		try {
			// Keeps the 1 s connect timeout but lets the socket wait up to 120 s for data, instead
			// of the 3 s used by every other call.
			PilotApi action = createApi(1000, 120000);
			response = action.executeScene(sceneId);
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error executing a scene: " + e.toString());
		}
		// The response is null when the call threw, so the helper receives null in every failure
		// case.
		return ResponseStatusHelper.getResponseStatus(response);
	}

	@Override
	public boolean setSlatPosition(Device device) {
		try {
			PilotApi action = createApi();   
			// Sends the slat position read from the device's status map, not the main position
			// field used by controlDevice.
			BaseResponse response = action.setDeviceSlatPosition(String.valueOf(device.did),  String.valueOf(device.statusesMap.slatposition));
			if (response != null) {
				if (response.status.equals("ok")) {
					return true;
				}
			}
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error setting slat position: " + e.toString());
		}
		return false;
	}
	
    @Override
    public boolean checkHomePilotUpdateInfo(Context context) {
		boolean result = false;

		// Raw GET on the config endpoint; the whole body is passed on as a string, not parsed
		// here.
		final String url = getHomepilotUrl() + "/rest2/Index?do=/config/";

		HttpGet request = new HttpGet(url);
		SharedPreferences settings = context.getSharedPreferences("ZennetorAndroidStore", Context.MODE_PRIVATE);
		settings.edit();
		try {
			HttpResponse response = createApiClient().execute(request);
			String bodyStringValue = EntityUtils.toString(response.getEntity());
			// The result is whatever the metadata persister reports. On any exception the defaults
			// are persisted for this HomePilot instead, and false is returned.
			result = persistHpMetaDataForHp(bodyStringValue,  mHomePilot);
		} catch (Exception e) {
			persistHpMetaDataDefaults(mHomePilot);
			Log.e("RAD_DEBUG", "Error performing version check: " + e.toString());
		}

		return result;
	}
	
    @Override
    public boolean executeHomePilotUpdate(Context context) {
		boolean result = false;
		try {
			PilotApi action = createApi();
			BaseResponse response = action.executeHomePilotUpdate();
			if (response != null) {
				if (response.status.equals("ok")) {
					// On status "ok" the in-memory HomePilot is updated to its next version and
					// its update flag is cleared before the notification with this fixed id is
					// cancelled.
					mHomePilot.version = mHomePilot.nextVersion;
					mHomePilot.isUpdateAvailable = false;

					NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.cancel(290689);
					result = true;
				}
			}
		} catch (Exception e) {
			Log.e("RAD_DEBUG", "Error HP Update: " + e.toString());
		}
		return result;
	}
	
	@Override
	public boolean acknowledgeDeviceError(String deviceId, String messageId) {

		boolean result = false;

		// For deviceId "12" and messageId "5" the path becomes
		// "/rest2/Index?do=/devices/12?do=ack&mid=5" after the base URL.
		String url = getHomepilotUrl() + "/rest2/Index?do=/devices/"
				+ deviceId + "?do=ack&mid=" + messageId;

		HttpGet request = new HttpGet(url);
		try {
			HttpResponse response = createApiClient().execute(request);
			String bodyStringValue = EntityUtils.toString(response.getEntity());

			JSONObject jsnobject = new JSONObject(bodyStringValue);
			// A body with no "status" key throws a JSONException, which is caught, and false is
			// returned.
			if (jsnobject.getString("status").equals("ok"))
				return true;

		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error acknowledging the error message: " + ex.toString());
		}
		return result;
	}

	@Override
	public boolean pingHomePilot() {
		boolean result = false;
		try {
			// The current time in whole seconds is appended: 5000 ms since the epoch gives
			// "var=5", so the URL changes from one second to the next.
			String url = getHomepilotUrl() + "/rest2/Index?do=/ping?var=" +  String.valueOf(System.currentTimeMillis() / 1000);
			Log.v("RAD_DEBUG", "PING: " + url);
			HttpGet request = new HttpGet(url);

			HttpResponse response = createApiClient().execute(request);
			String bodyStringValue = EntityUtils.toString(response.getEntity());

			JSONObject jsnobject = new JSONObject(bodyStringValue);
			// Any body other than JSON with status "ok", and any network error, makes the ping
			// report false.
			if (jsnobject.getString("status").equals("ok")) {
				return true;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + ex.toString());
		}
		return result;
	}

	private PilotApi createApi() {
		// connect timeout 1s, socket timeout 3s
		return createApi(1000, 3000);
	}

    /**
     * A new adapter and HTTP client are built on every call, so the base URL is resolved afresh
     * each time and any change to the HomePilot's configs takes effect on the next request.
     */
    private PilotApi createApi(int connectTimeout, int socketTimeout) {
    	RestAdapter restAdapter = new RestAdapter.Builder().setServer(new Server(getHomepilotUrl()))
                .setClient(createApiClient(connectTimeout, socketTimeout))
                .setConverter(new GsonConverter(new Gson()))
                .build();

        // Retrofit creates the proxy from the PilotApi interface; each method on it sends a
        // request and decodes the JSON reply with Gson.
        return restAdapter.create(PilotApi.class);
    }

    private DefaultHttpClient createApiClient() {
    	// connect timeout 1s, socket timeout 3s
    	return createApiClient(1000, 3000);
	}

    
    /**
     * Raw requests and Retrofit calls both get their clients from the BaseTransport factory, so
     * they share the same timeout handling.
     */
    private DefaultHttpClient createApiClient(int connectTimeout, int socketTimeout) {
		return getDefaultHttpClient(connectTimeout, socketTimeout);
	}

	@Override
	public String getHomepilotUrl() {
		// the LAN address takes precedence over the WLAN address
		String homepilotUrl = null;

		// WLAN is checked first and LAN second, so a LAN IP overwrites a WLAN IP when both are
		// set. With only the WLAN IP set, it is used, and with neither set the method returns
		// null.
		if(mHomePilot.wlanConfig != null && mHomePilot.wlanConfig.ip != null) {
			homepilotUrl = String.format("http://%s", mHomePilot.wlanConfig.ip);
		}

		if(mHomePilot.lanConfig != null && mHomePilot.lanConfig.ip != null) {
			homepilotUrl = String.format("http://%s", mHomePilot.lanConfig.ip);
		}
		
		return homepilotUrl;
	}

	@Override
	public List<NewsEntry> getNewsFeed() {
		try {
			PilotApi action = createApi();
			NewsResponse response = action.getNewsFeed();
			if(response != null) {
				// A null response returns null, the same result as a failed request, so callers
				// cannot tell an absent feed from an error.
				return response.feeds;
			}
		} catch (Exception ex) {
			Log.e("RAD_DEBUG", "Error accessing the home pilot new: " + ex.toString());
		}
		return null;
	}
}
