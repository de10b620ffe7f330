/*
 * Fetches the news feed text over HTTP with OkHttp and reports either the response body or an
 * error status to a NewsProviderListener. The public constructor stores the URL and builds one
 * client with 10-second connect and write timeouts and a 30-second read timeout. provideNews is
 * synchronized and starts a request only while mCurrentCall is null. The asynchronous callback
 * sets mCurrentCall back to null after reporting, which lets the next provideNews start another
 * request. A call made while a request is still pending returns without contacting the listener.
 */
package de.zennetor.homepilot.provider.news;

import de.zennetor.homepilot.util.UserAgentProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpNewsProvider implements NewsProvider {
    private String  mUrl;
    private OkHttpClient mClient;
    /**
     * Volatile because the OkHttp callback clears it on another thread while provideNews reads it.
     */
    private volatile Call mCurrentCall;

    public HttpNewsProvider(String url) {
        mUrl = url;
        setupClient();
    }

    private HttpNewsProvider() {

    }

    private void setupClient() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

    }

    @Override
    public synchronized void provideNews(final NewsProviderListener listener) {
        // only one request at a time
        if(mCurrentCall == null) {
            // parse returns null for a malformed or non-http(s) URL, which is reported as an error
            // right away.
            HttpUrl url = HttpUrl.parse(mUrl);
            if(url != null) {
                Request request = new Request.Builder()
                        .url(url)
                        .header("User-Agent", new UserAgentProvider(true).generateUserAgent())
                        .build();

                mCurrentCall = mClient.newCall(request);
                mCurrentCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call,  IOException e) {
                        listener.onCompleted(null, NewsProviderStatus.NEWS_PROVIDER_STATUS_ERROR);
                        mCurrentCall = null;
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String bodyAsString;
                            try {
                                // string() reads the whole body and closes it; a read failure
                                // still reports an error and frees the request slot.
                                bodyAsString = response.body().string();
                            } catch (IOException e) {
                                listener.onCompleted(null, NewsProviderStatus.NEWS_PROVIDER_STATUS_ERROR);
                                mCurrentCall = null;
                                return;
                            }
                            listener.onCompleted(bodyAsString, NewsProviderStatus.NEWS_PROVIDER_STATUS_OK);
                        } else {
                            // The unread body is closed here to release the connection.
                            response.close();
                            listener.onCompleted(null, NewsProviderStatus.NEWS_PROVIDER_STATUS_ERROR);
                        }

                        mCurrentCall = null;
                    }
                });

            } else {
                listener.onCompleted(null, NewsProviderStatus.NEWS_PROVIDER_STATUS_ERROR);
            }
        }
    }
}
