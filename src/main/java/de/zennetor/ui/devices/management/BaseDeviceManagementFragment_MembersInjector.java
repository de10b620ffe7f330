/*
 * Supplies a BaseDeviceManagementFragment with its view model factory, HpFoundation, error
 * presenter and base fragment helper. The four providers are captured at construction. On each
 * injectMembers call, each provider is asked for a value with get(), and that value goes straight
 * to the matching static method of BaseFragment_MembersInjector. Because the injector holds
 * providers rather than values, the lookup happens for each injected instance, not once when the
 * injector is built.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Injects the same four base-fragment fields as other BaseFragment subclasses. Subclasses of this
 * fragment still need their own injector for any fields they add.
 */
public final class BaseDeviceManagementFragment_MembersInjector implements MembersInjector<BaseDeviceManagementFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Stores the providers without calling or checking them; a null one fails only when
   * injectMembers reaches it.
   */
  public BaseDeviceManagementFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  /**
   * Works like the constructor but returns the interface type, and builds a new injector on every
   * call.
   */
  public static MembersInjector<BaseDeviceManagementFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new BaseDeviceManagementFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(BaseDeviceManagementFragment instance) {
    // Values are fetched and handed over one at a time in this order. If a provider throws, the
    // fields after it stay unset on this instance.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
