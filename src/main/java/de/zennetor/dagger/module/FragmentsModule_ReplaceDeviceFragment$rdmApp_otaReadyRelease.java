/*
 * Gives ReplaceDeviceFragment its own child subcomponent and registers that subcomponent's factory
 * under the fragment's class, so the dispatching injector can create the subcomponent and inject
 * the fragment.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.management.ReplaceDeviceFragment;

/**
 * The subcomponent becomes a child of whichever component installs this module and can use that
 * component's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease.ReplaceDeviceFragmentSubcomponent.class)
public abstract class FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry is keyed by ReplaceDeviceFragment.class, and a repeated key in the same map fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReplaceDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReplaceDeviceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ReplaceDeviceFragmentSubcomponent extends AndroidInjector<ReplaceDeviceFragment> {
    /**
     * create is called for each injection and returns a new subcomponent bound to the given
     * fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReplaceDeviceFragment> {}
  }
}
