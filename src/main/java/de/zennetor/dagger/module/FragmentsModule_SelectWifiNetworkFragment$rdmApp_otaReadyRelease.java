/*
 * Makes SelectWifiNetworkFragment injectable through dagger.android. A FragmentScope subcomponent
 * with FragmentScopedModule performs the injection, and its factory is registered in the
 * injector-factory map under the fragment's class key.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.network.SelectWifiNetworkFragment;

@dagger.Module(subcomponents = FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease.SelectWifiNetworkFragmentSubcomponent.class)
public abstract class FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key must be unique in the map. A second SelectWifiNetworkFragment entry breaks the graph
   * when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectWifiNetworkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectWifiNetworkFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SelectWifiNetworkFragmentSubcomponent extends AndroidInjector<SelectWifiNetworkFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectWifiNetworkFragment> {}
  }
}
