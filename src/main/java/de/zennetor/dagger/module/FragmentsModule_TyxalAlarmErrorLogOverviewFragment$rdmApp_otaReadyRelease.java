/*
 * Registers TyxalAlarmEventLogOverviewFragment, the class actually keyed here despite the module's
 * error-log name, with dagger.android. A FragmentScope subcomponent over FragmentScopedModule
 * injects it, and the subcomponent's factory is entered in the injector-factory map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogOverviewFragment;

@dagger.Module(subcomponents = FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease.TyxalAlarmEventLogOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease() {}

  /**
   * The lookup key is TyxalAlarmEventLogOverviewFragment. Renaming the module changes nothing,
   * while changing this key changes which fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TyxalAlarmEventLogOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TyxalAlarmEventLogOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TyxalAlarmEventLogOverviewFragmentSubcomponent extends AndroidInjector<TyxalAlarmEventLogOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TyxalAlarmEventLogOverviewFragment> {}
  }
}
