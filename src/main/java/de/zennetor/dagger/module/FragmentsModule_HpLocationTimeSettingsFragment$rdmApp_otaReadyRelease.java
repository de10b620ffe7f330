/*
 * Registers HpLocationTimeSettingsFragment for member injection. Its class keys a map entry
 * holding this subcomponent's factory, and each fragment instance passed to it gets its own
 * fragment-scoped subcomponent, which then supplies the fragment's injected fields and methods.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease.HpLocationTimeSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The ClassKey must be the exact fragment class, because the lookup uses the instance's runtime
   * class and ignores supertypes.
   */
  @Binds
  @IntoMap
  @ClassKey(HpLocationTimeSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpLocationTimeSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpLocationTimeSettingsFragmentSubcomponent extends AndroidInjector<HpLocationTimeSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpLocationTimeSettingsFragment> {}
  }
}
