// Stand-in for pre-1.0 Retrofit's retrofit.http.GsonConverter (not served): turns a response body
// into the call's return type with Gson.
package retrofit.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonConverter {
    private final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public Object to(String body, Type type) {
        return gson.fromJson(body, type);
    }
}
