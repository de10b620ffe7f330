/*
 * Adds UnpairDeviceFragment to the class-keyed map of injector factories, so the dispatcher can
 * build a fragment-scoped child component for it. The nested subcomponent installs
 * FragmentScopedModule and is created anew through its Factory each time a fragment instance is
 * injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.management.UnpairDeviceFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(subcomponents = FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease.UnpairDeviceFragmentSubcomponent.class)
public abstract class FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key is the exact class: the dispatcher looks up the instance's runtime class, so a
   * subclass of UnpairDeviceFragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UnpairDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnpairDeviceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface UnpairDeviceFragmentSubcomponent
      extends AndroidInjector<UnpairDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnpairDeviceFragment> {}
  }
}
