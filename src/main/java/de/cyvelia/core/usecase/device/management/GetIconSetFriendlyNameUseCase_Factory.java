/*
 * Builds GetIconSetFriendlyNameUseCase, which needs no dependencies, so create returns one shared
 * factory held by a lazily loaded holder class, while get() still builds a new use case each time.
 */
package de.cyvelia.core.usecase.device.management;

import dagger.internal.Factory;

public final class GetIconSetFriendlyNameUseCase_Factory implements Factory<GetIconSetFriendlyNameUseCase> {
  @Override
  public GetIconSetFriendlyNameUseCase get() {
    return newInstance();
  }

  public static GetIconSetFriendlyNameUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetIconSetFriendlyNameUseCase newInstance() {
    return new GetIconSetFriendlyNameUseCase();
  }

  private static final class InstanceHolder {
    private static final GetIconSetFriendlyNameUseCase_Factory INSTANCE = new GetIconSetFriendlyNameUseCase_Factory();
  }
}
