// Stand-in for pre-1.0 Retrofit's retrofit.http.RestAdapter (not served): implements an interface
// of synchronous @GET methods. Each call fills the path's {name} placeholders from the parameters
// annotated @Named("name"), sends the GET with the given Apache HttpClient and converts the body.
package retrofit.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.inject.Named;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class RestAdapter {
    private final Builder builder;

    private RestAdapter(Builder builder) {
        this.builder = builder;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args));
    }

    private Object call(Method method, Object[] args) {
        String path = method.getAnnotation(GET.class).value();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Named) {
                    path = path.replace("{" + ((Named) annotation).value() + "}", String.valueOf(args[i]));
                }
            }
        }
        String url = builder.server.apiUrl() + path;
        try {
            HttpGet request = new HttpGet(url);
            if (builder.headers != null) {
                builder.headers.setOn(request);
            }
            HttpResponse response = builder.client.execute(request);
            String body = EntityUtils.toString(response.getEntity(), "UTF-8");
            int status = response.getStatusLine().getStatusCode();
            if (status < 200 || status >= 300) {
                throw new RetrofitError(status + " " + response.getStatusLine().getReasonPhrase() + " for " + url, null);
            }
            return builder.converter.to(body, method.getGenericReturnType());
        } catch (RetrofitError e) {
            throw e;
        } catch (Exception e) {
            throw new RetrofitError(e.getMessage(), e);
        }
    }

    public static class Builder {
        private Server server;
        private HttpClient client;
        private Headers headers;
        private GsonConverter converter;

        public Builder setServer(Server server) {
            this.server = server;
            return this;
        }

        public Builder setClient(HttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setHeaders(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder setConverter(GsonConverter converter) {
            this.converter = converter;
            return this;
        }

        public RestAdapter build() {
            return new RestAdapter(this);
        }
    }
}
