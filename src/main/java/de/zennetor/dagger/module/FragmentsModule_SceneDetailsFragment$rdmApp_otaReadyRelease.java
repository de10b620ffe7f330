/*
 * Makes SceneDetailsFragment injectable through dagger.android. It declares a subcomponent in
 * FragmentScope that is built with FragmentScopedModule, and it adds that subcomponent's factory
 * to the map of injector factories under the fragment's class key.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease.SceneDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * A class key may occur only once in that map, so a second module keyed on SceneDetailsFragment
   * makes the graph fail when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SceneDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SceneDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SceneDetailsFragmentSubcomponent extends AndroidInjector<SceneDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SceneDetailsFragment> {}
  }
}
