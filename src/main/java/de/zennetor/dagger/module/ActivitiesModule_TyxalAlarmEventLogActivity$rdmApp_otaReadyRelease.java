/*
 * Registers TyxalAlarmEventLogActivity with dagger.android by declaring a subcomponent for it. The
 * subcomponent's factory is contributed, under the activity's class key, to the multibound map the
 * dispatching injector reads.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

@dagger.Module(
    subcomponents =
        ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease
            .TyxalAlarmEventLogActivitySubcomponent.class
)
public abstract class ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease {
  private ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TyxalAlarmEventLogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TyxalAlarmEventLogActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings here live as long as one subcomponent. One is created for each injected
   * activity instance, so these bindings are not shared between activities.
   */
  @Subcomponent(modules = ActivityScopedModule.class)
  @ActivityScope
  public interface TyxalAlarmEventLogActivitySubcomponent
      extends AndroidInjector<TyxalAlarmEventLogActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TyxalAlarmEventLogActivity> {}
  }
}
