/*
 * Makes HpLoginSettingsFragment injectable by class. Its map entry returns the factory of a
 * dedicated subcomponent, whose create call wraps one fragment instance in a fragment-scoped graph
 * built from FragmentScopedModule and the parent component.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.hplogin.HpLoginSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease.HpLoginSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * A missing or duplicate entry for this key breaks injection: a duplicate fails the build, and a
   * missing one fails when the fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(HpLoginSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpLoginSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpLoginSettingsFragmentSubcomponent extends AndroidInjector<HpLoginSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpLoginSettingsFragment> {}
  }
}
