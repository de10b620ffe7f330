/*
 * Creates HpWidgetDataRefreshHelper instances from an HpFoundation, a PrefakePositionHelper, a
 * HueLampDataProvider and an RdmDrawableResourceProvider. The constructor and create() only store
 * the four providers. get() resolves them in field order and passes them to newInstance, which
 * calls the helper's constructor. HpWidgetCommandHelper_Factory depends on the helper this class
 * builds.
 */
package de.zennetor.widget.helpers;

import dagger.internal.Factory;

import de.zennetor.ui.resources.RdmDrawableResourceProvider;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class HpWidgetDataRefreshHelper_Factory implements Factory<HpWidgetDataRefreshHelper> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<PrefakePositionHelper> prefakePositionHelperProvider;

  /**
   * This field shares its name with the newInstance parameter, but it is a Provider wrapping the
   * HueLampDataProvider. get() must call .get() on it to obtain the actual object.
   */
  private final Provider<HueLampDataProvider> hueLampDataProvider;

  private final Provider<RdmDrawableResourceProvider> drawableResourceProvider;

  public HpWidgetDataRefreshHelper_Factory(Provider<HpFoundation> hpFoundationProvider,
      Provider<PrefakePositionHelper> prefakePositionHelperProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.prefakePositionHelperProvider = prefakePositionHelperProvider;
    this.hueLampDataProvider = hueLampDataProvider;
    this.drawableResourceProvider = drawableResourceProvider;
  }

  @Override
  public HpWidgetDataRefreshHelper get() {
    // A new helper is constructed on every get() call. Whether its four dependencies are fresh or
    // shared is set by their own bindings.
    return newInstance(hpFoundationProvider.get(), prefakePositionHelperProvider.get(), hueLampDataProvider.get(), drawableResourceProvider.get());
  }

  public static HpWidgetDataRefreshHelper_Factory create(
      Provider<HpFoundation> hpFoundationProvider,
      Provider<PrefakePositionHelper> prefakePositionHelperProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider) {
    return new HpWidgetDataRefreshHelper_Factory(hpFoundationProvider, prefakePositionHelperProvider, hueLampDataProvider, drawableResourceProvider);
  }

  public static HpWidgetDataRefreshHelper newInstance(HpFoundation hpFoundation,
      PrefakePositionHelper prefakePositionHelper, HueLampDataProvider hueLampDataProvider,
      RdmDrawableResourceProvider drawableResourceProvider) {
    return new HpWidgetDataRefreshHelper(hpFoundation, prefakePositionHelper, hueLampDataProvider, drawableResourceProvider);
  }
}
