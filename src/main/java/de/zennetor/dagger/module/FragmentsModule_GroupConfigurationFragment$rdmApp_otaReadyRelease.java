/*
 * Connects GroupConfigurationFragment to class-keyed injection. When the fragment requests
 * injection, its runtime class selects the factory below, which creates a fragment-scoped
 * subcomponent with FragmentScopedModule installed for that instance and injects it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.groups.configuration.GroupConfigurationFragment;

@dagger.Module(subcomponents = FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease.GroupConfigurationFragmentSubcomponent.class)
public abstract class FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GroupConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupConfigurationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface GroupConfigurationFragmentSubcomponent extends AndroidInjector<GroupConfigurationFragment> {
    /**
     * Each create call returns a new subcomponent, so scoped bindings are not shared between two
     * GroupConfigurationFragment instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupConfigurationFragment> {}
  }
}
