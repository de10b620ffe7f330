// Stand-in for Realm Java 0.88's io.realm.annotations.RealmModule (not served): names the model
// classes of a schema. A module class X is served by the generated io.realm.XMediator.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes() default {};
}
