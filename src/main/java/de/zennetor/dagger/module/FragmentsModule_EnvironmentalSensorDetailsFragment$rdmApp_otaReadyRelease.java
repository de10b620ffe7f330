/*
 * Registers EnvironmentalSensorDetailsFragment for member injection. The multibound map maps its
 * class to the factory of a dedicated subcomponent, which creates a fresh fragment-scoped
 * subcomponent for each fragment instance and injects it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease.EnvironmentalSensorDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EnvironmentalSensorDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnvironmentalSensorDetailsFragmentSubcomponent.Factory builder);

  /**
   * The ClassKey above must name this same fragment type, because the map value is only Factory<?>
   * and the compiler cannot check that pairing.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface EnvironmentalSensorDetailsFragmentSubcomponent extends AndroidInjector<EnvironmentalSensorDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnvironmentalSensorDetailsFragment> {}
  }
}
