/*
 * Supplies FeatureCompatibilityInfoProvider objects through Dagger's Factory interface. create()
 * only wraps the two providers, so nothing is resolved until get() runs. get() then pulls one
 * CurrentSetupRepository and one Version and passes them to newInstance, which calls the
 * constructor.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup;

import dagger.internal.Factory;

import de.telreren.hpfoundation.common.Version;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FeatureCompatibilityInfoProvider_Factory implements Factory<FeatureCompatibilityInfoProvider> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<Version> appVersionProvider;

  public FeatureCompatibilityInfoProvider_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Version> appVersionProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public FeatureCompatibilityInfoProvider get() {
    // Both providers are read anew on every get(). The argument order must match the constructor:
    // repository first, then app version.
    return newInstance(currentSetupRepositoryProvider.get(), appVersionProvider.get());
  }

  public static FeatureCompatibilityInfoProvider_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<Version> appVersionProvider) {
    return new FeatureCompatibilityInfoProvider_Factory(currentSetupRepositoryProvider, appVersionProvider);
  }

  public static FeatureCompatibilityInfoProvider newInstance(
      CurrentSetupRepository currentSetupRepository, Version appVersion) {
    return new FeatureCompatibilityInfoProvider(currentSetupRepository, appVersion);
  }
}
