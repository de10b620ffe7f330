/*
 * Supplies CheckIsTargetSupportedUseCase objects, which need no dependencies, from one shared,
 * stateless factory.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory for CheckIsTargetSupportedUseCase, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckIsTargetSupportedUseCase_Factory implements Factory<CheckIsTargetSupportedUseCase> {
  // Builds a fresh use case on each call.
  @Override
  public CheckIsTargetSupportedUseCase get() {
    return newInstance();
  }

  // Returns the same factory object on every call. InstanceHolder defers its creation until this
  // method first runs, and JVM class initialization makes that step thread-safe.
  public static CheckIsTargetSupportedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIsTargetSupportedUseCase newInstance() {
    return new CheckIsTargetSupportedUseCase();
  }

  private static final class InstanceHolder {
    private static final CheckIsTargetSupportedUseCase_Factory INSTANCE = new CheckIsTargetSupportedUseCase_Factory();
  }
}
