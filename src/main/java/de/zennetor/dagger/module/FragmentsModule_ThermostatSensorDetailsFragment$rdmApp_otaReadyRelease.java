/*
 * Connects ThermostatSensorDetailsFragment to dagger.android. A FragmentScope subcomponent using
 * FragmentScopedModule injects the fragment, and the factory creating that subcomponent is placed
 * into the class-keyed injector-factory map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease.ThermostatSensorDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Lookup matches the exact class ThermostatSensorDetailsFragment, so a subclass or a similarly
   * named fragment does not reach this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ThermostatSensorDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThermostatSensorDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ThermostatSensorDetailsFragmentSubcomponent extends AndroidInjector<ThermostatSensorDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ThermostatSensorDetailsFragment> {}
  }
}
