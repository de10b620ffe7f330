/*
 * Binds HpInitPasswordDialogFragment to its injector. Its class is the key for this subcomponent's
 * factory in the multibound map, and each fragment instance gets a fresh fragment-scoped
 * subcomponent that injects it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease.HpInitPasswordDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpInitPasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpInitPasswordDialogFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings from FragmentScopedModule are cached inside each subcomponent, so two
   * instances of this dialog fragment receive separate copies of them.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpInitPasswordDialogFragmentSubcomponent extends AndroidInjector<HpInitPasswordDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpInitPasswordDialogFragment> {}
  }
}
