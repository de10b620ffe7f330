/*
 * Lets ManageAccountFragment be injected through the dispatching injector by registering a factory
 * for its own fragment-scoped subcomponent under the fragment's class key.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.ManageAccountFragment;

@dagger.Module(subcomponents = FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease.ManageAccountFragmentSubcomponent.class)
public abstract class FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry widens the concrete factory type to AndroidInjector.Factory<?> so that it fits the
   * shared map.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageAccountFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ManageAccountFragmentSubcomponent extends AndroidInjector<ManageAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManageAccountFragment> {}
  }
}
