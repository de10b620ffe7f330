/*
 * Provides the injector for DoorDetailsFragment by putting its subcomponent factory into the
 * multibound map under the fragment class. A dispatching injector can then create a scoped
 * subcomponent when the fragment asks to be injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.actuators.DoorDetailsFragment;

/**
 * Listing the subcomponent here is what lets the including component build it and supply its
 * Factory.
 */
@dagger.Module(subcomponents = FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease.DoorDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DoorDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoorDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DoorDetailsFragmentSubcomponent extends AndroidInjector<DoorDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DoorDetailsFragment> {}
  }
}
