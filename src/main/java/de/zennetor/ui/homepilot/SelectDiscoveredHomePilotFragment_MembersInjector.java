/*
 * Hands SelectDiscoveredHomePilotFragment its base-fragment dependencies. create wraps four
 * providers in a new injector. injectMembers then reads each provider once per call and passes the
 * value to a static setter of BaseFragment_MembersInjector, in the order view-model factory,
 * HpFoundation, error presenter, helper. The injector keeps nothing beyond the providers, so one
 * instance can inject many fragments.
 */
package de.zennetor.ui.homepilot;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Fills the four fields SelectDiscoveredHomePilotFragment inherits from the base fragment. The
 * error presenter is injected alongside the activity-style pair, and providers are stored without
 * null checks.
 */
public final class SelectDiscoveredHomePilotFragment_MembersInjector implements MembersInjector<SelectDiscoveredHomePilotFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * This ErrorPresenter is the one imported from de.telreren.features.common, not the
   * ErrorPresenter class in the feedback package.
   */
  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public SelectDiscoveredHomePilotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<SelectDiscoveredHomePilotFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new SelectDiscoveredHomePilotFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(SelectDiscoveredHomePilotFragment instance) {
    // Each get happens at injection time rather than at create. If one throws, for example
    // errorPresenterProvider, the factory and HpFoundation are already set and the helper is left
    // untouched.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
