/*
 * Adds HpChangePasswordDialogFragment to the class-keyed injector map. The value is the factory of
 * its own subcomponent, and injection creates that subcomponent around the fragment instance
 * before setting the fragment's injected fields and methods.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.hplogin.HpChangePasswordDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease.HpChangePasswordDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The parameter is not called here; Dagger uses only its type to decide which factory
   * implementation fills the map slot.
   */
  @Binds
  @IntoMap
  @ClassKey(HpChangePasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpChangePasswordDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpChangePasswordDialogFragmentSubcomponent extends AndroidInjector<HpChangePasswordDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpChangePasswordDialogFragment> {}
  }
}
