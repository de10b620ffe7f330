/*
 * Makes ThermostatDetailsFragment injectable through dagger.android. It declares a subcomponent in
 * FragmentScope, configured by FragmentScopedModule, and binds that subcomponent's factory into
 * the injector-factory map under the fragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.actuators.ThermostatDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease.ThermostatDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Binds only aliases the factory to the map value type. A duplicate ThermostatDetailsFragment
   * key breaks the graph when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ThermostatDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThermostatDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ThermostatDetailsFragmentSubcomponent extends AndroidInjector<ThermostatDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ThermostatDetailsFragment> {}
  }
}
