/*
 * Builds CurrentSetupRepositoryImpl objects through Dagger's Factory interface: each get() asks
 * the stored Provider for an AppFoundation and hands it to the static newInstance, which calls the
 * constructor.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup;

import dagger.internal.Factory;

import de.telreren.hpfoundation.AppFoundation;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CurrentSetupRepositoryImpl_Factory implements Factory<CurrentSetupRepositoryImpl> {
  private final Provider<AppFoundation> appFoundationProvider;

  public CurrentSetupRepositoryImpl_Factory(Provider<AppFoundation> appFoundationProvider) {
    this.appFoundationProvider = appFoundationProvider;
  }

  @Override
  public CurrentSetupRepositoryImpl get() {
    // The provider is queried on each call rather than once in the constructor, so the factory
    // itself never holds an AppFoundation.
    return newInstance(appFoundationProvider.get());
  }

  public static CurrentSetupRepositoryImpl_Factory create(
      Provider<AppFoundation> appFoundationProvider) {
    return new CurrentSetupRepositoryImpl_Factory(appFoundationProvider);
  }

  public static CurrentSetupRepositoryImpl newInstance(AppFoundation appFoundation) {
    return new CurrentSetupRepositoryImpl(appFoundation);
  }
}
