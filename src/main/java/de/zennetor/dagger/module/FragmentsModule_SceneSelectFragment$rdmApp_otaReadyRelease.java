/*
 * Registers SelectGroupItemsFragment, the class actually keyed here, for dagger.android injection.
 * It declares a FragmentScope subcomponent over FragmentScopedModule and places the subcomponent's
 * factory into the injector-factory map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.groups.configuration.SelectGroupItemsFragment;

@dagger.Module(subcomponents = FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease.SelectGroupItemsFragmentSubcomponent.class)
public abstract class FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease() {}

  /**
   * The lookup key is SelectGroupItemsFragment. Keying another module on the same class causes a
   * duplicate-key failure when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGroupItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGroupItemsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SelectGroupItemsFragmentSubcomponent extends AndroidInjector<SelectGroupItemsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectGroupItemsFragment> {}
  }
}
