/*
 * Builds SortAndFilterTargetsUseCase objects for Dagger around a CheckIsTargetSupportedUseCase
 * read from a provider at each get() call. The factory keeps only that provider, so whether
 * separate use cases share one checker depends on the provider.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SortAndFilterTargetsUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortAndFilterTargetsUseCase_Factory implements Factory<SortAndFilterTargetsUseCase> {
  private final Provider<CheckIsTargetSupportedUseCase> checkIsTargetSupportedUseCaseProvider;

  public SortAndFilterTargetsUseCase_Factory(
      Provider<CheckIsTargetSupportedUseCase> checkIsTargetSupportedUseCaseProvider) {
    this.checkIsTargetSupportedUseCaseProvider = checkIsTargetSupportedUseCaseProvider;
  }

  // One provider read and one new use case per call.
  @Override
  public SortAndFilterTargetsUseCase get() {
    return newInstance(checkIsTargetSupportedUseCaseProvider.get());
  }

  public static SortAndFilterTargetsUseCase_Factory create(
      Provider<CheckIsTargetSupportedUseCase> checkIsTargetSupportedUseCaseProvider) {
    return new SortAndFilterTargetsUseCase_Factory(checkIsTargetSupportedUseCaseProvider);
  }

  // Constructs the use case directly when the checker is already available.
  public static SortAndFilterTargetsUseCase newInstance(
      CheckIsTargetSupportedUseCase checkIsTargetSupportedUseCase) {
    return new SortAndFilterTargetsUseCase(checkIsTargetSupportedUseCase);
  }
}
