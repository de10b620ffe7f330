/*
 * Connects HpEthernetNetworkSettingsFragment to Android injection. Its class keys the factory of a
 * dedicated subcomponent in the multibound map, and when the fragment is injected, that factory
 * builds a new fragment-scoped subcomponent for it and injects its members.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.network.HpEthernetNetworkSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease.HpEthernetNetworkSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpEthernetNetworkSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpEthernetNetworkSettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent also sees the parent component's bindings, so only fragment-level bindings
   * need to come from FragmentScopedModule.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpEthernetNetworkSettingsFragmentSubcomponent extends AndroidInjector<HpEthernetNetworkSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpEthernetNetworkSettingsFragment> {}
  }
}
