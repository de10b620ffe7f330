/*
 * Registers the dagger-android injector for SingleStepAutomationNotificationDetailsFragment: the
 * fragment's class keys a map entry holding this module's subcomponent factory, so each injection
 * of that fragment creates a new SingleStepAutomationNotificationDetailsFragmentSubcomponent with
 * FragmentScopedModule's bindings in fragment scope.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.notifications.SingleStepAutomationNotificationDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationNotificationDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease {
  /**
   * Private constructor: the module's other members are only abstract and nested, so it needs no
   * instance.
   */
  private FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * IntoMap with ClassKey adds one entry, and a second entry under the same key would make the
   * Dagger graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleStepAutomationNotificationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleStepAutomationNotificationDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SingleStepAutomationNotificationDetailsFragmentSubcomponent extends AndroidInjector<SingleStepAutomationNotificationDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SingleStepAutomationNotificationDetailsFragment> {}
  }
}
