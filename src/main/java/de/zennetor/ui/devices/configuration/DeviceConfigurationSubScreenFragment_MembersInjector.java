/*
 * Fills DeviceConfigurationSubScreenFragment in two steps: the base fragment's static injectors
 * receive view model factory, HpFoundation, error presenter and helper, then the device
 * configuration base receives the presenter. Provider lookups all happen inside injectMembers.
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
 * Injects DeviceConfigurationSubScreenFragment with the four base fragment members plus the
 * configuration presenter from the base device configuration fragment.
 */
public final class DeviceConfigurationSubScreenFragment_MembersInjector implements MembersInjector<DeviceConfigurationSubScreenFragment> {
  /**
   * Final provider fields, one per injected member, assigned once in the constructor; the injector
   * keeps no other state and can be reused.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Source of the presenter handed to BaseDeviceConfigurationFragment_MembersInjector, the only
   * field set outside the base fragment.
   */
  private final Provider<DeviceConfigurationPresenter> configPresenterProvider;

  /**
   * Each parameter has a distinct generic type, so a swapped argument order is a compile error.
   */
  public DeviceConfigurationSubScreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.configPresenterProvider = configPresenterProvider;
  }

  /**
   * Only stores the five providers. They are asked for values solely inside injectMembers.
   */
  public static MembersInjector<DeviceConfigurationSubScreenFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    return new DeviceConfigurationSubScreenFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider, configPresenterProvider);
  }

  /**
   * Every call fetches five values and overwrites the fields, so a second injection replaces the
   * first one's objects.
   */
  @Override
  public void injectMembers(DeviceConfigurationSubScreenFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    // Comes last, after all base fragment fields; if any earlier get throws, the presenter is not
    // set.
    BaseDeviceConfigurationFragment_MembersInjector.injectConfigPresenter(instance, configPresenterProvider.get());
  }
}
