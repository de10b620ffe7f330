/*
 * Gives SceneOverviewFragment its own fragment-scoped subcomponent built from
 * FragmentScopedModule. The factory that creates the subcomponent is put into the class-keyed
 * injector-factory map, where injection of that fragment finds it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.scenes.list.SceneOverviewFragment;

@dagger.Module(subcomponents = FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease.SceneOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease() {}

  /**
   * Binds rather than provides: Dagger supplies the factory instance, and this entry only exposes
   * it under the map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SceneOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SceneOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SceneOverviewFragmentSubcomponent extends AndroidInjector<SceneOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SceneOverviewFragment> {}
  }
}
