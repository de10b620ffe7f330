// Stand-in for pre-1.0 Retrofit's retrofit.http.RetrofitError (not served): a call that failed in
// the network, with an HTTP error status, or in conversion.
package retrofit.http;

public class RetrofitError extends RuntimeException {
    public RetrofitError(String message, Throwable cause) {
        super(message, cause);
    }
}
