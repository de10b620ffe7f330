/*
 * Registers ScenesFragment with dagger.android. A FragmentScope subcomponent using
 * FragmentScopedModule injects it, and the subcomponent's factory goes into the map of injector
 * factories keyed by class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.scenes.list.ScenesFragment;

@dagger.Module(subcomponents = FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease.ScenesFragmentSubcomponent.class)
public abstract class FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease() {}

  /**
   * A duplicate ScenesFragment key from any other module makes the graph fail when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ScenesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScenesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ScenesFragmentSubcomponent extends AndroidInjector<ScenesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScenesFragment> {}
  }
}
