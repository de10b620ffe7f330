package de.zennetor.ui.devices.configuration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

/**
 * Injects DeviceConfigurationMainFragment in two layers: three members from the base fragment,
 * then the configuration presenter from the base device configuration fragment.
 */
public final class DeviceConfigurationMainFragment_MembersInjector implements MembersInjector<DeviceConfigurationMainFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<DeviceConfigurationPresenter> configPresenterProvider;

  public DeviceConfigurationMainFragment_MembersInjector(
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
   * Only stores the four providers. No presenter or factory is created until injectMembers is
   * called.
   */
  public static MembersInjector<DeviceConfigurationMainFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    return new DeviceConfigurationMainFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, configPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceConfigurationMainFragment instance) {
    // Base fragment members come first and the configuration presenter last. If an earlier
    // provider throws, the presenter is never set.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // The presenter is set through the intermediate base class, so both the main and sub-screen
    // fragments share this injection point.
    BaseDeviceConfigurationFragment_MembersInjector.injectConfigPresenter(instance, configPresenterProvider.get());
  }
}
