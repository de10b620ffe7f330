/*
 * Supplies GetGroupSupportedTargetsUseCase objects, which take no dependencies, from one shared,
 * stateless factory.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory for GetGroupSupportedTargetsUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGroupSupportedTargetsUseCase_Factory implements Factory<GetGroupSupportedTargetsUseCase> {
  @Override
  public GetGroupSupportedTargetsUseCase get() {
    return newInstance();
  }

  // Returns the one factory held by InstanceHolder, which the JVM initializes lazily and
  // thread-safely.
  public static GetGroupSupportedTargetsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns a new use case on every call.
  public static GetGroupSupportedTargetsUseCase newInstance() {
    return new GetGroupSupportedTargetsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetGroupSupportedTargetsUseCase_Factory INSTANCE = new GetGroupSupportedTargetsUseCase_Factory();
  }
}
