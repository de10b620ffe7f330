/*
 * Supplies ExtractSingleCapabilitiesUseCase objects, which need no dependencies, from one shared
 * factory.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory for ExtractSingleCapabilitiesUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtractSingleCapabilitiesUseCase_Factory implements Factory<ExtractSingleCapabilitiesUseCase> {
  @Override
  public ExtractSingleCapabilitiesUseCase get() {
    return newInstance();
  }

  // Always hands back the same factory, which InstanceHolder creates once on the first call.
  public static ExtractSingleCapabilitiesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Constructs a new use case each time, with no caching.
  public static ExtractSingleCapabilitiesUseCase newInstance() {
    return new ExtractSingleCapabilitiesUseCase();
  }

  private static final class InstanceHolder {
    private static final ExtractSingleCapabilitiesUseCase_Factory INSTANCE = new ExtractSingleCapabilitiesUseCase_Factory();
  }
}
