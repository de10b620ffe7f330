/*
 * Builds ShouldShowAppIncompatibleDialogUseCase instances for Dagger from one provider of
 * FeatureCompatibilityInfoProvider. Each get() asks that provider for a value and constructs a new
 * use case through newInstance. This class keeps no instance of its own, so the once-per-process
 * flag inside the use case lasts only as long as one instance is reused.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup.domain;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShouldShowAppIncompatibleDialogUseCase_Factory implements Factory<ShouldShowAppIncompatibleDialogUseCase> {
  private final Provider<FeatureCompatibilityInfoProvider> compatibilityInfoProvider;

  public ShouldShowAppIncompatibleDialogUseCase_Factory(
      Provider<FeatureCompatibilityInfoProvider> compatibilityInfoProvider) {
    this.compatibilityInfoProvider = compatibilityInfoProvider;
  }

  @Override
  public ShouldShowAppIncompatibleDialogUseCase get() {
    return newInstance(compatibilityInfoProvider.get());
  }

  public static ShouldShowAppIncompatibleDialogUseCase_Factory create(
      Provider<FeatureCompatibilityInfoProvider> compatibilityInfoProvider) {
    return new ShouldShowAppIncompatibleDialogUseCase_Factory(compatibilityInfoProvider);
  }

  public static ShouldShowAppIncompatibleDialogUseCase newInstance(
      FeatureCompatibilityInfoProvider compatibilityInfoProvider) {
    return new ShouldShowAppIncompatibleDialogUseCase(compatibilityInfoProvider);
  }
}
