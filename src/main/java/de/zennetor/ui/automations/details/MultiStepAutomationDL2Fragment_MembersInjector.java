/*
 * Fills the dependency fields of a MultiStepAutomationDL2Fragment from eight javax.inject
 * providers that are held from construction onward. A caller gets an injector from create or the
 * constructor, then calls injectMembers for each fragment instance. Each call takes one value from
 * every provider and writes it into the fragment. The BaseFragment fields are set first, then the
 * BaseAutomationDL2Fragment fields, and the fragment's own automationDataProvider field last.
 * Nothing is kept between calls except the providers.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.automations.MultiStepAutomationDataProvider;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for MultiStepAutomationDL2Fragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiStepAutomationDL2Fragment_MembersInjector implements MembersInjector<MultiStepAutomationDL2Fragment> {
  // The providers never change after construction and only injectMembers reads them, with one
  // get() per provider per call.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  private final Provider<MultiStepAutomationDataProvider> automationDataProvider;

  // Stores the providers exactly as passed and does not check for null, so a null provider only
  // fails later, as a NullPointerException at its get() inside injectMembers.
  public MultiStepAutomationDL2Fragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<MultiStepAutomationDataProvider> automationDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.stringsResourceProvider = stringsResourceProvider;
    this.automationResProvider = automationResProvider;
    this.hueLampDataProvider = hueLampDataProvider;
    this.automationDataProvider = automationDataProvider;
  }

  // Builds a new injector on every call and caches nothing; it does the same as the constructor,
  // with the same argument order.
  public static MembersInjector<MultiStepAutomationDL2Fragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<MultiStepAutomationDataProvider> automationDataProvider) {
    return new MultiStepAutomationDL2Fragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, stringsResourceProvider, automationResProvider, hueLampDataProvider, automationDataProvider);
  }

  // If a get() throws, the fields written before it stay set and the rest keep their old values,
  // so injection can stop partway. Whether get() returns a new object or a shared one depends on
  // how the binding is scoped, not on this class.
  @Override
  public void injectMembers(MultiStepAutomationDL2Fragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseAutomationDL2Fragment_MembersInjector.injectStringsResourceProvider(instance, stringsResourceProvider.get());
    BaseAutomationDL2Fragment_MembersInjector.injectAutomationResProvider(instance, automationResProvider.get());
    BaseAutomationDL2Fragment_MembersInjector.injectHueLampDataProvider(instance, hueLampDataProvider.get());
    // Runs after all inherited fields are set, so the subclass field is always written last.
    injectAutomationDataProvider(instance, automationDataProvider.get());
  }

  // Writes the field directly, so the fragment's automationDataProvider must be visible from this
  // package. Because the method is public and static, any caller can set just this one field
  // without a whole injectMembers pass.
  public static void injectAutomationDataProvider(MultiStepAutomationDL2Fragment instance,
      MultiStepAutomationDataProvider automationDataProvider) {
    instance.automationDataProvider = automationDataProvider;
  }
}
