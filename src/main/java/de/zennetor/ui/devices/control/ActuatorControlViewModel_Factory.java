/*
 * Builds ActuatorControlViewModel instances for Dagger: get resolves the HpFoundation provider and
 * hands the value to newInstance, which calls the constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class ActuatorControlViewModel_Factory implements Factory<ActuatorControlViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public ActuatorControlViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * A new view model is constructed on every call, and only its HpFoundation argument comes from
   * the provider.
   */
  @Override
  public ActuatorControlViewModel get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static ActuatorControlViewModel_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new ActuatorControlViewModel_Factory(hpFoundationProvider);
  }

  public static ActuatorControlViewModel newInstance(HpFoundation hpFoundation) {
    return new ActuatorControlViewModel(hpFoundation);
  }
}
