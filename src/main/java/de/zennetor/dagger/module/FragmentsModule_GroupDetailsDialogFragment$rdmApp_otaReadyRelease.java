/*
 * Registers the injector for GroupDetailsFragment, the class used as the map key here. The entry
 * points to the factory of a fragment-scoped subcomponent that builds one graph per fragment
 * instance and injects it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease.GroupDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The lookup is by exact runtime class, so only GroupDetailsFragment instances reach this
   * factory; subclasses do not.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface GroupDetailsFragmentSubcomponent extends AndroidInjector<GroupDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupDetailsFragment> {}
  }
}
