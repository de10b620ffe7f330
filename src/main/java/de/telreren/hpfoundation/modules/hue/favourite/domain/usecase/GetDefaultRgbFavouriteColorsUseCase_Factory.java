/*
 * Supplies GetDefaultRgbFavouriteColorsUseCase, which needs no dependencies, so get builds a new
 * one on every call.
 */
package de.telreren.hpfoundation.modules.hue.favourite.domain.usecase;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class GetDefaultRgbFavouriteColorsUseCase_Factory implements Factory<GetDefaultRgbFavouriteColorsUseCase> {
  @Override
  public GetDefaultRgbFavouriteColorsUseCase get() {
    return newInstance();
  }

  /**
   * Returns one shared factory kept in a nested holder class, which the JVM initialises on first
   * access.
   */
  public static GetDefaultRgbFavouriteColorsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDefaultRgbFavouriteColorsUseCase newInstance() {
    return new GetDefaultRgbFavouriteColorsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetDefaultRgbFavouriteColorsUseCase_Factory INSTANCE = new GetDefaultRgbFavouriteColorsUseCase_Factory();
  }
}
