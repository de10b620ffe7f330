/*
 * Builds FeatureCompatibilityInfoProvider instances for Dagger from two providers, one for the
 * CurrentSetupRepository and one for the app Version. get() asks each provider for a value on
 * every call and passes both to newInstance, so every call creates a new
 * FeatureCompatibilityInfoProvider and nothing is cached here. create builds the factory itself,
 * and newInstance builds the object straight from ready values.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.common.Version;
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
    // The repository is fetched before the version, and both are passed by position, so the
    // constructor has to keep that parameter order.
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
