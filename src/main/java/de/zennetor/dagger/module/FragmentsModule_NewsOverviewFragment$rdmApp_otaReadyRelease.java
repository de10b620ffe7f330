/*
 * Declares how NewsOverviewFragment receives its dependencies: a subcomponent of its own, created
 * through a factory registered under the fragment's class in the map of AndroidInjector factories.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.news.NewsOverviewFragment;

@dagger.Module(subcomponents = FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease.NewsOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * instantiated.
   */
  private FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease() {}

  /**
   * The dispatching injector uses NewsOverviewFragment's class to find this factory and then calls
   * create with the fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface NewsOverviewFragmentSubcomponent extends AndroidInjector<NewsOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsOverviewFragment> {}
  }
}
