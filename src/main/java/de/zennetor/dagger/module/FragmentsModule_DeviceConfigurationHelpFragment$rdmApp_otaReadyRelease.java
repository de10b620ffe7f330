/*
 * Registers dagger-android injection for DeviceConfigurationHelpFragment: the fragment's class
 * keys an injector-map entry whose value is DeviceConfigurationHelpFragmentSubcomponent's factory,
 * and each injection creates a new fragment-scoped subcomponent using FragmentScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.configuration.DeviceConfigurationHelpFragment;

@dagger.Module(subcomponents = FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent.class)
public abstract class FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceConfigurationHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceConfigurationHelpFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects are shared only within one injected fragment.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DeviceConfigurationHelpFragmentSubcomponent extends AndroidInjector<DeviceConfigurationHelpFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceConfigurationHelpFragment> {}
  }
}
