/*
 * Supplies a Context by calling provideApplicationContext on the HpFoundationModule instance held
 * by this factory; each get() repeats that call, since nothing is cached here.
 */
package de.telreren.hpfoundation.core.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HpFoundationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideApplicationContextFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static HpFoundationModule_ProvideApplicationContextFactory create(
      HpFoundationModule module) {
    return new HpFoundationModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a missing context surfaces at injection time.
   */
  public static Context provideApplicationContext(HpFoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
