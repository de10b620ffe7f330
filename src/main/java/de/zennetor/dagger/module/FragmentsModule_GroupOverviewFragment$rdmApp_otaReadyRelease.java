/*
 * Makes DeviceGroupOverviewFragment injectable. Its class keys a map entry holding this
 * subcomponent's factory, and each call to that factory wraps one fragment instance in a new
 * fragment-scoped subcomponent before the fragment's members are injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment;

@dagger.Module(subcomponents = FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceGroupOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceGroupOverviewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScopedModule supplies the fragment-level bindings, and FragmentScope keeps scoped ones
   * to a single instance within each subcomponent.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DeviceGroupOverviewFragmentSubcomponent extends AndroidInjector<DeviceGroupOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceGroupOverviewFragment> {}
  }
}
