/*
 * Connects TargetConfigurationFragment to dagger.android. A subcomponent in FragmentScope,
 * configured by FragmentScopedModule, injects it, and that subcomponent's factory is entered in
 * the class-keyed injector-factory map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment;

@dagger.Module(subcomponents = FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease.TargetConfigurationFragmentSubcomponent.class)
public abstract class FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry is keyed by TargetConfigurationFragment rather than by the scene name in the module.
   * Each key may appear only once in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(TargetConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetConfigurationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TargetConfigurationFragmentSubcomponent extends AndroidInjector<TargetConfigurationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TargetConfigurationFragment> {}
  }
}
