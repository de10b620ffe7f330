/*
 * Builds GetDeviceSupportedTargetsUseCase objects for Dagger, each given the
 * CheckIsTargetSupportedUseCase that its provider returns at get() time. That check use case is
 * built by its own no-dependency factory in this package, and SortAndFilterTargetsUseCase takes
 * the same kind of provider.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GetDeviceSupportedTargetsUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeviceSupportedTargetsUseCase_Factory implements Factory<GetDeviceSupportedTargetsUseCase> {
  private final Provider<CheckIsTargetSupportedUseCase> checkIsTargetSupportedUseCaseProvider;

  // The provider is kept unchecked; a null one fails at get().
  public GetDeviceSupportedTargetsUseCase_Factory(
      Provider<CheckIsTargetSupportedUseCase> checkIsTargetSupportedUseCaseProvider) {
    this.checkIsTargetSupportedUseCaseProvider = checkIsTargetSupportedUseCaseProvider;
  }

  @Override
  public GetDeviceSupportedTargetsUseCase get() {
    return newInstance(checkIsTargetSupportedUseCaseProvider.get());
  }

  public static GetDeviceSupportedTargetsUseCase_Factory create(
      Provider<CheckIsTargetSupportedUseCase> checkIsTargetSupportedUseCaseProvider) {
    return new GetDeviceSupportedTargetsUseCase_Factory(checkIsTargetSupportedUseCaseProvider);
  }

  // Builds the use case directly from a ready check use case.
  public static GetDeviceSupportedTargetsUseCase newInstance(
      CheckIsTargetSupportedUseCase checkIsTargetSupportedUseCase) {
    return new GetDeviceSupportedTargetsUseCase(checkIsTargetSupportedUseCase);
  }
}
