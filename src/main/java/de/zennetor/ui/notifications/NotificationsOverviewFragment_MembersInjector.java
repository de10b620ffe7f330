/*
 * Fills the injected fields of a NotificationsOverviewFragment that already exists. The five
 * providers are stored at construction and resolved only when injectMembers runs, so each
 * injection receives whatever instance a provider returns at that moment. The four fields declared
 * on the base fragment are set through the base fragment's own injector methods, and the one field
 * declared on this fragment is set last through the static method below.
 */
package de.zennetor.ui.notifications;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for NotificationsOverviewFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsOverviewFragment_MembersInjector implements MembersInjector<NotificationsOverviewFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<AutomationFragmentsProvider> automationFragmentsProvider;

  public NotificationsOverviewFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.automationFragmentsProvider = automationFragmentsProvider;
  }

  // Takes the same five providers as the constructor and returns a new injector each time; nothing
  // is shared between injectors.
  public static MembersInjector<NotificationsOverviewFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider) {
    return new NotificationsOverviewFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, automationFragmentsProvider);
  }

  @Override
  public void injectMembers(NotificationsOverviewFragment instance) {
    // Each get call happens here, once per injection, in the order the fields are listed; the base
    // fragment's fields are filled before this fragment's own.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectAutomationFragmentsProvider(instance, automationFragmentsProvider.get());
  }

  // Writes straight into the fragment's field, so that field has to stay reachable from this
  // package; being static, it needs no injector instance.
  public static void injectAutomationFragmentsProvider(NotificationsOverviewFragment instance,
      AutomationFragmentsProvider automationFragmentsProvider) {
    instance.automationFragmentsProvider = automationFragmentsProvider;
  }
}
