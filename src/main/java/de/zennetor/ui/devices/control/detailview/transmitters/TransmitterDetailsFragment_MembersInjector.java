/*
 * Builds dependencies for a TransmitterDetailsFragment from six providers it receives through
 * create or the constructor. Each injectMembers call asks every provider for a value with get()
 * and passes the value to a static method of BaseFragment_MembersInjector or
 * DetailsFragment_MembersInjector, so no field is assigned directly here. The stored providers
 * serve every later call, so one injector can handle any number of fragment instances.
 */
package de.zennetor.ui.devices.control.detailview.transmitters;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;

import javax.inject.Provider;

/**
 * Sets the four fields handled by BaseFragment_MembersInjector, then appName and appVersion of
 * DetailsFragment. Nothing declared on the transmitter fragment itself is injected here.
 */
public final class TransmitterDetailsFragment_MembersInjector implements MembersInjector<TransmitterDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  /**
   * Only stores the providers. None is checked for null or called yet, so a null provider shows up
   * as a NullPointerException on the first injectMembers call, not here.
   */
  public TransmitterDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
  }

  /**
   * Gives the same result as the constructor but is typed as the MembersInjector interface, so
   * callers need not refer to this class.
   */
  public static MembersInjector<TransmitterDetailsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider) {
    return new TransmitterDetailsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider, appNameProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(TransmitterDetailsFragment instance) {
    // get() runs on every injection, so each fragment receives whatever its provider yields at
    // that moment. The calls run in sequence, so if one get() throws, the values after it are
    // never delivered to this instance.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    // These two calls run only after all four base values have been handed over.
    DetailsFragment_MembersInjector.injectAppName(instance, appNameProvider.get());
    DetailsFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
  }
}
