/*
 * Hands out StairWayFunctionMapper objects. Each get() resolves the Android Context provider and
 * passes the context to the mapper constructor through newInstance.
 */
package de.telreren.hpfoundation.modules.devices.configuration.presentation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for StairWayFunctionMapper, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StairWayFunctionMapper_Factory implements Factory<StairWayFunctionMapper> {
  private final Provider<Context> contextProvider;

  public StairWayFunctionMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StairWayFunctionMapper get() {
    // The context is fetched again on every call, so a new mapper is built each time.
    return newInstance(contextProvider.get());
  }

  public static StairWayFunctionMapper_Factory create(Provider<Context> contextProvider) {
    return new StairWayFunctionMapper_Factory(contextProvider);
  }

  public static StairWayFunctionMapper newInstance(Context context) {
    return new StairWayFunctionMapper(context);
  }
}
