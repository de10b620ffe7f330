/*
 * Makes HpTimeZoneSelectSettingsFragment injectable: the module declares a dedicated subcomponent
 * for it and binds that subcomponent's factory into the parent's map, keyed by the fragment class,
 * which the dispatching injector looks up at injection time.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.timelocation.HpTimeZoneSelectSettingsFragment;

/**
 * Listing the subcomponent here gives it the installing component as its parent, along with that
 * component's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease.HpTimeZoneSelectSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The map key is the exact class, and a second contribution for HpTimeZoneSelectSettingsFragment
   * would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(HpTimeZoneSelectSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpTimeZoneSelectSettingsFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects from FragmentScopedModule live as long as this subcomponent, which is created
   * anew for each injected fragment.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpTimeZoneSelectSettingsFragmentSubcomponent extends AndroidInjector<HpTimeZoneSelectSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpTimeZoneSelectSettingsFragment> {}
  }
}
