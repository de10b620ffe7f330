/*
 * Fills the dependency fields of an AutomationOverviewFragment from seven providers supplied at
 * construction. injectMembers first sets the four fields that every BaseFragment shares, through
 * BaseFragment_MembersInjector. It then sets the fragment's own three fields through this class's
 * static setters, in the order eventGroupDisplayResProvider, automationFragmentsProvider,
 * stringsResourceProvider. Each injectMembers call draws one value per provider, and the injector
 * keeps no state apart from the providers, so it can be reused across fragment instances.
 */
package de.zennetor.ui.automations.list;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for AutomationOverviewFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationOverviewFragment_MembersInjector implements MembersInjector<AutomationOverviewFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Holds AutomationResProvider values even though the field is named
  // eventGroupDisplayResProvider; the value it yields goes into the fragment field of that same
  // name.
  private final Provider<AutomationResProvider> eventGroupDisplayResProvider;

  private final Provider<AutomationFragmentsProvider> automationFragmentsProvider;

  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  // Copies the seven providers into final fields and does not check for null; a null provider only
  // fails when injectMembers calls get() on it.
  public AutomationOverviewFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> eventGroupDisplayResProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.eventGroupDisplayResProvider = eventGroupDisplayResProvider;
    this.automationFragmentsProvider = automationFragmentsProvider;
    this.stringsResourceProvider = stringsResourceProvider;
  }

  // Returns a new injector on every call; it is the same as the constructor with the same
  // parameter order.
  public static MembersInjector<AutomationOverviewFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> eventGroupDisplayResProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider) {
    return new AutomationOverviewFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, eventGroupDisplayResProvider, automationFragmentsProvider, stringsResourceProvider);
  }

  // The order is fixed: inherited fields first, then the fragment's own fields. A get() that
  // throws stops the sequence, so the fields written before it stay set and the later ones are
  // left as they were. Whether a value is shared between fragments depends on the binding's scope.
  @Override
  public void injectMembers(AutomationOverviewFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectEventGroupDisplayResProvider(instance, eventGroupDisplayResProvider.get());
    injectAutomationFragmentsProvider(instance, automationFragmentsProvider.get());
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
  }

  // Each of the three static setters writes one field directly, so those fields must be visible
  // from this package, and any caller can use a setter on its own to set a single field.
  public static void injectEventGroupDisplayResProvider(AutomationOverviewFragment instance,
      AutomationResProvider eventGroupDisplayResProvider) {
    instance.eventGroupDisplayResProvider = eventGroupDisplayResProvider;
  }

  public static void injectAutomationFragmentsProvider(AutomationOverviewFragment instance,
      AutomationFragmentsProvider automationFragmentsProvider) {
    instance.automationFragmentsProvider = automationFragmentsProvider;
  }

  // Runs last in injectMembers, so stringsResourceProvider is the final field set on the fragment.
  public static void injectStringsResourceProvider(AutomationOverviewFragment instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    instance.stringsResourceProvider = stringsResourceProvider;
  }
}
