/*
 * Supplies the application Version to Dagger's object graph by asking the HpFoundationModule held
 * in the factory. get() and the static provideApplicationVersion share one path.
 */
package de.zennetor.hpfoundation.core.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zennetor.hpfoundation.common.Version;

@SuppressWarnings("ALL")
public final class HpFoundationModule_ProvideApplicationVersionFactory implements Factory<Version> {
  /**
   * Held for the factory's lifetime and asked again on every get().
   */
  private final HpFoundationModule module;

  public HpFoundationModule_ProvideApplicationVersionFactory(HpFoundationModule module) {
    this.module = module;
  }

  @Override
  public Version get() {
    return provideApplicationVersion(module);
  }

  public static HpFoundationModule_ProvideApplicationVersionFactory create(
      HpFoundationModule module) {
    return new HpFoundationModule_ProvideApplicationVersionFactory(module);
  }

  public static Version provideApplicationVersion(HpFoundationModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so injected code never receives
    // a null Version.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationVersion());
  }
}
