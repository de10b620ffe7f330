/*
 * Registers injection for DeviceConfigurationMainFragment, which is the class used as the map key
 * here despite the module's own name, by declaring its fragment-scoped subcomponent and binding
 * that subcomponent's factory into the class-keyed injector map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.configuration.DeviceConfigurationMainFragment;

@dagger.Module(subcomponents = FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent.class)
public abstract class FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease() {}

  /**
   * The lookup matches DeviceConfigurationMainFragment by exact class, so this entry serves only
   * that fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceConfigurationMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceConfigurationMainFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DeviceConfigurationMainFragmentSubcomponent extends AndroidInjector<DeviceConfigurationMainFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceConfigurationMainFragment> {}
  }
}
