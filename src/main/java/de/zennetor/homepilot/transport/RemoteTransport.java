/*
 * Implements Transport by reaching a home pilot through a remote portal, addressed by the pilot's
 * uid. Most calls build a fresh Retrofit WrConnectApi proxy for each request. The meter, config,
 * acknowledge and ping calls instead send raw HttpGet requests built on getHomepilotUrl and parse
 * the JSON themselves. Both paths share one client setup that attaches the pilot's portal email
 * and password as preemptive Basic authentication. Device and scene results pass through the
 * application-wide favorite manager so stored favorites follow fresh server data, while favorite
 * toggles make no request of their own. Request failures are caught, logged and turned into null,
 * false or a helper-built status rather than thrown.
 */
package de.zennetor.homepilot.transport;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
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
import de.zennetor.homepilot.api.SceneGroupsResponse;
import de.zennetor.homepilot.api.SceneResponse;
import de.zennetor.homepilot.api.ScenesResponse;
import de.zennetor.homepilot.api.WrConnectApi;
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

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import retrofit.http.GsonConverter;
import retrofit.http.RestAdapter;
import retrofit.http.Server;

/**
 * an implementation of the transport interface using
 * the remote portal api.
 */
public class RemoteTransport extends BaseTransport {
    /**
     * The pilot whose uid goes into every API call and URL, and whose wrConnect email and password
     * authenticate each request.
     */
    private final HomePilot mHomePilot;

    /**
     * creates a new transport for the given home pilot.
     *
     * @param homePilot the home pilot to create the transport for.
     */
    public RemoteTransport(HomePilot homePilot) {
        mHomePilot = homePilot;
    }

    @Override
    public List<Camera> getCameras() {
        List<Camera> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            String uuid = mHomePilot.uid;
            CameraResponse cameraResponse = wrConnectApi.getCameras(uuid);
            // Merges the camera counter into the camera entries before the list is handed out. A
            // null response throws here and ends in the catch, so the method returns null.
            this.mergeCameraCounterIntoCameras(cameraResponse);
            result = cameraResponse.cameras;
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot cameras: " + exception.getMessage());
        }
        return result;
    }

    @Override
    public Device getDevice(String deviceId) {
        Device result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            DeviceResponse deviceResponse = wrConnectApi.getDevice(mHomePilot.uid, deviceId);
            if (deviceResponse != null) {
                result = deviceResponse.device;
                // The favorite manager's return value replaces the fetched device, so the caller
                // gets whatever object the manager hands back for this device.
                result = HomePilotApplication.mFavoriteManager.updateDevice(result);
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Device> getDevices() {
        List<Device> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            DevicesResponse devicesResponse = wrConnectApi.getDevices(mHomePilot.uid);
            if (devicesResponse != null) {
                // The favorites are updated first, and then any favorite whose device is missing
                // from this full list is pruned. This is the only device fetch that prunes,
                // because the other fetches return only part of the devices.
                HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(devicesResponse.devices);
                HomePilotApplication.mFavoriteManager.removeDevicesFromFavoritesNotInList(devicesResponse.devices);

                result = devicesResponse.devices;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot devices: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Device> getMeters() {
        List<Device> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            MetersResponse metersResponse = wrConnectApi.getMeters(mHomePilot.uid);
            if (metersResponse != null) {
                // Meters come back as Device objects from their own endpoint; no favorite merging
                // is done for them.
                result = metersResponse.meters;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot meters: " + exception.toString());
        }
        return result;
    }

    @Override
    public Meter getMeter(String deviceId) {
        // Bypasses Retrofit, appending the device id to the meter path under the per-uid portal
        // base URL. For example, id 12 requests "/rest2/Index?do=/meters/12".
        String url = this.getHomepilotUrl() + "/rest2/Index?do=/meters/" + deviceId;
        HttpGet request = new HttpGet(url);
        Meter result = null;

        HttpResponse response;
        try {
            HttpClient httpClient = this.createApiClient();
            response = httpClient.execute(request);
            HttpEntity entity = response.getEntity();
            String jsonResponse = EntityUtils.toString(entity);
            // Parsing is left to generateMeterFromJsonResponse; a network error or a parse failure
            // both leave the result null.
            result = this.generateMeterFromJsonResponse(jsonResponse);
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<UserGroup> getGroups() {
        List<UserGroup> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            GroupsResponse groupsResponse = wrConnectApi.getGroups(mHomePilot.uid);
            if (groupsResponse != null) {
                result = groupsResponse.groups;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot groups: " + exception.toString());
        }
        return result;
    }

    @Override
    public UserGroup getGroup(String groupId) {
        UserGroup result = null;
        try {
            WrConnectApi wrConnectApi = createApi();
            GroupResponse groupResponse = wrConnectApi.getGroup(mHomePilot.uid, groupId);
            if (groupResponse != null) {
                // Copies the four fields from the group response into a new UserGroup, because the
                // response carries them at top level rather than as a nested group object.
                result = new UserGroup();
                result.name = groupResponse.name;
                result.description = groupResponse.description;
                result.gid = groupResponse.gid;
                result.devices = groupResponse.devices;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing a group: " + exception.toString());
        }
        return result;
    }

    @Override
    public Scene getScene(String sceneId) {
        Scene result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            SceneResponse sceneResponse = wrConnectApi.getScene(mHomePilot.uid, sceneId);
            if (sceneResponse != null) {
                result = sceneResponse.scene;
                // Like getDevice, the scene is replaced by the favorite manager's return value.
                result = HomePilotApplication.mFavoriteManager.updateScene(result);
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot scene: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Scene> getScenes() {
        List<Scene> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            ScenesResponse scenesResponse = wrConnectApi.getScenes(mHomePilot.uid);
            if (scenesResponse != null) {
                // Same update-then-prune order as getDevices, applied to favorite scenes against
                // the complete scene list.
                HomePilotApplication.mFavoriteManager.updateFavoriteScenesWithScenes(scenesResponse.scenes);
                HomePilotApplication.mFavoriteManager.removeScenesFromFavoritesNotInList(scenesResponse.scenes);

                result = scenesResponse.scenes;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot scenes: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Scene> getScenesByGroup(String groupId) {
        List<Scene> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            SceneGroupsResponse scenesResponse = wrConnectApi.getScenesByGroup(mHomePilot.uid, groupId);
            if (scenesResponse != null) {
                // The response may hold several groups, so the requested one is found by comparing
                // its numeric id as a string. For example, groupId "7" matches id 7, while "07"
                // matches nothing. With no match the result stays null, and a null groups list or
                // a null groupId throws and ends in the catch.
                for (SceneGroup currentGroup : scenesResponse.groups) {
                    if (groupId.equals(String.valueOf(currentGroup.id))) {
                        // Only the matching group's scenes update the favorites, and nothing is
                        // pruned because this is a partial list.
                        HomePilotApplication.mFavoriteManager.updateFavoriteScenesWithScenes(currentGroup.scenes);
                        result = currentGroup.scenes;
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error parsing group devices: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<SceneGroup> getSceneGroups() {
        List<SceneGroup> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();

            SceneGroupsResponse sceneGroupsResponse = wrConnectApi.getSceneGroups(mHomePilot.uid);
            if (sceneGroupsResponse != null) {
                result = sceneGroupsResponse.groups;
            }

        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error parsing demo scenes data: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Device> getFavoriteDevices() {
        List<Device> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();

            DevicesResponse devicesResponse = wrConnectApi.getFavoriteDevices(mHomePilot.uid);
            if (devicesResponse != null) {
                // The server's favorite list only refreshes the stored favorites. The returned
                // list comes from the favorite manager, so a null response still returns the
                // locally held favorites.
                HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(devicesResponse.devices);
            }
            result = HomePilotApplication.mFavoriteManager.getFavoriteDevices();

        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot favorite devices: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Scene> getFavoriteScenes() {
        List<Scene> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();

            // Uses the full scenes endpoint, not a favorites one, to refresh stored favorite
            // scenes before returning the manager's list.
            ScenesResponse scenesResponse = wrConnectApi.getScenes(mHomePilot.uid);
            if (scenesResponse != null) {
                HomePilotApplication.mFavoriteManager.updateFavoriteScenesWithScenes(scenesResponse.scenes);
            }
            result = HomePilotApplication.mFavoriteManager.getFavoriteScenes();

        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot favorite scenes: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Device> getDevicesByGroup(String groupId) {
        List<Device> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();

            GroupResponse groupResponse = wrConnectApi.getGroup(mHomePilot.uid, groupId);
            if (groupResponse != null) {
                // Reuses the group endpoint and keeps only its devices; favorites are updated but
                // not pruned.
                HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(groupResponse.devices);
                result = groupResponse.devices;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error fetching devices for group: " + exception.toString());
        }
        return result;
    }

    @Override
    public List<Device> getDevicesByType(String typeId) {
        List<Device> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            // type 3 holds the consumption meters, which come from their own endpoint
            if (typeId.equals(String.valueOf(3))) {
                MetersResponse meterResponse = wrConnectApi.getMeters(mHomePilot.uid);
                if (meterResponse != null) {
                    result = meterResponse.meters;
                }
            } else {
                // Any type other than 3 is fetched through getDeviceByGroup, with the type id
                // passed where a group id goes. A null typeId throws before this point and returns
                // null.
                DevicesResponse devicesResponse = wrConnectApi.getDeviceByGroup(mHomePilot.uid, typeId);
                if (devicesResponse != null) {
                    HomePilotApplication.mFavoriteManager.updateFavoriteDevicesWithDevices(devicesResponse.devices);
                    result = devicesResponse.devices;
                }
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error fetching the devices for group: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean controlDevice(Device device) {
        boolean result = false;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            BaseResponse deviceResponse = null;
            // Complex devices get their numeric position sent as is. Others are switched by a
            // two-value code: a position of 0 or below sends "11", and any positive position sends
            // "10". For example, position 50 sends "10".
            if (device.isComplexDevice()) {
                // Position based control
                String commandValue = String.valueOf(device.position);
                deviceResponse = wrConnectApi.setDevicePosition(mHomePilot.uid, String.valueOf(device.did), commandValue);
            } else {
                // On and Off control.
                String commandValue = "11";
                if (device.position > 0) {
                    commandValue = "10";
                }

                deviceResponse = wrConnectApi.toggleDevice(mHomePilot.uid, String.valueOf(device.did), commandValue);
            }

            if (deviceResponse != null) {
                Gson gson = new GsonBuilder().create();
                String json = gson.toJson(deviceResponse);

                // Success is exactly status "ok"; any other status, a null response, or a null
                // status that throws all yield false.
                if (deviceResponse.status.equals("ok")) {
                    result = true;
                }
            }

        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error attempting to control the device: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean setActive(String groupSetId, String active) {
        boolean result = false;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            // The id and active flag are passed unchanged to the scene activation endpoint; the
            // result is true only on status "ok".
            BaseResponse baseResponse = wrConnectApi.activeScene(mHomePilot.uid, groupSetId, active);
            if (baseResponse != null) {
                if (baseResponse.status.equals("ok")) {
                    result = true;
                }
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error setting the favorite on device: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean setSceneFavorite(Scene scene) {
        boolean result = false;
        try {

            // No request is made here; the result is whatever the favorite manager reports.
            result = HomePilotApplication.mFavoriteManager.addSceneToFavorites(scene);
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error setting the favorite on device: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean setSceneUnFavorite(Scene scene) {
        boolean result = false;
        try {

            // Local removal only, and the same applies to setFavored and setUnfavored below.
            result = HomePilotApplication.mFavoriteManager.removeSceneFromFavorites(scene);
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error setting the favorite on device: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean setAutomation(Device device, String automationId) {
        boolean result = false;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            // The device id and automation id go to the server as strings; true only when the
            // server answers "ok".
            BaseResponse baseResponse = wrConnectApi.setAutomation(mHomePilot.uid, String.valueOf(device.did), automationId);
            if (baseResponse != null) {
                if (baseResponse.status.equals("ok")) {
                    result = true;
                }
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error setting the device automation flag: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean setFavored(Device device) {
        boolean result = false;
        try {

            result = HomePilotApplication.mFavoriteManager.addDeviceToFavorites(device);

        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error setting the favorite on device: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean setUnfavored(Device device) {
        boolean result = false;
        try {

            result = HomePilotApplication.mFavoriteManager.removeDeviceFromFavorites(device);

        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error setting the favorite on device: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean executeCommand(Device device, int commandId) {
        boolean result = false;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            String deviceId = String.valueOf(device.did);
            // The numeric command id is sent as a string. For example, commandId 5 is sent as "5".
            BaseResponse baseResponse = wrConnectApi.executeCommand(mHomePilot.uid, deviceId, String.valueOf(commandId));
            if (baseResponse != null) {
                if (baseResponse.status.equals("ok")) {
                    result = true;
                }
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error command on device: " + exception.toString());
        }
        return result;
    }

    @Override
    public ResponseStatus executeScene(String sceneId) {
        ResponseStatus result;

        BaseResponse baseResponse = null;
        try {
            // scenes may take a while to finish, so allow a long socket timeout
            WrConnectApi wrConnectApi = this.createApi(10000, 120000);
            baseResponse = wrConnectApi.executeScene(mHomePilot.uid, sceneId);
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error executing a scene: " + exception.toString());
        }

        // Called even when the request threw, in which case the helper receives null.
        result = ResponseStatusHelper.getResponseStatus(baseResponse);

        return result;
    }

    @Override
    public boolean setSlatPosition(Device device) {
        boolean result = false;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            String slatPosition = String.valueOf(device.statusesMap.slatposition);

            BaseResponse baseResponse = wrConnectApi.setDeviceSlatPosition(mHomePilot.uid, String.valueOf(device.did), slatPosition);
            if (baseResponse != null) {
                if (baseResponse.status.equals("ok")) {
                    result = true;
                }
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error setting slat position: " + exception.toString());
        }
        return result;
    }

    @Override
    public boolean checkHomePilotUpdateInfo(Context context) {
        boolean result = false;

        // Requests the pilot's config through the raw client and stores the returned metadata for
        // this pilot.
        String url = this.getHomepilotUrl() + "/rest2/Index?do=/config/";
        HttpGet request = new HttpGet(url);

        SharedPreferences sharedPreferences = context.getSharedPreferences("ZennetorAndroidStore", 0);
        SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();

        try {
            HttpClient httpClient = this.createApiClient();
            HttpResponse response = httpClient.execute(request);
            HttpEntity entity = response.getEntity();
            String jsonResponse = EntityUtils.toString(entity);

            // The result comes from persistHpMetaDataForHp; on any failure defaults are stored
            // instead and the method returns false.
            result = this.persistHpMetaDataForHp(jsonResponse, mHomePilot);

        } catch (Exception exception) {
            this.persistHpMetaDataDefaults(mHomePilot);
            Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + exception.toString());
        }

        return result;
    }

    @Override
    public boolean executeHomePilotUpdate(Context context) {
        return true;
    }


    @Override
    public boolean acknowledgeDeviceError(String deviceId, String messageId) {
        boolean result = false;

        String url = this.getHomepilotUrl() + "/rest2/Index?do=/devices/" + deviceId + "?do=ack&mid=" + messageId;
        HttpGet request = new HttpGet(url);

        try {
            HttpClient httpClient = this.createApiClient();
            HttpResponse response = httpClient.execute(request);
            HttpEntity entity = response.getEntity();
            String jsonResponse = EntityUtils.toString(entity);

            // The body must be a JSON object with a string "status". A missing key or non-JSON
            // text throws and gives false.
            JSONObject jsonObject = new JSONObject(jsonResponse);
            String responseStatus = jsonObject.getString("status");
            if (responseStatus.equals("ok")) {
                result = true;
            }

        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error acknowledging the error message: " + exception.toString());
        }

        return result;
    }

    @Override
    public boolean pingHomePilot() {
        boolean result = false;

        try {
            // The current time in whole seconds is appended, so the ping URL changes from second
            // to second. For example, 5000 ms becomes 5.
            long timestampInSeconds = System.currentTimeMillis() / 1000;
            String url = this.getHomepilotUrl() + "/rest2/Index?do=/ping?var=" + String.valueOf(timestampInSeconds);
            HttpGet request = new HttpGet(url);

            HttpClient httpClient = this.createApiClient();
            HttpResponse response = httpClient.execute(request);
            HttpEntity entity = response.getEntity();
            String jsonResponse = EntityUtils.toString(entity);

            JSONObject jsonObject = new JSONObject(jsonResponse);
            String responseStatus = jsonObject.getString("status");
            if (responseStatus.equals("ok")) {
                result = true;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + exception.toString());
        }
        return result;
    }

    private WrConnectApi createApi() {
        // Default timeouts of 10000 for connecting and 5000 for the socket.
        return this.createApi(10000, 5000);
    }

    /**
     * Builds a new authenticated client and Retrofit adapter on every call. The Gson converter
     * maps the portal's JSON onto the response classes, and WrConnectApi's annotated methods
     * become the requests.
     */
    private WrConnectApi createApi(int connectionTimeOut, int socketTimeOut) {
        DefaultHttpClient defaultHttpClient = this.createApiClient(connectionTimeOut, socketTimeOut);
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setServer(new Server("https://portal.smarthome.example"))
                .setClient(defaultHttpClient)
                .setConverter(new GsonConverter(new Gson()))
                .build();

        return restAdapter.create(WrConnectApi.class);
    }

    private DefaultHttpClient createApiClient() {
        // Same defaults as createApi, for the raw HttpGet callers.
        return this.createApiClient(10000, 5000);
    }

    private DefaultHttpClient createApiClient(int connectionTimeOut, int socketTimeOut) {
        DefaultHttpClient defaultHttpClient = this.getDefaultHttpClient(connectionTimeOut, socketTimeOut);

        CredentialsProvider credentialsProvider = defaultHttpClient.getCredentialsProvider();
        // Registers the credentials for any host and port, so the client can also answer an
        // authentication challenge.
        credentialsProvider.setCredentials(
                new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT),
                new UsernamePasswordCredentials(mHomePilot.wrConnectEmail, mHomePilot.wrConnectPassword));

        // send the basic auth header preemptively on every request
        defaultHttpClient.addRequestInterceptor(new HttpRequestInterceptor() {

            // Runs before each request and reads the email and password at that moment, so later
            // changes to these pilot fields reach requests made by an existing client.
            public void process(
                    final HttpRequest request, final HttpContext context) throws HttpException, IOException {

                String auth = mHomePilot.wrConnectEmail + ":" + mHomePilot.wrConnectPassword;
                // NO_WRAP keeps the encoded "email:password" on a single line, as a single header
                // value requires.
                String encodedAuth = Base64.encodeToString(auth.getBytes("UTF-8"), Base64.NO_WRAP);
                String authHeader = "Basic " + encodedAuth;
                request.setHeader("Authorization", authHeader);
            }

        });

        return defaultHttpClient;
    }

    @Override
    public String getHomepilotUrl() {
        // The per-uid base URL that the raw HttpGet requests extend with their "/rest2/Index?do="
        // paths.
        return "https://portal.smarthome.example/uid/" + mHomePilot.uid;
    }

    @Override
    public List<NewsEntry> getNewsFeed() {
        List<NewsEntry> result = null;
        try {
            WrConnectApi wrConnectApi = this.createApi();
            // The feed entries are returned as the server sends them; a null response or any error
            // gives null.
            NewsResponse newsResponse = wrConnectApi.getNewsFeed(mHomePilot.uid);
            if (newsResponse != null) {
                result = newsResponse.feeds;
            }
        } catch (Exception exception) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot new: " + exception.toString());
        }
        return result;
    }

}
