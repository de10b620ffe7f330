/*
 * Supplies the String returned by HpFoundationModule.provideDeviceName, calling it on the held
 * module on every get() and keeping no copy.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

  /**
   * A null from the module throws NullPointerException, so an absent value fails at injection
   * rather than later.
   */
  public static String provideDeviceName(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceName());
  }
}
