/*
 * Builds MapExecutableToTargetUseCase objects for Dagger, each given the AppFoundation that its
 * provider returns when get() is called. Only the provider is stored here; no use case or
 * AppFoundation is kept between calls.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.AppFoundation;
import javax.inject.Provider;

/**
 * Dagger factory for MapExecutableToTargetUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapExecutableToTargetUseCase_Factory implements Factory<MapExecutableToTargetUseCase> {
  private final Provider<AppFoundation> appFoundationProvider;

  // Stores the provider unchecked; a null provider fails on get().
  public MapExecutableToTargetUseCase_Factory(Provider<AppFoundation> appFoundationProvider) {
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public MapExecutableToTargetUseCase get() {
    return newInstance(appFoundationProvider.get());
  }

  public static MapExecutableToTargetUseCase_Factory create(
      Provider<AppFoundation> appFoundationProvider) {
    return new MapExecutableToTargetUseCase_Factory(appFoundationProvider);
  }

  // Direct construction path for callers already holding an AppFoundation.
  public static MapExecutableToTargetUseCase newInstance(AppFoundation appFoundation) {
    return new MapExecutableToTargetUseCase(appFoundation);
  }
}
