/*
 * Makes SimpleSensorDetailsFragment injectable. A subcomponent in FragmentScope, configured by
 * FragmentScopedModule, injects the fragment, and the factory that creates the subcomponent is
 * entered in the class-keyed map of injector factories.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease.SimpleSensorDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Lookup by the fragment's class returns this factory. Any other module keyed on
   * SimpleSensorDetailsFragment would collide with it.
   */
  @Binds
  @IntoMap
  @ClassKey(SimpleSensorDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimpleSensorDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SimpleSensorDetailsFragmentSubcomponent extends AndroidInjector<SimpleSensorDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SimpleSensorDetailsFragment> {}
  }
}
