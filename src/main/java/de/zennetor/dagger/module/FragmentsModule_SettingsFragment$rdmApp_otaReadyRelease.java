/*
 * Connects SettingsFragment to dagger.android. It declares a fragment-scoped subcomponent over
 * FragmentScopedModule and binds that subcomponent's factory into the injector-factory map under
 * SettingsFragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.SettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease.SettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Each class key may be contributed once. Duplicating SettingsFragment here makes the graph fail
   * when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
