// Stand-in for pre-1.0 Retrofit's retrofit.http.Headers (not served): sets headers on each request
// a RestAdapter sends.
package retrofit.http;

import org.apache.http.HttpMessage;

public interface Headers {
    void setOn(HttpMessage message);
}
