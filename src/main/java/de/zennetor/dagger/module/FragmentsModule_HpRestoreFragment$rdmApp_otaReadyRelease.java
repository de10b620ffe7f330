/*
 * Declares the injection path for HpRestoreFragment: a subcomponent bound to one fragment instance
 * and scoped to @FragmentScope, reached through a factory that is registered in a multibound map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpRestoreFragment;

@dagger.Module(subcomponents = FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease.HpRestoreFragmentSubcomponent.class)
public abstract class FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease() {}

  /**
   * Contributes the factory for HpRestoreFragment to the class-keyed map of injector factories,
   * and the dispatching injector reads from that map.
   */
  @Binds
  @IntoMap
  @ClassKey(HpRestoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpRestoreFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpRestoreFragmentSubcomponent extends AndroidInjector<HpRestoreFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpRestoreFragment> {}
  }
}
