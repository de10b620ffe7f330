/*
 * Registers SingleStepAutomationDL2Fragment with dagger.android. The module declares a
 * FragmentScope subcomponent that uses FragmentScopedModule and places that subcomponent's factory
 * into the injector-factory map, keyed by the fragment class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.SingleStepAutomationDL2Fragment;

@dagger.Module(subcomponents = FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease.SingleStepAutomationDL2FragmentSubcomponent.class)
public abstract class FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SingleStepAutomationDL2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleStepAutomationDL2FragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SingleStepAutomationDL2FragmentSubcomponent extends AndroidInjector<SingleStepAutomationDL2Fragment> {
    /**
     * The factory's create takes the fragment being injected and returns a fresh subcomponent for
     * it, so fragment-scoped objects are not shared between fragment instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SingleStepAutomationDL2Fragment> {}
  }
}
