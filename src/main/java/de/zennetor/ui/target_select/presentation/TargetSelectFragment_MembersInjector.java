/*
 * Fills a TargetSelectFragment from six providers. injectMembers resolves each one once per call
 * and routes the first four values through static methods of BaseFragment_MembersInjector. It then
 * sets the fragment's automationResProvider and hueDataProvider fields through the static setters.
 * The setters only assign the given value, so they can be called without an injector instance.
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
 * Dagger members injector for TargetSelectFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TargetSelectFragment_MembersInjector implements MembersInjector<TargetSelectFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  // This provider's value lands in the fragment field hueDataProvider. That differs from the
  // reorder and configuration injectors, which write a field named hueLampDataProvider.
  private final Provider<HueLampDataProvider> hueDataProvider;

  // Keeps the six providers unresolved until injectMembers.
  public TargetSelectFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.automationResProvider = automationResProvider;
    this.hueDataProvider = hueDataProvider;
  }

  public static MembersInjector<TargetSelectFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    return new TargetSelectFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, automationResProvider, hueDataProvider);
  }

  @Override
  public void injectMembers(TargetSelectFragment instance) {
    // The order is fixed: the BaseFragment_MembersInjector calls come before the two fragment
    // fields. A throwing provider stops the sequence, so earlier injections stay done and later
    // fields stay as they were.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectAutomationResProvider(instance, automationResProvider.get());
    // A second injectMembers call on the same fragment replaces both fields with whatever the
    // providers return then.
    injectHueDataProvider(instance, hueDataProvider.get());
  }

  // A direct assignment without a null check, so the fragment field must be visible from this
  // package.
  public static void injectAutomationResProvider(TargetSelectFragment instance,
      AutomationResProvider automationResProvider) {
    instance.automationResProvider = automationResProvider;
  }

  // Writes hueDataProvider in the same way. A null value would be stored unchanged.
  public static void injectHueDataProvider(TargetSelectFragment instance,
      HueLampDataProvider hueDataProvider) {
    instance.hueDataProvider = hueDataProvider;
  }
}
