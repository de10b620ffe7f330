/*
 * Registers how HpDeviceVisibilitySettingsFragment is injected. A map entry keyed by its class
 * returns the factory of a dedicated subcomponent, and that factory builds one fragment-scoped
 * graph per instance before the fragment's members are injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpDeviceVisibilitySettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease.HpDeviceVisibilitySettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpDeviceVisibilitySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpDeviceVisibilitySettingsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope on the subcomponent means any binding marked with the same scope in
   * FragmentScopedModule is created once per fragment and reused within it.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpDeviceVisibilitySettingsFragmentSubcomponent extends AndroidInjector<HpDeviceVisibilitySettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpDeviceVisibilitySettingsFragment> {}
  }
}
