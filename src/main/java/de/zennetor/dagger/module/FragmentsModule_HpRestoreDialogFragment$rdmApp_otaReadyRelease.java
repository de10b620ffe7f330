/*
 * Gives HpRestoreDialogFragment its own fragment-scoped subcomponent and adds that subcomponent's
 * factory to the parent's class-keyed injector map, so injecting the dialog looks up this factory,
 * builds the subcomponent around the instance and fills its fields.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpRestoreDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease.HpRestoreDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease {
  /**
   * Only abstract bindings live here, so the module is never instantiated.
   */
  private FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry is keyed by HpRestoreDialogFragment's own class, so the lookup finds it for that
   * class only.
   */
  @Binds
  @IntoMap
  @ClassKey(HpRestoreDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpRestoreDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpRestoreDialogFragmentSubcomponent extends AndroidInjector<HpRestoreDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpRestoreDialogFragment> {}
  }
}
