/*
 * Declares the injection route for PairOnvifCameraAuthenticationDialogFragment: a subcomponent
 * with FragmentScopedModule installed is created for each dialog instance through a factory that
 * the module binds into the parent's class-keyed map of AndroidInjector factories.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.management.PairOnvifCameraAuthenticationDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraAuthenticationDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease {
  /**
   * The module is never instantiated, because all of its bindings are abstract.
   */
  private FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The dispatching injector finds this factory by the dialog's class, and a duplicate key for
   * that class in the same map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PairOnvifCameraAuthenticationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PairOnvifCameraAuthenticationDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface PairOnvifCameraAuthenticationDialogFragmentSubcomponent extends AndroidInjector<PairOnvifCameraAuthenticationDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PairOnvifCameraAuthenticationDialogFragment> {}
  }
}
