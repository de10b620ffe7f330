package de.zennetor.homepilot.transport;

import android.util.Log;

import com.google.gson.internal.StringMap;

import de.zennetor.homepilot.api.CameraResponse;
import de.zennetor.homepilot.model.Camera;
import de.zennetor.homepilot.model.HomePilot;
import de.zennetor.homepilot.model.Meter;
import de.zennetor.homepilot.model.SensorData;
import de.zennetor.homepilot.util.UserAgentProvider;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base class which is encapsulated by all transport layers.
 */
public abstract class BaseTransport implements Transport
{

    protected String mUserAgentString = null;


    /**
     * The user agent is built once per transport and reused by every client it creates.
     */
    public BaseTransport()
    {
        UserAgentProvider provider = new UserAgentProvider(true);
        mUserAgentString = provider.generateUserAgent();
    }


    /**
     * Compares dot-separated versions part by part and returns -1, 0 or 1. For example, "2.10"
     * against "2.5" gives 1, because parts are compared as integers, not text. "2.4" against
     * "2.4.0" gives -1, because a shorter equal prefix counts as smaller.
     */
    protected int CompareVersionString(String currentVersion, String requiredVersion)
    {
        String[] versionParts1 = currentVersion.split("\\.");
        String[] versionParts2 = requiredVersion.split("\\.");
        // compare major and minor versions
        int i = 0;

        // set index to first non-equal ordinal or length of shortest version string
        while (i < versionParts1.length && i < versionParts2.length && versionParts1[i].equals(
                versionParts2[i])) {
            i++;
        }

        int returnValue;
        // compare first non-equal ordinal number
        if (i < versionParts1.length && i < versionParts2.length) {
            // A non-numeric part at the first difference throws NumberFormatException to the
            // caller.
            int diff = Integer.valueOf(versionParts1[i]).compareTo(Integer.valueOf(versionParts2[i]));
            returnValue = Integer.signum(diff);
        } else {
            // the strings are equal or one string is a substring of the other
            // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
            returnValue = Integer.signum(versionParts1.length - versionParts2.length);
        }

        return returnValue;
    }


    /**
     * Returns a configured HttpClient instance.
     */
    protected DefaultHttpClient getDefaultHttpClient(int connectionTimeout, int socketTimeout)
    {
        DefaultHttpClient httpClient = new DefaultHttpClient();

        HttpParams params = new BasicHttpParams();
        params.setParameter(HTTP.CONTENT_TYPE, "UTF-8");
        HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
        HttpConnectionParams.setSoTimeout(params, socketTimeout);
        httpClient.setParams(params);

        // If the user agent is null, no User-Agent header is added.
        if(mUserAgentString != null) {
            // Setup the user-agent.
            HttpRequestInterceptor uaInterceptor = new HttpRequestInterceptor() {
                @Override
                public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {

                    request.setHeader(HTTP.USER_AGENT, mUserAgentString);
                }
            };
            httpClient.addRequestInterceptor(uaInterceptor);
        }

        return httpClient;
    }


    /**
     * Merges the camera counter into the cameras array.
     * The counters and cameras are provided by two different arrays.
     */
    protected void mergeCameraCounterIntoCameras(CameraResponse cameraResponse)
    {
        try {
            // only do the matching, if counter are existent.
            if(cameraResponse.cameras_counter != null) {

                ArrayList<Object> cameraCounters = (ArrayList<Object>) cameraResponse.cameras_counter;
                for (Object c : cameraCounters) {
                    StringMap dict = (StringMap) c;
                    String uid = (String) dict.get("uid");
                    // Untyped Gson maps hold JSON numbers as Double; intValue truncates any
                    // fraction.
                    Double bildCounterDouble = (Double) dict.get("counter_image");
                    int bildCounter = bildCounterDouble.intValue();
                    Double thumbnailCounterDouble = (Double) dict.get("counter_thumbnail");
                    int thumbnailCounter = thumbnailCounterDouble.intValue();

                    // Find the matching camera in our array:
                    for (Camera tmpCamera : cameraResponse.cameras) {
                        if (tmpCamera.uid.equalsIgnoreCase(uid)) {
                            tmpCamera.imageCounter = bildCounter;
                            tmpCamera.thumbnailCounter = thumbnailCounter;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.d("RAD_DEBUG", "Error updating the Counter Property on Camera Object: " + ex.getLocalizedMessage());
        }
    }


    /**
     * Returns null when status is not "ok" or when any required key is missing or mistyped.
     * Returns the meter only when every field parsed.
     */
    protected Meter generateMeterFromJsonResponse(String jsonResponse)
    {
        try {

            JSONObject jsonObj = new JSONObject(jsonResponse);
            if(jsonObj.getString("status").equals("ok")) {

                // The Meter that we'll generate from the response.
                Meter tmpMeter = new Meter();
                JSONObject jsonMeter = jsonObj.getJSONObject("meter");
                JSONArray jsonData = jsonObj.getJSONArray("data");

                // Basic Meta-Data.
                tmpMeter.name = jsonMeter.getString("name");
                tmpMeter.description = jsonMeter.getString("description");
                tmpMeter.iconsetKey = jsonMeter.getString("iconsetKey");
                tmpMeter.position = jsonMeter.getInt("position");

                // Status Information.
                tmpMeter.did = jsonMeter.getInt("did");
                tmpMeter.avail = jsonMeter.getBoolean("statusValid");

                // The Icon Set on the Homepilot
                tmpMeter.iconSetInverted = jsonMeter.getInt("iconSetInverted");

                // Data Array - This array is of dynamic key type.
                // We walk through the list, extract the keys/values and generate
                // sensor data objects from them.
                if(jsonData.length() > 0) {

                    // With an empty data array, data is left as the Meter default.
                    tmpMeter.data = new ArrayList<SensorData>();

                    for (int i = 0; i < jsonData.length(); i ++) {

                        // This is a Key-Value array we'll just grab the only index.
                        JSONObject tmpSensor = jsonData.getJSONObject(i);
                        tmpSensor.keys().next().toString(); // just grab the first element.

                        // Each data entry is expected to hold a single key; only the first one the
                        // iterator yields is used. An empty entry throws, which makes the whole
                        // result null.
                        String keyname = tmpSensor.keys().next().toString(); // Key - index 0 of array.
                        String value = tmpSensor.getString(keyname);

                        // Add a sensor data item.
                        SensorData sensorData = new SensorData(keyname, value);
                        tmpMeter.data.add(sensorData);

                    }

                }

                return tmpMeter;
            }

        } catch(Exception ex) {
            Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + ex.toString());
        }

        return null;
    }

    /**
     * Persists the available configuration data
     */
    protected boolean persistHpMetaDataForHp(String jsonResponse, HomePilot homePilot)
    {
    try {
        // Only parse when both a HomePilot and a response are present.
        if (homePilot != null && jsonResponse != null) {

            JSONObject jsonObj = new JSONObject(jsonResponse);
            if (jsonObj.getString("status").equals("ok")) {
                // A config node without a version takes the no-config branch.
                if (jsonObj.has("config") && jsonObj.getJSONObject("config").has("version")) {

                    // The `config` node holds the version info of the hp.
                    JSONObject configObj = jsonObj.getJSONObject("config");
                    // A config that has a version but no dynamic array throws, and the defaults
                    // are applied instead.
                    JSONArray dynamicObj = configObj.getJSONArray("dynamic");

                    // Cache version, and whether or not there is a newer one available
                    // and set the InApp-Update available marker to false, since the
                    // HomePilot is recent enough to support InApp updates.
                    homePilot.version = configObj.getString("version");
                    homePilot.nextVersion = configObj.getString("updateVersion");
                    homePilot.isUpdateAvailable = configObj.getBoolean("updateAvailable");
                    homePilot.isUpdateAvailableOldHp = false;

                    // An empty dynamic array is stored as null, not as "[]".
                    if (dynamicObj.length() > 0) {
                        homePilot.dynamicData = dynamicObj.toString();
                    } else {
                        homePilot.dynamicData = null;
                    }

                    // also get infos about camera and scene group compliance
                    String versionString = configObj.getString("version");
                    String compareVersionString = "2.5";
                    // For example, "2.5.1" makes the HomePilot both camera and scene-group
                    // compliant. "2.4" makes it scene-group compliant only, and "2.3.9" makes it
                    // neither.
                    if (CompareVersionString(versionString, compareVersionString) >= 0) {
                        homePilot.isCameraCompliant = true;
                    } else {
                        homePilot.isCameraCompliant = false;
                    }
                    compareVersionString = "2.4";
                    if (CompareVersionString(versionString, compareVersionString) >= 0) {
                        homePilot.isSceneGroupCompliant = true;
                    } else {
                        homePilot.isSceneGroupCompliant = false;
                    }

                } else {

                    // There is no config node on the Homepilot, so we have to be careful with
                    // features we're declaring as "Available" if the Homepilot does not support this information.
                    // So let's switch off this - and make all compliance flags `false`.
                    homePilot.isUpdateAvailable = false;        // Do not allow user to do App/Backend updates, while there is no config node available.
                    homePilot.isUpdateAvailableOldHp = true;    // We just set this, since the config node was not present at all.
                    homePilot.isCameraCompliant = false;        // Camera support requires 2.5
                    homePilot.isSceneGroupCompliant = false;    // Scene-Group compliance requires 2.4
                }
            } else {
                persistHpMetaDataDefaults(homePilot);
            }

            return true;
    }
    } catch(Exception ex) {
        persistHpMetaDataDefaults(homePilot);
    }

        return false;
    }

    /**
     * Will use default-values. This is normally used, when we cannot get info from the HP.
     * It disables updates, camera support and scene-groups.
     */
    protected void persistHpMetaDataDefaults(HomePilot homePilot)
    {
        homePilot.dynamicData = null;
        homePilot.updateAvailable = false;
        homePilot.isUpdateAvailable = false;
        homePilot.isCameraCompliant = false;
        homePilot.isSceneGroupCompliant = false;
        homePilot.isUpdateAvailableOldHp = false;
    }

}
