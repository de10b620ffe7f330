/*
 * Makes HpDisablePasswordDialogFragment injectable by class. The map entry below supplies its
 * subcomponent factory, which receives the fragment instance, builds a fragment-scoped
 * subcomponent and injects the instance from it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.hplogin.HpDisablePasswordDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease.HpDisablePasswordDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * Because the map value type is the wildcard Factory<?>, pairing this key with the matching
   * factory relies on the ClassKey and the parameter type agreeing.
   */
  @Binds
  @IntoMap
  @ClassKey(HpDisablePasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpDisablePasswordDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpDisablePasswordDialogFragmentSubcomponent extends AndroidInjector<HpDisablePasswordDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpDisablePasswordDialogFragment> {}
  }
}
