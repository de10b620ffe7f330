/*
 * Enables injection of SingleStepAutomationDetailsFragment: the module adds an entry keyed by that
 * class to the injector-factory map, and the entry's value is this subcomponent's factory, which
 * creates a new subcomponent with FragmentScopedModule for each fragment injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key names the fragment class that injection looks up; the value is the subcomponent
   * factory, widened to the map's type.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleStepAutomationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleStepAutomationDetailsFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects from FragmentScopedModule are shared only within one injected fragment.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SingleStepAutomationDetailsFragmentSubcomponent extends AndroidInjector<SingleStepAutomationDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SingleStepAutomationDetailsFragment> {}
  }
}
