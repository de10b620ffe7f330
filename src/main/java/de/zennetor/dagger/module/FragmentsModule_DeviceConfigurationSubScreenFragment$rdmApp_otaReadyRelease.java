/*
 * Lets dagger-android inject DeviceConfigurationSubScreenFragment: this module declares its
 * subcomponent and files the subcomponent's factory in the injector map under the fragment's
 * class, so every injection builds a new subcomponent with FragmentScopedModule installed.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.configuration.DeviceConfigurationSubScreenFragment;

@dagger.Module(subcomponents = FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent.class)
public abstract class FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease() {}

  /**
   * The ClassKey must be unique in the map, because Dagger rejects two entries for the same
   * fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceConfigurationSubScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceConfigurationSubScreenFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DeviceConfigurationSubScreenFragmentSubcomponent extends AndroidInjector<DeviceConfigurationSubScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceConfigurationSubScreenFragment> {}
  }
}
