/*
 * Sets the dependencies of a BaseAutomationDL2Fragment under Dagger's MembersInjector interface.
 * Seven providers are held from construction. injectMembers passes four values to
 * BaseFragment_MembersInjector for the BaseFragment fields, then writes stringsResourceProvider,
 * automationResProvider and hueLampDataProvider through three static helpers in this class. Of the
 * injectors in this package, this one takes the largest set, combining the strings, automation and
 * Hue lamp providers that the others use separately. Values are fetched from every provider on
 * each call and never kept in the injector.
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
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for BaseAutomationDL2Fragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAutomationDL2Fragment_MembersInjector implements MembersInjector<BaseAutomationDL2Fragment> {
  // This provider and the next three back the BaseFragment fields, set through
  // BaseFragment_MembersInjector.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // The last three providers each feed a field declared on BaseAutomationDL2Fragment.
  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  // Named automationResProvider here, while the fragments above use resProvider for the same
  // AutomationResProvider type. The field on the instance follows this name.
  private final Provider<AutomationResProvider> automationResProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  // Only stores the providers. Any null among them causes a NullPointerException later, when
  // injectMembers reaches its get().
  public BaseAutomationDL2Fragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.stringsResourceProvider = stringsResourceProvider;
    this.automationResProvider = automationResProvider;
    this.hueLampDataProvider = hueLampDataProvider;
  }

  // Static factory that takes the seven providers in constructor order and returns a new injector.
  public static MembersInjector<BaseAutomationDL2Fragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    return new BaseAutomationDL2Fragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, stringsResourceProvider, automationResProvider, hueLampDataProvider);
  }

  @Override
  public void injectMembers(BaseAutomationDL2Fragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
    injectAutomationResProvider(instance, automationResProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
  }

  // This is a direct field write, so stringsResourceProvider must be reachable from this package.
  // A null value is stored as is.
  public static void injectStringsResourceProvider(BaseAutomationDL2Fragment instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    instance.stringsResourceProvider = stringsResourceProvider;
  }

  // Assigns automationResProvider the same way, with no check on the value.
  public static void injectAutomationResProvider(BaseAutomationDL2Fragment instance,
      AutomationResProvider automationResProvider) {
    instance.automationResProvider = automationResProvider;
  }

  // Final helper, writing the HueLampDataProvider into its field directly. Like the others, it is
  // static and needs only the instance and the value.
  public static void injectHueLampDataProvider(BaseAutomationDL2Fragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }
}
