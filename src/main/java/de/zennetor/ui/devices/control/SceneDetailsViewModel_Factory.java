/*
 * Builds SceneDetailsViewModel instances for Dagger; get resolves HpFoundation from the stored
 * provider and newInstance passes it to the constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class SceneDetailsViewModel_Factory implements Factory<SceneDetailsViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public SceneDetailsViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * Each call creates a separate view model and asks the provider for HpFoundation again.
   */
  @Override
  public SceneDetailsViewModel get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static SceneDetailsViewModel_Factory create(Provider<HpFoundation> hpFoundationProvider) {
    return new SceneDetailsViewModel_Factory(hpFoundationProvider);
  }

  public static SceneDetailsViewModel newInstance(HpFoundation hpFoundation) {
    return new SceneDetailsViewModel(hpFoundation);
  }
}
