/*
 * Builds CameraControlViewModel instances for Dagger by resolving the HpFoundation provider in get
 * and passing the value through newInstance to the constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class CameraControlViewModel_Factory implements Factory<CameraControlViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public CameraControlViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * Each call yields a new view model, with HpFoundation fetched from the provider at that moment.
   */
  @Override
  public CameraControlViewModel get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static CameraControlViewModel_Factory create(Provider<HpFoundation> hpFoundationProvider) {
    return new CameraControlViewModel_Factory(hpFoundationProvider);
  }

  public static CameraControlViewModel newInstance(HpFoundation hpFoundation) {
    return new CameraControlViewModel(hpFoundation);
  }
}
