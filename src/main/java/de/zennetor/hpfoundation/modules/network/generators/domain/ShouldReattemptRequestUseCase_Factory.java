/*
 * Supplies ShouldReattemptRequestUseCase, which needs no dependencies. create always returns one
 * shared factory held in a nested class and initialized on first access under the JVM's
 * class-initialization rules, while get still constructs a new use case on each call.
 */
package de.zennetor.hpfoundation.modules.network.generators.domain;

import dagger.internal.Factory;

public final class ShouldReattemptRequestUseCase_Factory implements Factory<ShouldReattemptRequestUseCase> {
  @Override
  public ShouldReattemptRequestUseCase get() {
    return newInstance();
  }

  public static ShouldReattemptRequestUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldReattemptRequestUseCase newInstance() {
    return new ShouldReattemptRequestUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldReattemptRequestUseCase_Factory INSTANCE = new ShouldReattemptRequestUseCase_Factory();
  }
}
