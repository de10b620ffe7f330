/*
 * Builds AlarmConfirmationViewModel instances for Dagger: get resolves the stored HpFoundation
 * provider and passes the value to newInstance, which runs the constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class AlarmConfirmationViewModel_Factory implements Factory<AlarmConfirmationViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public AlarmConfirmationViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * Every call constructs a separate view model; the provider is asked for HpFoundation each time.
   */
  @Override
  public AlarmConfirmationViewModel get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static AlarmConfirmationViewModel_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new AlarmConfirmationViewModel_Factory(hpFoundationProvider);
  }

  public static AlarmConfirmationViewModel newInstance(HpFoundation hpFoundation) {
    return new AlarmConfirmationViewModel(hpFoundation);
  }
}
