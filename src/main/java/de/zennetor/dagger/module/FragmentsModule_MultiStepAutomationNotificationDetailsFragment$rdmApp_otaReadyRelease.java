/*
 * Sets up injection for MultiStepAutomationNotificationDetailsFragment: the module declares a
 * subcomponent for the fragment, and that subcomponent's factory is put into the parent's
 * multibound map under the fragment's class, where the dispatching injector finds it when the
 * fragment requests injection.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.notifications.MultiStepAutomationNotificationDetailsFragment;

/**
 * Making the subcomponent a child of the installing component gives it access to that component's
 * bindings in addition to those of FragmentScopedModule.
 */
@dagger.Module(subcomponents = FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationNotificationDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key is the exact class, so a subclass of this fragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiStepAutomationNotificationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiStepAutomationNotificationDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface MultiStepAutomationNotificationDetailsFragmentSubcomponent extends AndroidInjector<MultiStepAutomationNotificationDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MultiStepAutomationNotificationDetailsFragment> {}
  }
}
