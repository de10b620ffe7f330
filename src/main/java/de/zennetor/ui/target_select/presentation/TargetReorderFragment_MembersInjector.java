/*
 * Fills a TargetReorderFragment from six providers. injectMembers resolves each provider once per
 * call and hands the first four values to static methods of BaseFragment_MembersInjector. It then
 * writes an AutomationResProvider and a HueLampDataProvider into the fragment through the two
 * static setters below. create and the constructor only keep the providers, so nothing is resolved
 * before injectMembers runs.
 */
package de.zennetor.ui.target_select.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationResProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for TargetReorderFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TargetReorderFragment_MembersInjector implements MembersInjector<TargetReorderFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Like hueLampDataProvider below, this field is a Provider. Its get() returns the object stored
  // in the fragment field of the same name.
  private final Provider<AutomationResProvider> automationResProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  // Assigns the six providers and nothing else.
  public TargetReorderFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.automationResProvider = automationResProvider;
    this.hueLampDataProvider = hueLampDataProvider;
  }

  public static MembersInjector<TargetReorderFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    return new TargetReorderFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, automationResProvider, hueLampDataProvider);
  }

  @Override
  public void injectMembers(TargetReorderFragment instance) {
    // The four BaseFragment_MembersInjector calls come first and the two fragment fields last. If
    // a provider throws, the injections already done stay in place and the remaining fields keep
    // their previous values.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // Calling injectMembers again on the same fragment overwrites both fields with what the
    // providers return at that time.
    injectAutomationResProvider(instance, automationResProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
  }

  // Assigns the field directly with no null check, so the fragment field must be reachable from
  // this package.
  public static void injectAutomationResProvider(TargetReorderFragment instance,
      AutomationResProvider automationResProvider) {
    instance.automationResProvider = automationResProvider;
  }

  // Uses the same direct assignment as injectAutomationResProvider, here for the lamp data field.
  // A null argument is stored unchanged.
  public static void injectHueLampDataProvider(TargetReorderFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }
}
