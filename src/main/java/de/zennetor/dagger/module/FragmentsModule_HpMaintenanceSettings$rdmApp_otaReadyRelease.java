/*
 * Registers the injector for HpMaintenanceSettingsFragment, the class used as the map key here.
 * The value is this subcomponent's factory, which builds a fragment-scoped subcomponent per
 * instance and injects the fragment's members from it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpMaintenanceSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease.HpMaintenanceSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease {
  private FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpMaintenanceSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpMaintenanceSettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent component's bindings and adds FragmentScopedModule, whose
   * fragment-scoped bindings are created once per subcomponent.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpMaintenanceSettingsFragmentSubcomponent extends AndroidInjector<HpMaintenanceSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpMaintenanceSettingsFragment> {}
  }
}
