/*
 * Makes TyxalAlarmPinEnterActivity injectable. A subcomponent using ActivityScopedModule is
 * declared, and its factory goes into the class-keyed injector-factory map. dagger.android
 * consults that map to build a subcomponent per activity instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.TyxalAlarmPinEnterActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

@dagger.Module(
    subcomponents = ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease
        .TyxalAlarmPinEnterActivitySubcomponent.class
)
public abstract class ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease {
  private ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease() {}

  /**
   * Exposing the concrete Factory as the wildcard AndroidInjector.Factory lets factories for many
   * activity types share one map. Dagger implements the Factory itself.
   */
  @Binds
  @IntoMap
  @ClassKey(TyxalAlarmPinEnterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TyxalAlarmPinEnterActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ActivityScopedModule.class)
  @ActivityScope
  public interface TyxalAlarmPinEnterActivitySubcomponent
      extends AndroidInjector<TyxalAlarmPinEnterActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TyxalAlarmPinEnterActivity> {}
  }
}
