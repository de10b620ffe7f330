/*
 * Checks whether a host answers the home pilot ping request and posts the verdict on the bus.
 * doInBackground takes the address from the first argument and sends one HTTP GET with short
 * timeouts. It treats the address as valid only if the JSON reply has status "ok", and any
 * exception along the way counts as invalid. onPostExecute posts an OnAddressValidatedEvent
 * carrying the result and, only on success, the address that was checked.
 */
package de.zennetor.homepilot.task;

import android.util.Log;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnAddressValidatedEvent;
import de.zennetor.homepilot.util.UserAgentProvider;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class ValidateAddressTask extends BaseAsyncTask<String, Void, Boolean> {

    private final Bus mBus;
    /**
     * Set from the first argument; it stays null when no usable argument is given.
     */
    private String mAddress;

    public ValidateAddressTask(Bus bus) {
        mBus = bus;
    }

    @Override
    protected Boolean doInBackground(String... arg) {

        // A missing or null first argument skips the request and returns false.
        if (arg.length > 0 && arg[0] != null) {
            mAddress = arg[0];
            // Whole seconds since the epoch, so 1500 ms becomes 1 after integer division; it is
            // appended to the query string as var.
            long currentTimestamp = System.currentTimeMillis() / 1000L;

            String addrString = String.format("http://%s", arg[0]);

            String url = addrString
                    + "/rest2/Index?do=/ping?var="
                    + String.valueOf(currentTimestamp);

            HttpGet getMethod = new HttpGet(url);

            UserAgentProvider userAgentProvider = new UserAgentProvider(true);
            String userAgent = userAgentProvider.generateUserAgent();
            getMethod.addHeader("User-Agent", userAgent);

            DefaultHttpClient httpClient = new DefaultHttpClient();
            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Connect attempts give up after 5000 ms, and reads give up after 8000 ms without
                // data.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
                HttpConnectionParams.setSoTimeout(httpParameters, 8000);
                httpParameters.setParameter(HTTP.CONTENT_TYPE, HTTP.UTF_8);
                httpClient.setParams(httpParameters);

                // The interceptor sets the User-Agent header on each request this client sends,
                // replacing the value added to getMethod above.
                httpClient.addRequestInterceptor(new HttpRequestInterceptor() {
                    @Override
                    public void process(HttpRequest httpRequest,
                                        HttpContext httpContext) throws HttpException,
                            IOException {
                        UserAgentProvider userAgentProvider = new UserAgentProvider(true);
                        String userAgent = userAgentProvider.generateUserAgent();
                        httpRequest.setHeader("User-Agent", userAgent);
                    }

                });
                HttpResponse getResponse = httpClient.execute(getMethod);

                // A reply that is not JSON, or that lacks a status string, throws and lands in the
                // catch, giving false.
                String jsonString = EntityUtils.toString(getResponse.getEntity());

                JSONObject jsonObject = new JSONObject(jsonString);

                String status = jsonObject.getString("status");

                // Any status other than ok falls through to return false.
                if (status.equals("ok")) {
                    return true;
                }
            } catch (Exception e) {
                Log.e("RAD_DEBUG", "Error accessing the home pilot device: " + e.toString());
            } finally {
                // Runs on every path out of the try, including the early return of true, and
                // releases the client's connections.
                httpClient.getConnectionManager().shutdown();
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // With a null bus nothing is posted at all.
        if (mBus != null) {
            mBus.register(this);
            OnAddressValidatedEvent resultEvent = new OnAddressValidatedEvent();
            resultEvent.successful = result;
            if (result) {
                // The address is attached only on success, so a failed check carries a null
                // address.
                resultEvent.address = mAddress;
            }

            mBus.post(resultEvent);
            mBus.unregister(this);
        }
    }
}
