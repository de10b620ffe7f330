/*
 * Wires HpDeviceInformationSettingsFragment into map-based Android injection. Its class is the key
 * and the value is this subcomponent's factory; each fragment instance gets its own
 * fragment-scoped subcomponent, which injects it from FragmentScopedModule and the parent graph.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpDeviceInformationSettingsFragment;

/**
 * The subcomponents attribute lets the including component create this subcomponent; without it,
 * the Factory binding below could not be satisfied.
 */
@dagger.Module(subcomponents = FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease.HpDeviceInformationSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpDeviceInformationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpDeviceInformationSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpDeviceInformationSettingsFragmentSubcomponent extends AndroidInjector<HpDeviceInformationSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpDeviceInformationSettingsFragment> {}
  }
}
