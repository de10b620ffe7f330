/*
 * Supplies a Jackson ObjectMapper for injection. Each get() fetches the Application from its
 * provider and hands it to NetworkModule.provideJackson, and a null mapper is turned into an
 * exception rather than returned.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import android.app.Application;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkModule_ProvideJacksonFactory implements Factory<ObjectMapper> {
  private final Provider<Application> contextProvider;

  public NetworkModule_ProvideJacksonFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObjectMapper get() {
    // The Application is fetched before the module method runs, so a failure in that provider
    // surfaces here first.
    return provideJackson(contextProvider.get());
  }

  public static NetworkModule_ProvideJacksonFactory create(Provider<Application> contextProvider) {
    return new NetworkModule_ProvideJacksonFactory(contextProvider);
  }

  public static ObjectMapper provideJackson(Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideJackson(context));
  }
}
