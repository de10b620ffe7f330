/*
 * Lets AutomationDL5ConfigOptionFragment be injected by giving it a child subcomponent and
 * registering that subcomponent's factory under the fragment's class in the parent's map of
 * AndroidInjector factories.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL5ConfigOptionFragment;

/**
 * Because the subcomponent is listed here, each component that installs this module becomes its
 * parent and shares its bindings with it.
 */
@dagger.Module(subcomponents = FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent.class)
public abstract class FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease() {}

  /**
   * The lookup uses the fragment's exact class, so only AutomationDL5ConfigOptionFragment selects
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL5ConfigOptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL5ConfigOptionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL5ConfigOptionFragmentSubcomponent extends AndroidInjector<AutomationDL5ConfigOptionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL5ConfigOptionFragment> {}
  }
}
