/*
 * Supplies an ObjectMapper by passing the Application from its provider to
 * NetworkModule.Companion.provideJackson. Each get() calls that method again, so any sharing of
 * one mapper must come from how the binding is scoped.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideJacksonFactory implements Factory<ObjectMapper> {
  private final Provider<Application> contextProvider;

  public NetworkModule_Companion_ProvideJacksonFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ObjectMapper get() {
    return provideJackson(contextProvider.get());
  }

  public static NetworkModule_Companion_ProvideJacksonFactory create(
      Provider<Application> contextProvider) {
    return new NetworkModule_Companion_ProvideJacksonFactory(contextProvider);
  }

  /**
   * Null results throw NullPointerException via checkNotNullFromProvides.
   */
  public static ObjectMapper provideJackson(Application context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideJackson(context));
  }
}
