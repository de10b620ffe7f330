/*
 * Builds GetDefaultIconSetUseCase objects, which need no dependencies, so create() returns one
 * shared factory while get() still constructs a new use case on each call.
 */
package de.telreren.core.usecase.device_management;

import dagger.internal.Factory;

public final class GetDefaultIconSetUseCase_Factory implements Factory<GetDefaultIconSetUseCase> {
  @Override
  public GetDefaultIconSetUseCase get() {
    return newInstance();
  }

  public static GetDefaultIconSetUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDefaultIconSetUseCase newInstance() {
    return new GetDefaultIconSetUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance lazily on first access, without explicit locking.
     */
    private static final GetDefaultIconSetUseCase_Factory INSTANCE = new GetDefaultIconSetUseCase_Factory();
  }
}
