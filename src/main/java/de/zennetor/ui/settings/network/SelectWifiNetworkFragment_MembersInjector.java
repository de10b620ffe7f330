/*
 * Hands SelectWifiNetworkFragment its view-model factory, HpFoundation, ErrorPresenter and
 * BaseFragmentHelper. The four providers are captured once at construction. Each injectMembers
 * call asks every provider for a value and passes it to the matching BaseFragment_MembersInjector
 * setter, in a fixed order.
 */
package de.zennetor.ui.settings.network;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the four fields SelectWifiNetworkFragment inherits from its base fragment, through
 * the BaseFragment_MembersInjector helpers. Nothing declared on the fragment itself is touched.
 */
public final class SelectWifiNetworkFragment_MembersInjector implements MembersInjector<SelectWifiNetworkFragment> {
  /**
   * Held for the injector's lifetime, while get() runs on every injection, so what each fragment
   * receives depends on the provider's own scoping.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public SelectWifiNetworkFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order: view-model factory,
   * HpFoundation, ErrorPresenter, base helper.
   */
  public static MembersInjector<SelectWifiNetworkFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new SelectWifiNetworkFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Assigns the factory, HpFoundation, ErrorPresenter and base helper in that order; if a provider
   * throws, the fields assigned before it stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(SelectWifiNetworkFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
