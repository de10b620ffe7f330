/*
 * Fills the injectable fields of an RdmApplication that has already been created. injectMembers
 * first sets the Android injector through DaggerApplication_MembersInjector, then assigns the
 * HpFoundation field. Both providers are queried again on every injectMembers call.
 */
package de.zennetor;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class RdmApplication_MembersInjector implements MembersInjector<RdmApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public RdmApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<RdmApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new RdmApplication_MembersInjector(androidInjectorProvider, hpFoundationProvider);
  }

  @Override
  public void injectMembers(RdmApplication instance) {
    // The part that belongs to the DaggerApplication base class is injected first, before the
    // hpFoundation field of this class.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
  }

  public static void injectHpFoundation(RdmApplication instance, HpFoundation hpFoundation) {
    // Writes the field directly, so hpFoundation has to be visible from this package. A null value
    // is stored as given.
    instance.hpFoundation = hpFoundation;
  }
}
