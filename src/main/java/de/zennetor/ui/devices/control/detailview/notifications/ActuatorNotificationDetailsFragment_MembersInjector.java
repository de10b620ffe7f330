/*
 * Fills the dependency fields of an ActuatorNotificationDetailsFragment from eight providers,
 * level by level. injectMembers sets the four BaseFragment fields first. The app name and app
 * version follow through the DetailsFragment injector, and last come the fragment's own
 * NotificationResProvider and AutomationResProvider, set through this class's static setters. The
 * providers are kept from construction and queried again on each injection.
 */
package de.zennetor.ui.devices.control.detailview.notifications;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.notifications.NotificationResProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for ActuatorNotificationDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActuatorNotificationDetailsFragment_MembersInjector implements MembersInjector<ActuatorNotificationDetailsFragment> {
  // All eight providers are stored unchecked. A null provider causes a NullPointerException during
  // injectMembers, not here.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // The app name arrives through a Provider typed String, so the String binding chosen when this
  // injector was built decides its value.
  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<NotificationResProvider> notificationResProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  public ActuatorNotificationDetailsFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider,
      Provider<NotificationResProvider> notificationResProvider,
      Provider<AutomationResProvider> automationResProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.notificationResProvider = notificationResProvider;
    this.automationResProvider = automationResProvider;
  }

  // Returns a new injector built from the eight providers in the constructor's order.
  public static MembersInjector<ActuatorNotificationDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider,
      Provider<NotificationResProvider> notificationResProvider,
      Provider<AutomationResProvider> automationResProvider) {
    return new ActuatorNotificationDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, appNameProvider, appVersionProvider, notificationResProvider, automationResProvider);
  }

  // Eight get calls per fragment, one for each field, from the top of the hierarchy down. A
  // failure in any get call stops the method, so the fields after it stay unset.
  @Override
  public void injectMembers(ActuatorNotificationDetailsFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    DetailsFragment_MembersInjector.injectAppName(instance, appNameProvider.get());
    DetailsFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    injectNotificationResProvider(instance, notificationResProvider.get());
    injectAutomationResProvider(instance, automationResProvider.get());
  }

  // Direct assignment with no null check, so the field must stay accessible from this package.
  public static void injectNotificationResProvider(ActuatorNotificationDetailsFragment instance,
      NotificationResProvider notificationResProvider) {
    instance.notificationResProvider = notificationResProvider;
  }

  // Set after the notification resources. Neither value depends on the other here, so this order
  // only matters if the two providers have side effects.
  public static void injectAutomationResProvider(ActuatorNotificationDetailsFragment instance,
      AutomationResProvider automationResProvider) {
    instance.automationResProvider = automationResProvider;
  }
}
