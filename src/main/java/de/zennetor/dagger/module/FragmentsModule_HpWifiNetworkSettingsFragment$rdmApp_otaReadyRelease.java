/*
 * Makes HpWifiNetworkSettingsFragment injectable: the module declares a child subcomponent for it
 * and binds that subcomponent's factory into the map of AndroidInjector factories, keyed by the
 * fragment class, which the app's dispatching injector consults at injection time.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.network.HpWifiNetworkSettingsFragment;

/**
 * Naming the subcomponent here attaches it as a child of whichever component installs this module,
 * so it can use the parent's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease.HpWifiNetworkSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpWifiNetworkSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpWifiNetworkSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpWifiNetworkSettingsFragmentSubcomponent extends AndroidInjector<HpWifiNetworkSettingsFragment> {
    /**
     * create takes the fragment instance and returns the subcomponent that injects it; it is
     * called anew on each injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpWifiNetworkSettingsFragment> {}
  }
}
