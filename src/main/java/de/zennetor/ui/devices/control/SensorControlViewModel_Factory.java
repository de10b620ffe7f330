/*
 * Builds SensorControlViewModel instances for Dagger: get resolves the HpFoundation provider and
 * newInstance passes the value to the constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class SensorControlViewModel_Factory implements Factory<SensorControlViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public SensorControlViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * A new view model results from every call, with HpFoundation taken from the provider each time.
   */
  @Override
  public SensorControlViewModel get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static SensorControlViewModel_Factory create(Provider<HpFoundation> hpFoundationProvider) {
    return new SensorControlViewModel_Factory(hpFoundationProvider);
  }

  public static SensorControlViewModel newInstance(HpFoundation hpFoundation) {
    return new SensorControlViewModel(hpFoundation);
  }
}
