/*
 * Connects PairDeviceFragment to the dispatching injector through a subcomponent of its own, whose
 * factory is stored in the multibound map under the fragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.management.PairDeviceFragment;

@dagger.Module(subcomponents = FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease.PairDeviceFragmentSubcomponent.class)
public abstract class FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease {
  /**
   * Only abstract declarations appear here, so the module is never instantiated.
   */
  private FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease() {}

  /**
   * The factory is added as AndroidInjector.Factory<?> under PairDeviceFragment.class, and a
   * second binding with that key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PairDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PairDeviceFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent receives one PairDeviceFragment instance and injects it.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface PairDeviceFragmentSubcomponent extends AndroidInjector<PairDeviceFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PairDeviceFragment> {}
  }
}
