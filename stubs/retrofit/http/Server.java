// Stand-in for pre-1.0 Retrofit's retrofit.http.Server (not served): the base URL of a RestAdapter.
package retrofit.http;

public class Server {
    private final String apiUrl;

    public Server(String apiUrl) {
        this.apiUrl = apiUrl.endsWith("/") ? apiUrl : apiUrl + "/";
    }

    public String apiUrl() {
        return apiUrl;
    }
}
