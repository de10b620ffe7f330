/*
 * Provides the dagger.android injector for AutomationDL5ThresholdsFragment: a fragment-scoped
 * subcomponent is declared for it, and its factory is placed into the multibound map under the
 * fragment's class so that injection can find and build it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL5ThresholdsFragment;

@dagger.Module(subcomponents = FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent.class)
public abstract class FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease {
  /**
   * The constructor is private because the module contains only abstract declarations.
   */
  private FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry is keyed by AutomationDL5ThresholdsFragment.class, and a duplicate of that key in
   * the same map is rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL5ThresholdsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL5ThresholdsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL5ThresholdsFragmentSubcomponent extends AndroidInjector<AutomationDL5ThresholdsFragment> {
    /**
     * create wraps a single fragment instance in a new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL5ThresholdsFragment> {}
  }
}
