/*
 * Fills DeviceConfigurationMainFragment from five providers: four values go to the base fragment's
 * static injectors, then the configuration presenter goes to the device configuration base's
 * injector. Nothing is fetched until injectMembers runs.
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
 * Injects DeviceConfigurationMainFragment in two layers: four members from the base fragment,
 * then the configuration presenter from the base device configuration fragment.
 */
public final class DeviceConfigurationMainFragment_MembersInjector implements MembersInjector<DeviceConfigurationMainFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Feeds the only field set by BaseDeviceConfigurationFragment_MembersInjector; the other four
   * providers serve the base fragment.
   */
  private final Provider<DeviceConfigurationPresenter> configPresenterProvider;

  /**
   * Every parameter has a distinct generic type, so passing the providers in a swapped order fails
   * to compile.
   */
  public DeviceConfigurationMainFragment_MembersInjector(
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
   * Only stores the five providers. No presenter or factory is created until injectMembers is
   * called.
   */
  public static MembersInjector<DeviceConfigurationMainFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    return new DeviceConfigurationMainFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider, configPresenterProvider);
  }

  /**
   * Each call fetches five values from the providers and overwrites the fields; the instance is
   * accepted by both the base fragment and the configuration base injectors.
   */
  @Override
  public void injectMembers(DeviceConfigurationMainFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    // Runs after the base fragment fields, so if an earlier provider throws, the presenter stays
    // unset; moving it first would change which fields survive such a failure.
    BaseDeviceConfigurationFragment_MembersInjector.injectConfigPresenter(instance, configPresenterProvider.get());
  }
}
