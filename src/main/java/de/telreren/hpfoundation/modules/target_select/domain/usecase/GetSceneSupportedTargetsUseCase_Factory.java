/*
 * Supplies GetSceneSupportedTargetsUseCase objects, which need no dependencies, through one lazily
 * created factory.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory for GetSceneSupportedTargetsUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSceneSupportedTargetsUseCase_Factory implements Factory<GetSceneSupportedTargetsUseCase> {
  // Nothing is cached, so each call yields a distinct use case.
  @Override
  public GetSceneSupportedTargetsUseCase get() {
    return newInstance();
  }

  public static GetSceneSupportedTargetsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSceneSupportedTargetsUseCase newInstance() {
    return new GetSceneSupportedTargetsUseCase();
  }

  // Initialized on first access from create(), once per class loader.
  private static final class InstanceHolder {
    private static final GetSceneSupportedTargetsUseCase_Factory INSTANCE = new GetSceneSupportedTargetsUseCase_Factory();
  }
}
