/*
 * Makes PairOnvifCameraDeviceDialogFragment injectable by declaring a subcomponent for it and
 * binding that subcomponent's factory, under the dialog's class, into the map used by the
 * dispatching injector.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.management.PairOnvifCameraDeviceDialogFragment;

/**
 * The subcomponent is attached as a child, so it can draw on the bindings of whichever component
 * installs this module.
 */
@dagger.Module(subcomponents = FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraDeviceDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry is keyed by PairOnvifCameraDeviceDialogFragment.class, and a lookup with any other
   * class, including a subclass, does not find it.
   */
  @Binds
  @IntoMap
  @ClassKey(PairOnvifCameraDeviceDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PairOnvifCameraDeviceDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface PairOnvifCameraDeviceDialogFragmentSubcomponent extends AndroidInjector<PairOnvifCameraDeviceDialogFragment> {
    /**
     * create takes the dialog instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PairOnvifCameraDeviceDialogFragment> {}
  }
}
