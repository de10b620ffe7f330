/*
 * Registers injection for AutomationDL4NotificationFragment: the module declares a subcomponent
 * scoped to @FragmentScope and binds its factory into the class-keyed map that the dispatching
 * injector reads when a fragment asks to be injected.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL4NotificationFragment;

@dagger.Module(subcomponents = FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent.class)
public abstract class FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease {
  /**
   * Only abstract bindings live in this module, so no instance is ever needed.
   */
  private FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease() {}

  /**
   * The concrete factory is exposed as AndroidInjector.Factory<?> under
   * AutomationDL4NotificationFragment.class, and a second entry with that key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL4NotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL4NotificationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL4NotificationFragmentSubcomponent extends AndroidInjector<AutomationDL4NotificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL4NotificationFragment> {}
  }
}
