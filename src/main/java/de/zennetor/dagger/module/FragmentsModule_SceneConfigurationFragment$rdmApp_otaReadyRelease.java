/*
 * Declares how SceneConfigurationFragment is injected: a subcomponent with FragmentScopedModule
 * installed and scoped to @FragmentScope, whose factory is bound into the class-keyed map that the
 * dispatching injector consults.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.scenes.details.SceneConfigurationFragment;

@dagger.Module(subcomponents = FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent.class)
public abstract class FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease {
  /**
   * The module is not meant to be instantiated, since it holds only abstract bindings.
   */
  private FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease() {}

  /**
   * The lookup key is SceneConfigurationFragment's exact class, so a subclass of it would not
   * reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SceneConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SceneConfigurationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SceneConfigurationFragmentSubcomponent extends AndroidInjector<SceneConfigurationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SceneConfigurationFragment> {}
  }
}
