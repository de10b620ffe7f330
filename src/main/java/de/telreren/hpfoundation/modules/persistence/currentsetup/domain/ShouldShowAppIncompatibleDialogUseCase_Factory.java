/*
 * Produces ShouldShowAppIncompatibleDialogUseCase objects for Dagger. The factory keeps only a
 * Provider of FeatureCompatibilityInfoProvider, resolves it on each get() call and hands the
 * result to newInstance, which calls the use case's constructor.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup.domain;

import dagger.internal.Factory;

import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider;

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

  /**
   * Callable without a factory instance when a FeatureCompatibilityInfoProvider is already at hand
   * and no Provider wrapper is needed.
   */
  public static ShouldShowAppIncompatibleDialogUseCase newInstance(
      FeatureCompatibilityInfoProvider compatibilityInfoProvider) {
    return new ShouldShowAppIncompatibleDialogUseCase(compatibilityInfoProvider);
  }
}
