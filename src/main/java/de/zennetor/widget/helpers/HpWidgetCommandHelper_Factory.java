/*
 * Creates HpWidgetCommandHelper instances from an HpFoundation, a PrefakePositionHelper and an
 * HpWidgetDataRefreshHelper. Both helpers have their own factories in this package, and the data
 * refresh helper itself needs a PrefakePositionHelper, so resolving this helper pulls in that
 * whole chain. get() asks each provider once per call and hands the results to newInstance.
 */
package de.zennetor.widget.helpers;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class HpWidgetCommandHelper_Factory implements Factory<HpWidgetCommandHelper> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<PrefakePositionHelper> prefakePositionHelperProvider;

  private final Provider<HpWidgetDataRefreshHelper> widgetRefreshHelperProvider;

  public HpWidgetCommandHelper_Factory(Provider<HpFoundation> hpFoundationProvider,
      Provider<PrefakePositionHelper> prefakePositionHelperProvider,
      Provider<HpWidgetDataRefreshHelper> widgetRefreshHelperProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.prefakePositionHelperProvider = prefakePositionHelperProvider;
    this.widgetRefreshHelperProvider = widgetRefreshHelperProvider;
  }

  @Override
  public HpWidgetCommandHelper get() {
    return newInstance(hpFoundationProvider.get(), prefakePositionHelperProvider.get(), widgetRefreshHelperProvider.get());
  }

  public static HpWidgetCommandHelper_Factory create(Provider<HpFoundation> hpFoundationProvider,
      Provider<PrefakePositionHelper> prefakePositionHelperProvider,
      Provider<HpWidgetDataRefreshHelper> widgetRefreshHelperProvider) {
    return new HpWidgetCommandHelper_Factory(hpFoundationProvider, prefakePositionHelperProvider, widgetRefreshHelperProvider);
  }

  public static HpWidgetCommandHelper newInstance(HpFoundation hpFoundation,
      PrefakePositionHelper prefakePositionHelper, HpWidgetDataRefreshHelper widgetRefreshHelper) {
    // Unlike the module-backed factories, newInstance does no null check. It calls the constructor
    // directly with the arguments in the same order.
    return new HpWidgetCommandHelper(hpFoundation, prefakePositionHelper, widgetRefreshHelper);
  }
}
