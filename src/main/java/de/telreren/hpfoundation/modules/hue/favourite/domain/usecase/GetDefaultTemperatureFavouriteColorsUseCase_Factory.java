/*
 * Supplies GetDefaultTemperatureFavouriteColorsUseCase, which needs no dependencies; each get call
 * builds a separate new instance through newInstance.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class GetDefaultTemperatureFavouriteColorsUseCase_Factory implements Factory<GetDefaultTemperatureFavouriteColorsUseCase> {
  @Override
  public GetDefaultTemperatureFavouriteColorsUseCase get() {
    return newInstance();
  }

  /**
   * The factory has no state, so one instance serves every caller. The JVM initialises the holder
   * class only once, even when the first calls arrive concurrently.
   */
  public static GetDefaultTemperatureFavouriteColorsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDefaultTemperatureFavouriteColorsUseCase newInstance() {
    return new GetDefaultTemperatureFavouriteColorsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetDefaultTemperatureFavouriteColorsUseCase_Factory INSTANCE = new GetDefaultTemperatureFavouriteColorsUseCase_Factory();
  }
}
