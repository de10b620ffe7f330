/*
 * Fills four fields of DeviceConfigurationHelpFragment declared on its base fragment. Providers
 * are captured by the constructor or create and queried only inside injectMembers, whose results
 * go to the base fragment's static injectors one by one.
 */
package de.zennetor.ui.devices.configuration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Fills the four base fragment members of DeviceConfigurationHelpFragment. Unlike the main and
 * sub-screen fragments, it gets no configuration presenter.
 */
public final class DeviceConfigurationHelpFragment_MembersInjector implements MembersInjector<DeviceConfigurationHelpFragment> {
  /**
   * Final fields set once; the injector holds nothing else, so one instance can serve many
   * fragments.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public DeviceConfigurationHelpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  /**
   * Wraps the constructor; no provider is asked for a value here.
   */
  public static MembersInjector<DeviceConfigurationHelpFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new DeviceConfigurationHelpFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Each call fetches four values and overwrites the fields with them.
   */
  @Override
  public void injectMembers(DeviceConfigurationHelpFragment instance) {
    // Order is view model factory, HpFoundation, error presenter, helper; if a get throws, the
    // fields after it remain unset.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
