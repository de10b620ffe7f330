/*
 * Builds TransmitterControlViewModel instances for Dagger; get resolves the stored HpFoundation
 * provider and hands the value to newInstance, which calls the constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class TransmitterControlViewModel_Factory implements Factory<TransmitterControlViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public TransmitterControlViewModel_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * Every call constructs another view model, asking the provider for HpFoundation anew each time.
   */
  @Override
  public TransmitterControlViewModel get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static TransmitterControlViewModel_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new TransmitterControlViewModel_Factory(hpFoundationProvider);
  }

  public static TransmitterControlViewModel newInstance(HpFoundation hpFoundation) {
    return new TransmitterControlViewModel(hpFoundation);
  }
}
