/*
 * Registers TargetSelectOverviewFragment for dagger.android member injection, whatever the
 * module's own name says. Its FragmentScope subcomponent uses FragmentScopedModule, and the
 * subcomponent's factory is bound into the injector-factory map under the fragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.target_select.presentation.TargetSelectOverviewFragment;

@dagger.Module(subcomponents = FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease() {}

  /**
   * Lookups go by the key class, TargetSelectOverviewFragment, not by this module's name. The key
   * must be unique across all contributing modules.
   */
  @Binds
  @IntoMap
  @ClassKey(TargetSelectOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetSelectOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TargetSelectOverviewFragmentSubcomponent extends AndroidInjector<TargetSelectOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TargetSelectOverviewFragment> {}
  }
}
