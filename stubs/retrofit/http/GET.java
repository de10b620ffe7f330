// Stand-in for pre-1.0 Retrofit's retrofit.http.GET (not served; released Retrofit has another
// API): the relative path of a GET call, with {name} placeholders filled from the parameters
// annotated @javax.inject.Named("name").
package retrofit.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GET {
    String value();
}
