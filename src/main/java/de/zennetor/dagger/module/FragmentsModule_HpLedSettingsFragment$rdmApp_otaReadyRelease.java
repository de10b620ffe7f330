/*
 * Provides HpLedSettingsFragment's dependencies through class-keyed injection. The map entry below
 * yields the factory of a subcomponent that is built per fragment instance and carries
 * FragmentScopedModule under FragmentScope.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpLedSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease.HpLedSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpLedSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpLedSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpLedSettingsFragmentSubcomponent extends AndroidInjector<HpLedSettingsFragment> {
    /**
     * The Factory adds no methods of its own; its create method comes from AndroidInjector.Factory
     * and binds the given fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpLedSettingsFragment> {}
  }
}
