/*
 * Fills the dependency fields of a BaseDeviceConfigurationFragment from five providers.
 * injectMembers takes one value from each provider. Four of the values go through the BaseFragment
 * injector's static setters for the fields the fragment inherits, and the
 * DeviceConfigurationPresenter is set last by this class's own setter. Nothing is cached, so every
 * injection queries all five providers again.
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
 * Dagger members injector for BaseDeviceConfigurationFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDeviceConfigurationFragment_MembersInjector implements MembersInjector<BaseDeviceConfigurationFragment> {
  // None of the five providers is checked for null here. A null provider surfaces as a
  // NullPointerException inside injectMembers, not at construction.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<DeviceConfigurationPresenter> configPresenterProvider;

  public BaseDeviceConfigurationFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.configPresenterProvider = configPresenterProvider;
  }

  // Static route to the constructor that forwards the five providers unchanged.
  public static MembersInjector<BaseDeviceConfigurationFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<DeviceConfigurationPresenter> configPresenterProvider) {
    return new BaseDeviceConfigurationFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, configPresenterProvider);
  }

  // Inherited fields are set before the fragment's own field, which follows the class hierarchy.
  // One injection makes five get calls.
  @Override
  public void injectMembers(BaseDeviceConfigurationFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectConfigPresenter(instance, configPresenterProvider.get());
  }

  // Writes the presenter straight into the field, so that field must stay reachable from this
  // package. The method is static so that injectors for subclasses of this fragment can reuse it.
  public static void injectConfigPresenter(BaseDeviceConfigurationFragment instance,
      DeviceConfigurationPresenter configPresenter) {
    instance.configPresenter = configPresenter;
  }
}
