/*
 * Hooks EditAccountFragment into map-based injection. The class key selects this module's
 * subcomponent factory, which builds a fragment-scoped graph around each new fragment instance
 * before injecting it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.EditAccountFragment;

@dagger.Module(subcomponents = FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease.EditAccountFragmentSubcomponent.class)
public abstract class FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease {
  /**
   * The private constructor blocks instantiation; every binding here is abstract, so Dagger never
   * needs an instance of this module.
   */
  private FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EditAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAccountFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditAccountFragment> {}
  }
}
