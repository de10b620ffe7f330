package de.zennetor.ui.devices.configuration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

/**
 * Injects DeviceConfigurationSubScreenFragment with the three base fragment members plus the
 * configuration presenter from the base device configuration fragment.
 */
public final class DeviceConfigurationSubScreenFragment_MembersInjector implements MembersInjector<DeviceConfigurationSubScreenFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<DeviceConfigurationPresenter> configPresenterProvider;

  public DeviceConfigurationSubScreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.configPresenterProvider = configPresenterProvider;
  }

  /**
   * Only stores the four providers. They are asked for values solely inside injectMembers.
   */
  public static MembersInjector<DeviceConfigurationSubScreenFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    return new DeviceConfigurationSubScreenFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, configPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceConfigurationSubScreenFragment instance) {
    // Members are assigned one by one, base fragment first. If a provider throws, later members,
    // including the presenter, stay unset.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // Whether this presenter is shared with the main fragment depends on how its binding is
    // scoped. A new get() runs for each injection.
    BaseDeviceConfigurationFragment_MembersInjector.injectConfigPresenter(instance, configPresenterProvider.get());
  }
}
