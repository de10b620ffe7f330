/*
 * Fills the inherited fields of AutomationDL4NotificationFragment from four providers. The
 * constructor and create only store them; injectMembers then calls get on each provider and passes
 * the result to the base fragment's static injector for that field, so all four are set in one
 * pass.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Injects the four members that AutomationDL4NotificationFragment inherits from its base
 * fragment: the view model factory, HpFoundation, the error presenter and the base helper.
 */
public final class AutomationDL4NotificationFragment_MembersInjector implements MembersInjector<AutomationDL4NotificationFragment> {
  /**
   * One provider per injected field; the fields are final and never replaced after construction.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public AutomationDL4NotificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<AutomationDL4NotificationFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new AutomationDL4NotificationFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Calling it again asks every provider anew and overwrites the four fields.
   */
  @Override
  public void injectMembers(AutomationDL4NotificationFragment instance) {
    // Order is view model factory, HpFoundation, error presenter, helper; each step is
    // independent, so a throwing provider leaves the earlier fields set and the later ones
    // untouched.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
