/*
 * Binds Dagger's Android injection for DeviceConfigurationSceneListFragment. The module declares a
 * subcomponent annotated with FragmentScope. It puts that subcomponent's factory into the
 * injector-factory map under the fragment's class, so each injection request for the fragment
 * builds a new subcomponent.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.configuration.DeviceConfigurationSceneListFragment;

@dagger.Module(
    subcomponents = FragmentsModule_DeviceConfigurationSceneListFragment$app_otaReadyRelease.DeviceConfigurationSceneListFragmentSubcomponent.class
)
public abstract class FragmentsModule_DeviceConfigurationSceneListFragment$app_otaReadyRelease {
  private FragmentsModule_DeviceConfigurationSceneListFragment$app_otaReadyRelease() {}

  /**
   * Binds reuses the subcomponent factory itself as the map value without any extra provider code,
   * keyed by the exact fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceConfigurationSceneListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceConfigurationSceneListFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope here means bindings with that scope get one instance per subcomponent, and so
   * one per injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface DeviceConfigurationSceneListFragmentSubcomponent extends AndroidInjector<DeviceConfigurationSceneListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceConfigurationSceneListFragment> {}
  }
}
