/*
 * Makes HpHolidaysSettingsFragment injectable through the class-keyed injector map. The entry
 * returns this subcomponent's factory, whose create call builds a fragment-scoped graph for one
 * instance and whose inject call fills that instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease.HpHolidaysSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Removing this entry leaves no factory for the class, and injecting the fragment then fails at
   * runtime rather than at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(HpHolidaysSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpHolidaysSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpHolidaysSettingsFragmentSubcomponent extends AndroidInjector<HpHolidaysSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpHolidaysSettingsFragment> {}
  }
}
