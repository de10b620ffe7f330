/*
 * Fills the dependency fields of a SingleStepAutomationDetailsFragment from six providers. The
 * first four values go through the BaseFragment injector's static setters for the inherited
 * fields. Then this class's own setters store an RdmStringsResourceProvider and a
 * SingleStepAutomationDataProvider on the fragment. The providers are asked again on every
 * injectMembers call.
 */
package de.zennetor.ui.devices.control.detailview.automations;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.SingleStepAutomationDataProvider;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for SingleStepAutomationDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleStepAutomationDetailsFragment_MembersInjector implements MembersInjector<SingleStepAutomationDetailsFragment> {
  // Stored without null checks. A null provider is only noticed when injectMembers calls get on
  // it.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  private final Provider<SingleStepAutomationDataProvider> automationDataProvider;

  public SingleStepAutomationDetailsFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<SingleStepAutomationDataProvider> automationDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.stringsResourceProvider = stringsResourceProvider;
    this.automationDataProvider = automationDataProvider;
  }

  // Static factory with the constructor's parameter order. It returns a new injector on each call.
  public static MembersInjector<SingleStepAutomationDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<SingleStepAutomationDataProvider> automationDataProvider) {
    return new SingleStepAutomationDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, stringsResourceProvider, automationDataProvider);
  }

  // Six get calls per fragment. The base-class fields are set before the fragment's own fields. A
  // provider that throws leaves the later fields unset.
  @Override
  public void injectMembers(SingleStepAutomationDetailsFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
    injectAutomationDataProvider(instance, automationDataProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and in this package's reach. A
  // null value is stored as it is.
  public static void injectStringsResourceProvider(SingleStepAutomationDetailsFragment instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    instance.stringsResourceProvider = stringsResourceProvider;
  }

  // Static, like the other setters, so an injector for a subclass can set this field without an
  // instance of this class.
  public static void injectAutomationDataProvider(SingleStepAutomationDetailsFragment instance,
      SingleStepAutomationDataProvider automationDataProvider) {
    instance.automationDataProvider = automationDataProvider;
  }
}
