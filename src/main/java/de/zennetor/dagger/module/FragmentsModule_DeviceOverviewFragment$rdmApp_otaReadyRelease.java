/*
 * Hooks DeviceOverviewFragment into dagger-android: its class keys an injector-map entry holding
 * DeviceOverviewFragmentSubcomponent's factory, which creates a new fragment-scoped subcomponent
 * with FragmentScopedModule for each injection.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.DeviceOverviewFragment;

@dagger.Module(subcomponents = FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease.DeviceOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease() {}

  /**
   * This only declares the binding; Dagger implements the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceOverviewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings last as long as one subcomponent.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DeviceOverviewFragmentSubcomponent extends AndroidInjector<DeviceOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceOverviewFragment> {}
  }
}
