/*
 * Wires HpHolidaysSelectorFragment into dagger.android injection: the module declares a
 * subcomponent for it with FragmentScopedModule installed, and binds the subcomponent's factory
 * into the class-keyed map of injector factories.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.holidays.HpHolidaysSelectorFragment;

@dagger.Module(subcomponents = FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease.HpHolidaysSelectorFragmentSubcomponent.class)
public abstract class FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease() {}

  /**
   * The dispatching injector selects this factory only when the class of the fragment being
   * injected is exactly HpHolidaysSelectorFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(HpHolidaysSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpHolidaysSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpHolidaysSelectorFragmentSubcomponent extends AndroidInjector<HpHolidaysSelectorFragment> {
    /**
     * The factory receives the fragment instance that the new subcomponent will inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpHolidaysSelectorFragment> {}
  }
}
