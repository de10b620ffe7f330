// Stand-in for pre-1.0 Dagger's dagger.ObjectGraph (not served, and Dagger 1 cannot share the
// class path with Dagger 2). It injects the @Inject fields of an object from the @Provides
// methods of its modules, keeping one instance of each @Singleton. Dagger 1's
// @Module(entryPoints = ...) is written @ObjectGraph.EntryPoints here, as Dagger 2's dagger.Module
// has no such attribute: only the classes listed there may be injected.
package dagger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

public final class ObjectGraph {

    /** The classes whose instances a module's graph may inject. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface EntryPoints {
        Class<?>[] value();
    }

    private final Map<Class<?>, Method> providers = new HashMap<Class<?>, Method>();
    private final Map<Method, Object> modules = new HashMap<Method, Object>();
    private final Map<Class<?>, Object> singletons = new HashMap<Class<?>, Object>();
    private final Set<Class<?>> entryPoints = new HashSet<Class<?>>();

    private ObjectGraph(Object... moduleInstances) {
        for (Object module : moduleInstances) {
            EntryPoints points = module.getClass().getAnnotation(EntryPoints.class);
            if (points != null) {
                entryPoints.addAll(Arrays.asList(points.value()));
            }
            for (Method method : module.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Provides.class)) {
                    method.setAccessible(true);
                    providers.put(method.getReturnType(), method);
                    modules.put(method, module);
                }
            }
        }
    }

    public static ObjectGraph create(Object... modules) {
        return new ObjectGraph(modules);
    }

    public void inject(Object instance) {
        if (!entryPoints.contains(instance.getClass())) {
            throw new IllegalArgumentException("No entry point for " + instance.getClass().getName()
                    + ". You must explicitly add an entry point to one of your modules.");
        }
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        try {
            for (Field field : fields) {
                // Dagger keys a binding by the field's full generic type and its qualifier
                // annotation. Here only the raw field type counts, so fields that differ only by a
                // qualifier or a type argument get the same object.
                if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(instance, get(field.getType()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Object get(Class<?> type) throws ReflectiveOperationException {
        if (singletons.containsKey(type)) {
            return singletons.get(type);
        }
        Method provider = providers.get(type);
        // Dagger 1 can also build a class that has an @Inject constructor without any @Provides
        // method. This stub binds only what a @Provides method returns, and throws for any other
        // type. A second provider of one return type silently replaces the first, where Dagger
        // reports a duplicate binding.
        if (provider == null) {
            throw new IllegalStateException("No binding for " + type.getName());
        }
        Class<?>[] parameterTypes = provider.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            arguments[i] = get(parameterTypes[i]);
        }
        Object value = provider.invoke(modules.get(provider), arguments);
        if (provider.isAnnotationPresent(Singleton.class)) {
            singletons.put(type, value);
        }
        return value;
    }
}
