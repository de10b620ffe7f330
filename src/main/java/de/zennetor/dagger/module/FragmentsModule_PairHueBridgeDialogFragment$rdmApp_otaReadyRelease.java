/*
 * Supplies injection for PairHueBridgeDeviceDialogFragment: a child subcomponent scoped to
 * @FragmentScope is declared for the dialog, and its factory is registered in the class-keyed map
 * that the dispatching injector consults.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.management.PairHueBridgeDeviceDialogFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease.PairHueBridgeDeviceDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key is the dialog's exact class, so the entry is selected only when the instance being
   * injected is of that class.
   */
  @Binds
  @IntoMap
  @ClassKey(PairHueBridgeDeviceDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PairHueBridgeDeviceDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface PairHueBridgeDeviceDialogFragmentSubcomponent extends AndroidInjector<PairHueBridgeDeviceDialogFragment> {
    /**
     * Each call to create builds a new subcomponent around the dialog instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PairHueBridgeDeviceDialogFragment> {}
  }
}
