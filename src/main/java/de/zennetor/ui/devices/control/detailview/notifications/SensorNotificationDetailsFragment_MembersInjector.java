/*
 * Fills the injectable fields of a SensorNotificationDetailsFragment from eight providers that the
 * constructor stores. On each injectMembers call, every provider is asked for a value and the
 * value goes to a setter. The four BaseFragment fields go through BaseFragment_MembersInjector,
 * the app name and version through DetailsFragment_MembersInjector, and the two resource providers
 * through this class's own static setters. Base-class fields are set first, so the calls follow
 * the class hierarchy from the top down.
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
 * Dagger members injector for SensorNotificationDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SensorNotificationDetailsFragment_MembersInjector implements MembersInjector<SensorNotificationDetailsFragment> {
  // The fields hold providers, not values, so get() runs again on every injectMembers call.
  // Whether that returns a new object or a shared one is decided by each provider's binding.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Typed only as String, so this provider's binding alone decides which string reaches the
  // fragment.
  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  private final Provider<NotificationResProvider> notificationResProvider;

  public SensorNotificationDetailsFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<AutomationResProvider> automationResProvider,
      Provider<NotificationResProvider> notificationResProvider) {
    // The constructor only stores the providers and checks none of them. A null provider fails
    // with NullPointerException only later, when injectMembers calls get() on it.
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.automationResProvider = automationResProvider;
    this.notificationResProvider = notificationResProvider;
  }

  // Forwards all eight providers unchanged to the constructor, in the same order.
  public static MembersInjector<SensorNotificationDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<AutomationResProvider> automationResProvider,
      Provider<NotificationResProvider> notificationResProvider) {
    return new SensorNotificationDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, appNameProvider, appVersionProvider, automationResProvider, notificationResProvider);
  }

  @Override
  public void injectMembers(SensorNotificationDetailsFragment instance) {
    // The setters run in this order. If a provider's get() throws partway through, the fields set
    // before it keep their values and the later ones stay unassigned.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // These two fields are declared for DetailsFragment, so their setters live on that class's
    // injector rather than here.
    DetailsFragment_MembersInjector.injectAppName(instance, appNameProvider.get());
    DetailsFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    injectAutomationResProvider(instance, automationResProvider.get());
    injectNotificationResProvider(instance, notificationResProvider.get());
  }

  public static void injectAutomationResProvider(SensorNotificationDetailsFragment instance,
      AutomationResProvider automationResProvider) {
    // The field is written directly, so the fragment must declare it non-private for this
    // same-package class to reach it. The method is public and static, so any other code can set
    // the field without an injector instance.
    instance.automationResProvider = automationResProvider;
  }

  public static void injectNotificationResProvider(SensorNotificationDetailsFragment instance,
      NotificationResProvider notificationResProvider) {
    // Plain assignment with no null check; a null value from the provider is stored as is.
    instance.notificationResProvider = notificationResProvider;
  }
}
