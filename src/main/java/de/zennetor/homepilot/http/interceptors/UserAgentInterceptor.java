/*
 * OkHttp interceptor that sets the User-Agent header on each request to the value given at
 * construction, replacing any earlier one. With a null value, requests pass through untouched.
 */
package de.zennetor.homepilot.http.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    private String mUserAgentValue;

    public UserAgentInterceptor(final String userAgentValue) {
        mUserAgentValue = userAgentValue;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        if (mUserAgentValue != null) {
            final Request request = chain.request();
            final Request userAgentRequest = request.newBuilder()
                                                    .header("User-Agent", mUserAgentValue)
                                                    .build();
            return chain.proceed(userAgentRequest);
        } else {
            return chain.proceed(chain.request());
        }
    }

}
