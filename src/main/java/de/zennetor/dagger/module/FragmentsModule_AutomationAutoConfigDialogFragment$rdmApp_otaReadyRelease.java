/*
 * Hooks AutomationAutoConfigDialogFragment into dagger-android: its class keys an entry in the
 * injector-factory map whose value is this module's subcomponent factory, and every injection of
 * the dialog fragment creates a new fragment-scoped subcomponent using FragmentScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationAutoConfigDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease {
  /**
   * Never instantiated, since everything the module contributes is abstract or nested.
   */
  private FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The map's values must be AndroidInjector.Factory<?>, hence the widening from the
   * subcomponent's own Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationAutoConfigDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationAutoConfigDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationAutoConfigDialogFragmentSubcomponent extends AndroidInjector<AutomationAutoConfigDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationAutoConfigDialogFragment> {}
  }
}
