/*
 * Builds TyxalAlarmLogsViewModel instances for Dagger from two stored providers. get combines a
 * resolved HpFoundation with the logs-source provider and passes both through newInstance to the
 * constructor.
 */
package de.zennetor.ui.devices.control;

import dagger.internal.Factory;

import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmLogsSource;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class TyxalAlarmLogsViewModel_Factory implements Factory<TyxalAlarmLogsViewModel> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<TyxalAlarmLogsSource> logsSourceProvider;

  public TyxalAlarmLogsViewModel_Factory(Provider<HpFoundation> hpFoundationProvider,
      Provider<TyxalAlarmLogsSource> logsSourceProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.logsSourceProvider = logsSourceProvider;
  }

  /**
   * HpFoundation is resolved here, but the TyxalAlarmLogsSource provider is passed on unresolved,
   * so the view model itself decides when and how often to obtain a logs source.
   */
  @Override
  public TyxalAlarmLogsViewModel get() {
    return newInstance(hpFoundationProvider.get(), logsSourceProvider);
  }

  public static TyxalAlarmLogsViewModel_Factory create(Provider<HpFoundation> hpFoundationProvider,
      Provider<TyxalAlarmLogsSource> logsSourceProvider) {
    return new TyxalAlarmLogsViewModel_Factory(hpFoundationProvider, logsSourceProvider);
  }

  public static TyxalAlarmLogsViewModel newInstance(HpFoundation hpFoundation,
      Provider<TyxalAlarmLogsSource> logsSource) {
    return new TyxalAlarmLogsViewModel(hpFoundation, logsSource);
  }
}
