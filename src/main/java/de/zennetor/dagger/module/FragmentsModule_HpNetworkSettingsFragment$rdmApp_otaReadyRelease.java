/*
 * Registers how HpNetworkSettingsFragment gets its dependencies: a child subcomponent is declared
 * for it, and that subcomponent's factory is put into the parent's injector map under the
 * fragment's class, where the dispatching injector finds it when the fragment asks to be injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease.HpNetworkSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The map key is the exact fragment class, and a second binding with the same key in the same
   * map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(HpNetworkSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpNetworkSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpNetworkSettingsFragmentSubcomponent extends AndroidInjector<HpNetworkSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpNetworkSettingsFragment> {}
  }
}
