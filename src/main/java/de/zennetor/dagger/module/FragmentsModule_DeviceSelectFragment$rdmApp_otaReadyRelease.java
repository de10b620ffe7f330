/*
 * Registers the injector for TargetSelectFragment: the fragment's class keys an entry in
 * dagger-android's factory map whose value is TargetSelectFragmentSubcomponent's factory, which
 * builds a new subcomponent with FragmentScopedModule per injection.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.target_select.presentation.TargetSelectFragment;

@dagger.Module(subcomponents = FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectFragmentSubcomponent.class)
public abstract class FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key is TargetSelectFragment's class, the type this subcomponent injects.
   */
  @Binds
  @IntoMap
  @ClassKey(TargetSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TargetSelectFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped instances are shared only within this subcomponent.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TargetSelectFragmentSubcomponent extends AndroidInjector<TargetSelectFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TargetSelectFragment> {}
  }
}
