/*
 * Does the same injection job for SingleStepAutomationNotificationDetailsFragment, but with nine
 * providers. It adds an AutomationFragmentsProvider to the fields that the sensor notification
 * fragment gets. injectMembers calls get() on each provider in turn. BaseFragment's four fields
 * are set first through its injector, then DetailsFragment's app name and version, and finally the
 * three fields this fragment declares through the static setters below. The constructor only
 * stores providers; nothing is resolved until injectMembers runs.
 */
package de.zennetor.ui.devices.control.detailview.notifications;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.notifications.NotificationResProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for SingleStepAutomationNotificationDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleStepAutomationNotificationDetailsFragment_MembersInjector implements MembersInjector<SingleStepAutomationNotificationDetailsFragment> {
  // Like every provider field here, it is final and set once in the constructor. The provider
  // itself is reused for every fragment this injector fills.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // A bare String provider, so the value comes from whatever binding supplies it. It is passed
  // through unchanged to DetailsFragment's setter.
  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  // Holds the one dependency that the sensor notification injector lacks. It sits between the
  // automation and notification resource providers in the constructor, in create and in
  // injectMembers.
  private final Provider<AutomationFragmentsProvider> automationFragmentsProvider;

  private final Provider<NotificationResProvider> notificationResProvider;

  public SingleStepAutomationNotificationDetailsFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<AutomationResProvider> automationResProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider,
      Provider<NotificationResProvider> notificationResProvider) {
    // Stored as given with no null check. A null argument surfaces as a NullPointerException on
    // the first injectMembers call.
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.automationResProvider = automationResProvider;
    this.automationFragmentsProvider = automationFragmentsProvider;
    this.notificationResProvider = notificationResProvider;
  }

  // Static factory that passes the nine providers positionally to the constructor. The argument
  // order therefore has to match the constructor's parameter order exactly.
  public static MembersInjector<SingleStepAutomationNotificationDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<AutomationResProvider> automationResProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider,
      Provider<NotificationResProvider> notificationResProvider) {
    return new SingleStepAutomationNotificationDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, appNameProvider, appVersionProvider, automationResProvider, automationFragmentsProvider, notificationResProvider);
  }

  @Override
  public void injectMembers(SingleStepAutomationNotificationDetailsFragment instance) {
    // Each line resolves one provider and assigns the result immediately. An exception from any
    // get() stops the sequence and leaves the remaining fields unassigned.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // These two values belong to DetailsFragment, so they are handed to that class's injector.
    DetailsFragment_MembersInjector.injectAppName(instance, appNameProvider.get());
    DetailsFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    injectAutomationResProvider(instance, automationResProvider.get());
    // The fragment's own three fields are set last, after every inherited field is in place.
    injectAutomationFragmentsProvider(instance, automationFragmentsProvider.get());
    injectNotificationResProvider(instance, notificationResProvider.get());
  }

  public static void injectAutomationResProvider(
      SingleStepAutomationNotificationDetailsFragment instance,
      AutomationResProvider automationResProvider) {
    // Direct field write, which requires a non-private field on the fragment. Being public and
    // static, it can also be called from outside this class.
    instance.automationResProvider = automationResProvider;
  }

  public static void injectAutomationFragmentsProvider(
      SingleStepAutomationNotificationDetailsFragment instance,
      AutomationFragmentsProvider automationFragmentsProvider) {
    // Assigns the value exactly as the provider returned it, with no check or copy.
    instance.automationFragmentsProvider = automationFragmentsProvider;
  }

  public static void injectNotificationResProvider(
      SingleStepAutomationNotificationDetailsFragment instance,
      NotificationResProvider notificationResProvider) {
    // Same pattern as the other setters: the last injected field, written straight into the
    // instance.
    instance.notificationResProvider = notificationResProvider;
  }
}
