/*
 * Registers a Dagger subcomponent that injects HpHolidyasSelectorFragment: the binding puts the
 * subcomponent's factory into a map of AndroidInjector factories keyed by the fragment class, so a
 * lookup by that class finds it. The subcomponent carries FragmentScope, so objects bound in that
 * scope are shared within one subcomponent instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.holidays.HpHolidyasSelectorFragment;

@Module(
    subcomponents = FragmentsModule_ProvideHpHolidyasSelectorFragment$app_otaReadyRelease.HpHolidyasSelectorFragmentSubcomponent.class
)
public abstract class FragmentsModule_ProvideHpHolidyasSelectorFragment$app_otaReadyRelease {
  /**
   * No instance is needed, since every binding in the module is abstract.
   */
  private FragmentsModule_ProvideHpHolidyasSelectorFragment$app_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpHolidyasSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpHolidyasSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface HpHolidyasSelectorFragmentSubcomponent extends AndroidInjector<HpHolidyasSelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HpHolidyasSelectorFragment> {}
  }
}
