/*
 * Makes TyxalAlarmDetailsFragment injectable. The module declares a FragmentScope subcomponent
 * configured by FragmentScopedModule and binds the subcomponent's factory into the class-keyed
 * injector-factory map, where injection of that fragment looks it up.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease.TyxalAlarmDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Binds exposes the factory under the map key. A duplicate TyxalAlarmDetailsFragment key fails
   * the graph when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(TyxalAlarmDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TyxalAlarmDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TyxalAlarmDetailsFragmentSubcomponent extends AndroidInjector<TyxalAlarmDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TyxalAlarmDetailsFragment> {}
  }
}
