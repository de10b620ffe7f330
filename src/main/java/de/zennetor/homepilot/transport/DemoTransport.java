/*
 * Serves a demo version of the Transport interface by answering every query from canned JSON files
 * under demo/ in the app assets instead of a live controller. Each lookup reads its file through
 * readFromFile on every call, so nothing is cached, then parses it with Gson (org.json for meters)
 * and returns, filters or searches the result. Any read or parse failure is logged under TAG and
 * turned into a null result. Favorites go through the shared
 * HomePilotApplication.mFavoriteManager, which is seeded from the favorite files and then queried.
 * Control, update and ping calls return fixed results without side effects.
 */
package de.zennetor.homepilot.transport;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zennetor.homepilot.HomePilotApplication;
import de.zennetor.homepilot.api.CameraResponse;
import de.zennetor.homepilot.api.DevicesResponse;
import de.zennetor.homepilot.api.FavoriteDevicesResponse;
import de.zennetor.homepilot.api.FavoriteScenesResponse;
import de.zennetor.homepilot.api.GroupsResponse;
import de.zennetor.homepilot.api.NewsResponse;
import de.zennetor.homepilot.api.SceneGroupsResponse;
import de.zennetor.homepilot.api.ScenesResponse;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.model.NewsEntry;
import de.zennetor.homepilot.model.Scene;
import de.zennetor.homepilot.model.SceneGroup;
import de.zennetor.homepilot.model.SensorData;
import de.zennetor.homepilot.model.UserGroup;
import de.zennetor.homepilot.util.ResponseStatus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DemoTransport implements Transport {

	private static final String TAG = "RAD_DEBUG";
	/**
	 * Used only to reach the asset manager in readFromFile; it must be set before any data method
	 * is called.
	 */
	private final Context mContext;
	
	public DemoTransport(Context context)
	{
		mContext = context;
	}
	
	@Override
	public List<Device> getDevices() {
		try
		{
			String devicesString = readFromFile("demo/devices.json");
			
			Gson gson = new GsonBuilder().create();
			// A missing asset throws inside readFromFile and lands in the catch, so callers see
			// null both for a missing file and for unparsable JSON.
			DevicesResponse response = gson.fromJson(devicesString, DevicesResponse.class);
			
			if(response != null)
			{
				return response.devices;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo devices data: " + err.toString());
		}
		
		return null;
	}

	@Override
	public List<Scene> getScenes() {
		try
		{
			String scenesString = readFromFile("demo/scenes.json");
			
			Gson gson = new GsonBuilder().create();
			ScenesResponse response = gson.fromJson(scenesString, ScenesResponse.class);
			
			if(response != null)
			{
				return response.scenes;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo scenes data: " + err.toString());
		}
		
		return null;
	}

	@Override
	public List<SceneGroup> getSceneGroups() {
		try
		{
			String groupsString = readFromFile("demo/scenegroups.json");
			
			Gson gson = new GsonBuilder().create();
			SceneGroupsResponse response = gson.fromJson(groupsString, SceneGroupsResponse.class);
			
			if(response != null)
			{
				return response.groups;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo scenes data: " + err.toString());
		}
		
		return null;
	}
	
	@Override
	public List<Scene> getScenesByGroup(String gid) {
		try
		{
			// Scenes per group come from the nested scenes list of each entry in scenegroups.json,
			// not from scenes.json.
			String groupsString = readFromFile("demo/scenegroups.json");
			
			Gson gson = new GsonBuilder().create();
			SceneGroupsResponse response = gson.fromJson(groupsString, SceneGroupsResponse.class);
			
			if(response != null)
			{
				for(SceneGroup s : response.groups)
				{
					// The match is textual against the numeric id, so gid "3" matches id 3 but
					// "03" or " 3" match nothing and the method returns null.
					if(gid.equals(String.valueOf(s.id)))
					{
						return s.scenes;
					}
				}
				
				
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing group devices: " + err.toString());
		}
		
		return null;
	}
	
	@Override
	public List<Device> getMeters() {
		try
		{
			// Meters share the DevicesResponse shape, so they are returned as Device objects read
			// from their own file.
			String metersString = readFromFile("demo/meters.json");
			
			Gson gson = new GsonBuilder().create();
			DevicesResponse response = gson.fromJson(metersString, DevicesResponse.class);
			
			if(response != null)
			{
				return response.devices;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo devices data: " + err.toString());
		}
		
		return null;
	}

	@Override
	public List<UserGroup> getGroups() {
		try
		{
			String groupsString = readFromFile("demo/groups.json");
			
			Gson gson = new GsonBuilder().create();
			GroupsResponse response = gson.fromJson(groupsString, GroupsResponse.class);
			
			if(response != null)
			{
				return response.groups;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo groups data: " + err.toString());
		}
		
		return null;
	}

	@Override
	public List<Device> getDevicesByGroup(String gid) {
		try
		{
			String groupsString = readFromFile("demo/groups.json");
			
			Gson gson = new GsonBuilder().create();
			GroupsResponse response = gson.fromJson(groupsString, GroupsResponse.class);
			
			if(response != null)
			{
				for(UserGroup d : response.groups)
				{
					// Same textual comparison as for scene groups; an unknown gid falls out of the
					// loop and yields null, while a null gid throws and is caught, also yielding
					// null.
					if(gid.equals(String.valueOf(d.gid)))
					{
						return d.devices;
					}
				}
				
				
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing group devices: " + err.toString());
		}
		
		return null;
	}
	
	@Override
	public List<Device> getDevicesByType(String gid) {
		try
		{
			String devicesString = readFromFile("demo/devices.json");
			
			Gson gson = new GsonBuilder().create();
			DevicesResponse response = gson.fromJson(devicesString, DevicesResponse.class);
			
			// Unlike the other lookups, a valid file with no matching devices gives an empty list
			// rather than null.
			List<Device> devices = new ArrayList<Device>();
			if(response != null)
			{
				for(Device d : response.devices)
				{
					// The gid is parsed as an integer on every iteration; a non-numeric value such
					// as "abc" throws NumberFormatException, which the catch turns into null.
					if(d.deviceGroup == new Integer(gid).intValue())
					{
						devices.add(d);
					}
				}
				
				return devices;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing devices for type: " + err.toString());
		}
		
		return null;
	}
	
	@Override
	public List<Device> getFavoriteDevices() {
		List<Device> devices = null;
		try
		{
			String devicesString = readFromFile("demo/favorite_devices.json");
			
			Gson gson = new GsonBuilder().create();
			FavoriteDevicesResponse response = gson.fromJson(devicesString, FavoriteDevicesResponse.class);
			
			if(response != null)
			{
				// The file contents seed the favorite manager; the returned list is whatever the
				// manager holds afterwards, so favorites added or removed via setFavored or
				// setUnfavored show up here.
				HomePilotApplication.mFavoriteManager.updateDemoFavoriteDevicesWithDevices(response.devices);
			}
			
			// This runs even when Gson returned null, so an empty file still yields the manager's
			// current list; only an exception leaves the result null.
			devices = HomePilotApplication.mFavoriteManager.getFavoriteDevices();
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo favorite devices data: " + err.toString());
		}
		
		return devices;
	}

	@Override
	public List<Scene> getFavoriteScenes() {
		List<Scene> scenes = null;
		try
		{
			String scenesString = readFromFile("demo/favorite_scenes.json");
			
			Gson gson = new GsonBuilder().create();
			FavoriteScenesResponse response = gson.fromJson(scenesString, FavoriteScenesResponse.class);
			
			if(response != null)
			{
				HomePilotApplication.mFavoriteManager.updateDemoFavoriteScenesWithScenes(response.scenes);
			}
			
			// As with devices, the list handed back is the manager's, not the parsed file.
			scenes = HomePilotApplication.mFavoriteManager.getFavoriteScenes();
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo favorite scenes data: " + err.toString());
		}
		
		return scenes;
	}
	
	@Override
	public Meter getMeter(String did) {
		
		try
		{
			// The did becomes part of the asset name, e.g. did "7" reads demo/meter7.json; a did
			// with no matching file throws and yields null.
			String meterString = readFromFile("demo/meter"+did+".json");
			
			JSONObject response = new JSONObject(meterString);
			
			// Any status other than "ok" skips building the meter and falls through to null.
			if(response.getString("status").equals("ok"))
			{
				Meter m = new Meter();
				JSONObject deviceObject = response.getJSONObject("meter");
				JSONArray sensorDataArray = response.getJSONArray("data");
				
				m.name = deviceObject.getString("name");
				m.description = deviceObject.getString("description");
				m.iconsetKey = deviceObject.getString("iconsetKey");
				// Each getter throws if its key is missing or of the wrong type, which aborts the
				// whole meter and returns null.
				m.position = deviceObject.getInt("position");
				m.did = deviceObject.getInt("did");
				
				m.avail = deviceObject.getBoolean("statusValid");
				
				// With an empty data array the data field is not assigned and keeps whatever Meter
				// initialises it to.
				if(sensorDataArray.length() > 0)
				{
					m.data = new ArrayList<SensorData>();
					
					for(int i = 0; i < sensorDataArray.length(); i ++)
					{
						JSONObject sensorData = sensorDataArray.getJSONObject(i);
						sensorData.keys().next().toString();
						
						// Each data element is read as a single key/value pair: its first key
						// becomes the label and that key's value, read as a string, the reading,
						// so {"power":"120"} gives key "power" and value "120"; further keys in
						// the same element are ignored.
						String key = sensorData.keys().next().toString();
						String value = sensorData.getString(key);
						
						SensorData sd = new SensorData(key, value);
						m.data.add(sd);
					}
				}
				
				return m;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error accessing the home pilot device: " + err.toString());
		}
		
		return null;
	}
	
	@Override
	public Device getDevice(String did) {
		
		try
		{
			String devicesString = readFromFile("demo/devices.json");
			
			Gson gson = new GsonBuilder().create();
			DevicesResponse response = gson.fromJson(devicesString, DevicesResponse.class);
			
			if(response != null)
			{
				for(Device d : response.devices)
				{
					// Non-numeric did values throw here and are caught, giving null just like an
					// unknown id.
					if(d.did == Integer.parseInt(did))
					{
						return d;
					}
				}
				
				return null;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo devices data: " + err.toString());
		}
		
		return null;
	}

	@Override
	public UserGroup getGroup(String gid) {
		// Always returns null in demo mode.
		return null;
	}
	
	@Override
	public Scene getScene(String sid) {
		try
		{
			String scenesString = readFromFile("demo/scenes.json");
			
			Gson gson = new GsonBuilder().create();
			ScenesResponse response = gson.fromJson(scenesString, ScenesResponse.class);
			
			if(response != null)
			{
				for(Scene d : response.scenes)
				{
					if(d.sid == Integer.parseInt(sid))
					{
						return d;
					}
				}
				
				return null;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo devices data: " + err.toString());
		}
		
		return null;
	}

	@Override
	public boolean controlDevice(Device device) {
		// Device commands report success without changing any demo data, so later reads still show
		// the file's state.
		return true;
	}

	@Override
	public boolean setAutomation(Device device, String intervall) {
		return true;
	}

	@Override
	public boolean setActive(String did, String state) {
		return true;
	}

	@Override
	public boolean setFavored(Device device) {
		// Starts false so that an exception from the favorite manager is reported as failure.
		boolean success = false;
		
		try
		{
			success = HomePilotApplication.mFavoriteManager.addDeviceToFavorites(device);
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error setting the favorite on device: " + err.toString());
		}
		
		return success;
	}

	@Override
	public boolean setUnfavored(Device device) {
		boolean success = false;
		
		try
		{
			success = HomePilotApplication.mFavoriteManager.removeDeviceFromFavorites(device);
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error setting the favorite on device: " + err.toString());
		}
		
		return success;
	}
	
	@Override
	public boolean setSceneFavorite(Scene scene) {
		boolean success = false;
		
		try
		{
			success = HomePilotApplication.mFavoriteManager.addSceneToFavorites(scene);
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error setting the favorite on device: " + err.toString());
		}
		
		return success;
	}

	@Override
	public boolean setSceneUnFavorite(Scene scene) {
		boolean success = false;
		
		try
		{
			success = HomePilotApplication.mFavoriteManager.removeSceneFromFavorites(scene);
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error setting the favorite on device: " + err.toString());
		}
		
		return success;
	}
	
	@Override
	public boolean executeCommand(Device device, int code) {
		return true;
	}

	@Override
	public ResponseStatus executeScene(String sid) {
		// Scene execution always reports SUCCESS and has no effect.
		return ResponseStatus.SUCCESS;
	}
	
	@Override
	public boolean checkHomePilotUpdateInfo(Context context)
	{
		return true;
	}

	@Override
	public boolean executeHomePilotUpdate(Context context)
	{
		return true;
	}
	
	private String readFromFile(String filepath) throws Exception
	{
		String text = "";
		AssetManager am = mContext.getAssets();
		// Reads the asset in 1000-byte chunks; the buffer size only affects how many reads a file
		// takes, not the result.
		byte[] content = new byte[1000];
		
		// Opened outside the try so that close is only attempted on a stream that was actually
		// opened; a failed open propagates to the caller.
		InputStream stream = am.open(filepath);
		try
		{
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			
			int size = 0;
			// read returns -1 at end of stream, which ends the loop; each pass copies only the
			// size bytes actually read.
			while((size = stream.read(content)) > 0)
			{
				output.write(content, 0, size);
			}
			
			// Decoded with the platform default charset, so the JSON assets must use that encoding
			// for non-ASCII text to come through intact.
			text = new String(output.toByteArray());
		}
		finally
		{
			stream.close();
		}
		
		return text;
	}

	@Override
	public boolean acknowledgeDeviceError(String deviceID, String messageID) {
		return true;
	}

	@Override
	public boolean pingHomePilot() {
		return true;
	}
	
	@Override
	public String getHomepilotUrl() {
		// No controller address exists in demo mode, so callers get null.
		return null;
	}
	
	@Override
	public List<NewsEntry> getNewsFeed() {
		try {
			String newsString = readFromFile("demo/news.json");
			
			Gson gson = new GsonBuilder().create();
			NewsResponse response = gson.fromJson(newsString, NewsResponse.class);
			
			if(response != null)
			{
				// News entries come from the feeds field of the parsed response.
				return response.feeds;
			}
		}
		catch(Exception err)
		{
			Log.e(TAG, "Error parsing demo news data: " + err.toString());
		}
		
		return null;
	}

    @Override
    public boolean setSlatPosition(Device device) {
        // Unlike the other control calls, setting a slat position reports failure.
        return false;
    }
    
    @Override
    public List<Camera> getCameras() {
		try
		{
			String cameraString = readFromFile("demo/cameras.json");
			
			Gson gson = new GsonBuilder().create();
			CameraResponse response = gson.fromJson(cameraString, CameraResponse.class);
			
			if(response != null)
			{
				// Cameras follow the same read, parse and null-on-error pattern as the other
				// lists.
				return response.cameras;
			}
		} catch(Exception err) {
			Log.e(TAG, "Error parsing demo camera data: " + err.toString());
		}
		
		return null;
	}
    
}
