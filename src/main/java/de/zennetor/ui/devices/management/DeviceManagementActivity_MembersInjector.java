/*
 * Completes a DeviceManagementActivity with three values: the view model factory, HpFoundation and
 * the base activity helper. The constructor or create saves the providers. Each injectMembers call
 * then fetches one value from each provider with get() and forwards it to the matching static
 * method of BaseActivity_MembersInjector, in the order factory, HpFoundation, helper.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * The activity gets the view model factory, HpFoundation and the base activity helper but, unlike
 * the fragments, no error presenter.
 */
public final class DeviceManagementActivity_MembersInjector implements MembersInjector<DeviceManagementActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  /**
   * Saves the providers only; nothing is resolved until an activity is passed to injectMembers.
   */
  public DeviceManagementActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<DeviceManagementActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    return new DeviceManagementActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  @Override
  public void injectMembers(DeviceManagementActivity instance) {
    // The steps run in sequence, so an exception from one provider's get() stops the remaining
    // values from being delivered to this activity.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
