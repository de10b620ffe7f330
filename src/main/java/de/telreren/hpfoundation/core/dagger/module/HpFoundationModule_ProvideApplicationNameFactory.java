/*
 * Supplies the String returned by HpFoundationModule.provideApplicationName, calling it on the
 * held module each time get() runs.
 */
package de.telreren.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HpFoundationModule_ProvideApplicationNameFactory implements Factory<String> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideApplicationNameFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApplicationName(module);
  }

  public static HpFoundationModule_ProvideApplicationNameFactory create(HpFoundationModule module) {
    return new HpFoundationModule_ProvideApplicationNameFactory(module);
  }

  /**
   * The type alone does not tell this value apart from the other plain Strings supplied by sibling
   * factories here; a null result throws NullPointerException.
   */
  public static String provideApplicationName(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationName());
  }
}
