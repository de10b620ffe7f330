/*
 * Binds ExpertModeSettingsFragment to its injector. The class key maps to this subcomponent's
 * factory, which is handed the fragment instance, builds a scoped graph from FragmentScopedModule
 * and then injects the fragment's members.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.expertmode.ExpertModeSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease.ExpertModeSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * A second map entry with the ExpertModeSettingsFragment key anywhere in the same component
   * makes the build fail on the duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpertModeSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpertModeSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ExpertModeSettingsFragmentSubcomponent extends AndroidInjector<ExpertModeSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ExpertModeSettingsFragment> {}
  }
}
