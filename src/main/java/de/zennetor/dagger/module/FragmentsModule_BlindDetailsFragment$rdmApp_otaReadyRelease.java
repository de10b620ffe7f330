/*
 * Hooks BlindDetailsFragment into dagger-android: a map entry keyed by its class holds this
 * module's subcomponent factory, and each injection builds a new fragment-scoped subcomponent with
 * FragmentScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.actuators.BlindDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Abstract binding only: the module needs no instance, and Dagger implements the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BlindDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlindDetailsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are kept once per injected fragment.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface BlindDetailsFragmentSubcomponent extends AndroidInjector<BlindDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BlindDetailsFragment> {}
  }
}
