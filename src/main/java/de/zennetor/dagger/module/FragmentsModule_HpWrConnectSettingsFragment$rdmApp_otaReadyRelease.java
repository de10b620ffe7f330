/*
 * Wires HpWrConnectSettingsFragment into the dagger.android injection map through a dedicated
 * subcomponent whose factory is keyed by the fragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpWrConnectSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease.HpWrConnectSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Because the key is the class, two modules contributing HpWrConnectSettingsFragment would clash
   * as a duplicate map key and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(HpWrConnectSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpWrConnectSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpWrConnectSettingsFragmentSubcomponent extends AndroidInjector<HpWrConnectSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpWrConnectSettingsFragment> {}
  }
}
