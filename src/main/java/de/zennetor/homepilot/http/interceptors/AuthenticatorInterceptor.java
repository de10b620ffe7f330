/*
 * OkHttp interceptor that adds HTTP Basic authentication to each request passing through it when
 * both username and password were given; otherwise requests go on unchanged.
 */
package de.zennetor.homepilot.http.interceptors;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticatorInterceptor implements Interceptor {
    private String mUserName;
    private String mPassword;

    public AuthenticatorInterceptor(final String username, final String password) {
        mUserName = username;
        mPassword = password;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        if (mUserName != null && mPassword != null) {
            final String credentials = mUserName + ":" + mPassword;
            // Base64 of "user:password" with NO_WRAP, since a trailing newline would corrupt the
            // header value; getBytes uses the platform default charset.
            final String basic = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            final Request request = chain.request();
            final Request authenticatedRequest = request.newBuilder()
                                                        .header("Authorization", basic)
                                                        .build();
            return chain.proceed(authenticatedRequest);
        } else {
            return chain.proceed(chain.request());
        }
    }
}
