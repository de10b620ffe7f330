/*
 * Creates HpSettingsResProvider objects, which need no dependencies. create() returns one shared
 * factory held in a lazily initialized holder class, while get() and newInstance() build a new
 * HpSettingsResProvider each time.
 */
package de.zennetor.ui.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HpSettingsResProvider_Factory implements Factory<HpSettingsResProvider> {
  @Override
  public HpSettingsResProvider get() {
    return newInstance();
  }

  public static HpSettingsResProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HpSettingsResProvider newInstance() {
    return new HpSettingsResProvider();
  }

  private static final class InstanceHolder {
    private static final HpSettingsResProvider_Factory INSTANCE = new HpSettingsResProvider_Factory();
  }
}
