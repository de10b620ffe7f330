/*
 * Registers a fragment-scoped subcomponent for NewsFragment and binds its factory into the
 * class-keyed map that the dispatching injector searches when a fragment asks to be injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.news.NewsFragment;

@dagger.Module(subcomponents = FragmentsModule_NewsFragment$rdmApp_otaReadyRelease.NewsFragmentSubcomponent.class)
public abstract class FragmentsModule_NewsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_NewsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry is found only for NewsFragment itself, and a repeated key in the same map fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsFragment> {}
  }
}
