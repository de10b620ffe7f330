/*
 * Supplies the injector for HpEnablePasswordDialogFragment through the class-keyed factory map.
 * Its subcomponent is created once per fragment instance, with FragmentScopedModule installed and
 * FragmentScope applied, and is then used to inject that instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.hplogin.HpEnablePasswordDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease.HpEnablePasswordDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease {
  /**
   * The module is never instantiated: the private constructor blocks it, and its only member is
   * abstract, which Dagger implements itself.
   */
  private FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpEnablePasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpEnablePasswordDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpEnablePasswordDialogFragmentSubcomponent extends AndroidInjector<HpEnablePasswordDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpEnablePasswordDialogFragment> {}
  }
}
