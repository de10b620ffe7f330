/*
 * Supplies ShouldClearConnectionSessionUseCase objects, whose constructor takes no arguments.
 * create() returns one shared factory, while each get() still builds a new use case.
 */
package de.telreren.hpfoundation.modules.network.generators.domain;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ShouldClearConnectionSessionUseCase_Factory implements Factory<ShouldClearConnectionSessionUseCase> {
  @Override
  public ShouldClearConnectionSessionUseCase get() {
    return newInstance();
  }

  public static ShouldClearConnectionSessionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldClearConnectionSessionUseCase newInstance() {
    return new ShouldClearConnectionSessionUseCase();
  }

  /**
   * Lazy holder: the JVM initializes this class, and so INSTANCE, once on the first call to
   * create(), and class initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShouldClearConnectionSessionUseCase_Factory INSTANCE = new ShouldClearConnectionSessionUseCase_Factory();
  }
}
