/*
 * Makes DashboardFragment injectable: DashboardFragmentSubcomponent's factory is stored in
 * dagger-android's injector map under the fragment's class, and each injection builds a new
 * subcomponent carrying FragmentScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.dashboard.DashboardFragment;

@dagger.Module(subcomponents = FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent.class)
public abstract class FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease {
  /**
   * Private constructor: the module is used for its annotations and its abstract binding and is
   * never instantiated.
   */
  private FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease() {}

  /**
   * The factory is widened to the map's AndroidInjector.Factory<?> value type.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
