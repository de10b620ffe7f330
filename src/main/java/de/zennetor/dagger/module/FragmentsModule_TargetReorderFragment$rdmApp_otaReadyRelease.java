/*
 * Registers TargetReorderFragment for member injection. The module declares a FragmentScope
 * subcomponent over FragmentScopedModule and contributes the subcomponent's factory to the map of
 * injector factories, keyed by TargetReorderFragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.target_select.presentation.TargetReorderFragment;

@dagger.Module(subcomponents = FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease.TargetReorderFragmentSubcomponent.class)
public abstract class FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease() {}

  /**
   * Map keys are unique, so only this module may key TargetReorderFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TargetReorderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetReorderFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TargetReorderFragmentSubcomponent extends AndroidInjector<TargetReorderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TargetReorderFragment> {}
  }
}
