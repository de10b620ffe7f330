/*
 * Builds ScenesViewModel instances for Dagger. Each get() call takes an HpFoundation from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package de.zennetor.ui.scenes.list;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScenesViewModel_Factory implements Factory<ScenesViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public ScenesViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public ScenesViewModel get() {
    // The provider is asked again on every get(), so whether view models share one HpFoundation
    // depends on how that provider is scoped.
    return newInstance(hpFoundationProvider.get());
  }

  public static ScenesViewModel_Factory create(Provider<HpFoundation> hpFoundationProvider) {
    return new ScenesViewModel_Factory(hpFoundationProvider);
  }

  public static ScenesViewModel newInstance(HpFoundation hpFoundation) {
    return new ScenesViewModel(hpFoundation);
  }
}
