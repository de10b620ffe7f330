package de.telreren.core.model.hue.presentation;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class HueLampDataProvider_Factory implements Factory<HueLampDataProvider> {
  @Override
  public HueLampDataProvider get() {
    return newInstance();
  }

  public static HueLampDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HueLampDataProvider newInstance() {
    return new HueLampDataProvider();
  }

  private static final class InstanceHolder {
    private static final HueLampDataProvider_Factory INSTANCE = new HueLampDataProvider_Factory();
  }
}
