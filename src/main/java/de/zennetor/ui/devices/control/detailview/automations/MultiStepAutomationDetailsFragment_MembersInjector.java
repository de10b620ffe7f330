/*
 * Fills the dependency fields of a MultiStepAutomationDetailsFragment from nine providers.
 * injectMembers sets the four BaseFragment fields through that class's static setters. It then
 * sets five fields the fragment declares itself through this class's setters: the automation data,
 * fragments and resource providers, a HueLampDataProvider and a strings resource provider. Each
 * field takes exactly one get call per injection. Since the injector keeps only the providers, the
 * same instance can fill many fragments.
 */
package de.zennetor.ui.devices.control.detailview.automations;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.automations.MultiStepAutomationDataProvider;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for MultiStepAutomationDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiStepAutomationDetailsFragment_MembersInjector implements MembersInjector<MultiStepAutomationDetailsFragment> {
  // Like the other eight providers, this one is stored unchecked. A null provider fails with a
  // NullPointerException only during injectMembers.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<MultiStepAutomationDataProvider> automationDataProvider;

  private final Provider<AutomationFragmentsProvider> automationFragmentsProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  // Assigns the nine providers one-to-one to the fields. No provider is called yet, so building
  // the injector has no effect on the objects they supply.
  public MultiStepAutomationDetailsFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<MultiStepAutomationDataProvider> automationDataProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.automationDataProvider = automationDataProvider;
    this.automationFragmentsProvider = automationFragmentsProvider;
    this.automationResProvider = automationResProvider;
    this.hueLampDataProvider = hueLampDataProvider;
    this.stringsResourceProvider = stringsResourceProvider;
  }

  // Returns a new injector from the nine providers, taken in the constructor's order.
  public static MembersInjector<MultiStepAutomationDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<MultiStepAutomationDataProvider> automationDataProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider) {
    return new MultiStepAutomationDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, automationDataProvider, automationFragmentsProvider, automationResProvider, hueLampDataProvider, stringsResourceProvider);
  }

  // Nine get calls in field order. The inherited BaseFragment fields come first, then the five
  // fields of this fragment. If a get call throws partway through, the fragment is left with only
  // the fields set before that call.
  @Override
  public void injectMembers(MultiStepAutomationDetailsFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectAutomationDataProvider(instance, automationDataProvider.get());
    injectAutomationFragmentsProvider(instance, automationFragmentsProvider.get());
    injectAutomationResProvider(instance, automationResProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
  }

  // Each static setter below writes one field directly and checks nothing. A null argument is
  // stored as it is, and every target field must stay visible to this package.
  public static void injectAutomationDataProvider(MultiStepAutomationDetailsFragment instance,
      MultiStepAutomationDataProvider automationDataProvider) {
    instance.automationDataProvider = automationDataProvider;
  }

  public static void injectAutomationFragmentsProvider(MultiStepAutomationDetailsFragment instance,
      AutomationFragmentsProvider automationFragmentsProvider) {
    instance.automationFragmentsProvider = automationFragmentsProvider;
  }

  public static void injectAutomationResProvider(MultiStepAutomationDetailsFragment instance,
      AutomationResProvider automationResProvider) {
    instance.automationResProvider = automationResProvider;
  }

  // Same pattern as the HueLampDetailsFragment injector, which also sets a field of this name, but
  // it writes to this fragment's own field.
  public static void injectHueLampDataProvider(MultiStepAutomationDetailsFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }

  // Last field to be set in injectMembers. Code in the fragment that reads it cannot rely on it
  // until the whole injection has finished.
  public static void injectStringsResourceProvider(MultiStepAutomationDetailsFragment instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    instance.stringsResourceProvider = stringsResourceProvider;
  }
}
