/*
 * Wires DimmerDetailsFragment into class-keyed injection. The map entry below returns the factory
 * of its own subcomponent; that factory's create call receives the fragment, and the resulting
 * inject call then supplies the fragment's dependencies.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.actuators.DimmerDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease.DimmerDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DimmerDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DimmerDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings from FragmentScopedModule to one subcomponent, so each
   * DimmerDetailsFragment instance gets its own copies.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DimmerDetailsFragmentSubcomponent extends AndroidInjector<DimmerDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DimmerDetailsFragment> {}
  }
}
