/*
 * Builds TyxalAlarmViewModel instances for Dagger: get resolves HpFoundation from the stored
 * provider and newInstance passes it to the constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class TyxalAlarmViewModel_Factory implements Factory<TyxalAlarmViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public TyxalAlarmViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * Each call creates a new view model and fetches HpFoundation from the provider again.
   */
  @Override
  public TyxalAlarmViewModel get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static TyxalAlarmViewModel_Factory create(Provider<HpFoundation> hpFoundationProvider) {
    return new TyxalAlarmViewModel_Factory(hpFoundationProvider);
  }

  public static TyxalAlarmViewModel newInstance(HpFoundation hpFoundation) {
    return new TyxalAlarmViewModel(hpFoundation);
  }
}
