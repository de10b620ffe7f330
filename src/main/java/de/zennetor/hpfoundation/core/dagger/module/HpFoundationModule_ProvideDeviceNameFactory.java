/*
 * Supplies a device name String to Dagger's graph by calling provideDeviceName on the held
 * HpFoundationModule each time get() runs.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class HpFoundationModule_ProvideDeviceNameFactory implements Factory<String> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideDeviceNameFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceName(module);
  }

  public static HpFoundationModule_ProvideDeviceNameFactory create(HpFoundationModule module) {
    return new HpFoundationModule_ProvideDeviceNameFactory(module);
  }

  public static String provideDeviceName(HpFoundationModule instance) {
    // A null name from the module fails here with an exception instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceName());
  }
}
