/*
 * Supplies ExtractCombinedCapabilitiesUseCase objects, which take no dependencies, through a
 * single lazily built factory instance.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory for ExtractCombinedCapabilitiesUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtractCombinedCapabilitiesUseCase_Factory implements Factory<ExtractCombinedCapabilitiesUseCase> {
  // Holds no state, so every call constructs a separate use case.
  @Override
  public ExtractCombinedCapabilitiesUseCase get() {
    return newInstance();
  }

  public static ExtractCombinedCapabilitiesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtractCombinedCapabilitiesUseCase newInstance() {
    return new ExtractCombinedCapabilitiesUseCase();
  }

  // This class is loaded only when create() first reads INSTANCE, so the factory is made once and
  // on demand.
  private static final class InstanceHolder {
    private static final ExtractCombinedCapabilitiesUseCase_Factory INSTANCE = new ExtractCombinedCapabilitiesUseCase_Factory();
  }
}
