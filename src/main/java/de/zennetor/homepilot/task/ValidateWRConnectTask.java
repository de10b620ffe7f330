/*
 * Checks a set of login details against the remote service in the background and reports the
 * outcome as an event on an Otto bus. doInBackground stores the email and password, builds an
 * Apache HTTP client that sends Basic auth and a user-agent header, wraps it in a Retrofit
 * RestAdapter and calls pingDevice. It returns true only when that call yields a non-null
 * response; any exception becomes false. onPostExecute then posts an OnWrConnectValidatedEvent
 * carrying that boolean.
 */
package de.zennetor.homepilot.task;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import de.zennetor.homepilot.api.PingResponse;
import de.zennetor.homepilot.api.WrConnectApi;
import de.zennetor.homepilot.event.OnWrConnectValidatedEvent;
import de.zennetor.homepilot.util.UserAgentProvider;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpMessage;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

import retrofit.http.GsonConverter;
import retrofit.http.Headers;
import retrofit.http.RestAdapter;
import retrofit.http.Server;

/**
 * AsyncTask which attempts to validate user's input for logging into WR-Connect. Tries to hit
 * the REST Endpoint for `ping` eventually.
 */
public class ValidateWRConnectTask extends BaseAsyncTask<String, Void, Boolean>
{

    /**
     * These fields are read again by the auth interceptor each time a request is sent, so they
     * must be set before the ping call.
     */
    private String mHomepilotEmail;
    private String mHomepilotPassword;

    // The bus which receives the validation result.
    private final Bus mBus;


    /**
     * A null bus is allowed; the task then runs but posts no result.
     */
    public ValidateWRConnectTask(Bus bus)
    {
        mBus = bus;
    }


    /**
     * Expects args[0] as email, args[1] as password and args[2] as the value passed to pingDevice.
     * Fewer than two arguments throws before the try block, so it is not turned into false.
     */
    @Override
    protected Boolean doInBackground(String... args)
    {
        mHomepilotEmail = args[0];
        mHomepilotPassword = args[1];

        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();

            HttpParams params = new BasicHttpParams();
            // Timeouts are in milliseconds: 3 s to connect and 5 s of socket inactivity, after
            // which the ping fails and the task yields false.
            HttpConnectionParams.setConnectionTimeout(params, 3000);
            HttpConnectionParams.setSoTimeout(params, 5000);
            params.setParameter(HTTP.CONTENT_TYPE, "UTF-8");
            httpClient.setParams(params);

            CredentialsProvider credentialsProvider = httpClient.getCredentialsProvider();
            // AuthScope.ANY_HOST and ANY_PORT make these credentials apply to whichever server the
            // adapter contacts.
            credentialsProvider.setCredentials(new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT), new UsernamePasswordCredentials(mHomepilotEmail, mHomepilotPassword));

            HttpRequestInterceptor authInterceptor = new HttpRequestInterceptor() {
                @Override
                public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {
                    // With either field null, no Authorization header is added and the request
                    // goes out unauthenticated.
                    if(mHomepilotEmail == null || mHomepilotPassword == null) {
                        return;
                    }
                    String auth = mHomepilotEmail + ":" + mHomepilotPassword;
                    // For email "a@b" and password "pw" the encoded input is "a@b:pw". NO_WRAP
                    // keeps the output on one line, because a line break would corrupt the header.
                    String authBase64 = Base64.encodeToString(auth.getBytes("UTF-8"), Base64.NO_WRAP);
                    request.setHeader("Authorization", "Basic " + authBase64);
                }
            };
            httpClient.addRequestInterceptor(authInterceptor);

            // Setup the user-agent.
            HttpRequestInterceptor uaInterceptor = new HttpRequestInterceptor() {
                @Override
                public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {

                    request.setHeader(HTTP.USER_AGENT, new UserAgentProvider(true).generateUserAgent());
                }
            };
            httpClient.addRequestInterceptor(uaInterceptor);


            // The adapter's Headers hook sets the same user-agent value on each message.
            Headers headers = new Headers() {
                @Override
                public void setOn(HttpMessage httpMessage) {
                    UserAgentProvider provider = new UserAgentProvider(true);
                    httpMessage.setHeader(HTTP.USER_AGENT, provider.generateUserAgent());
                }
            };


            // Gson turns the JSON reply into a PingResponse, and setClient routes all calls
            // through the configured client above.
            RestAdapter restAdapter =
                    new RestAdapter.Builder()
                        .setServer(new Server("https://service.example"))
                        .setClient(httpClient)
                        .setHeaders(headers)
                        .setConverter(new GsonConverter(new Gson()))
                        .build();

            WrConnectApi restInterface = restAdapter.create(WrConnectApi.class);

            // The request blocks on this background thread; network, auth or parse failures
            // surface as exceptions and are caught below.
            PingResponse response = restInterface.pingDevice(args[2]);

            if(response != null) {
                return true;
            }

        } catch (Exception e) {
            // Every failure is only logged, and the method falls through to return false.
            Log.w("RAD_DEBUG", "Exception:" + e.getMessage() + e.getStackTrace());
        }

        return false;
    }


    @Override
    protected void onPostExecute(Boolean result)
    {
        // The task registers on the bus only for the post and unregisters right after it.
        if(mBus != null) {
            // Register on the bus.
            mBus.register(this);

            // Send an OnWrConnectValidated event with the results.
            OnWrConnectValidatedEvent event = new OnWrConnectValidatedEvent();
            // The event carries true only when a ping response was received.
            event.successful = result;
            mBus.post(event);

            // Unregister from the bus again.
            mBus.unregister(this);
        }
    }
}
