/*
 * Registers HpFirmwareUpdateDialogFragment's injector. The map entry keyed by its class holds this
 * subcomponent's factory, which wraps each fragment instance in a new fragment-scoped subcomponent
 * and injects it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.maintenance.HpFirmwareUpdateDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease.HpFirmwareUpdateDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpFirmwareUpdateDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpFirmwareUpdateDialogFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent exists per fragment instance, so scoped objects from FragmentScopedModule
   * live as long as that subcomponent and are not shared with other fragments.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpFirmwareUpdateDialogFragmentSubcomponent extends AndroidInjector<HpFirmwareUpdateDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpFirmwareUpdateDialogFragment> {}
  }
}
