package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseActivity_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * The activity gets the view model factory and HpFoundation but, unlike the fragments, no error
 * presenter.
 */
public final class DeviceManagementActivity_MembersInjector implements MembersInjector<DeviceManagementActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public DeviceManagementActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<DeviceManagementActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HpFoundation> hpFoundationProvider) {
    return new DeviceManagementActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  @Override
  public void injectMembers(DeviceManagementActivity instance) {
    // Providers are read per injection, so each activity instance receives whatever the bindings
    // hand out at that moment.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
  }
}
