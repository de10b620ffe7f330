/*
 * Injects DeviceConfigurationSceneListFragment with three values: view model factory, HpFoundation
 * and error presenter. Its base fragment injector and the HpFoundation and ErrorPresenter types
 * come from de.zennetor packages, and unlike the other injectors in this package it sets no base
 * helper or configuration presenter.
 */
package de.zennetor.ui.devices.configuration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

public final class DeviceConfigurationSceneListFragment_MembersInjector implements MembersInjector<DeviceConfigurationSceneListFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  /**
   * Only stores the three providers; no value is fetched here.
   */
  public DeviceConfigurationSceneListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<DeviceConfigurationSceneListFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new DeviceConfigurationSceneListFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceConfigurationSceneListFragment instance) {
    // Each call asks all three providers once and writes the results in field order; a throwing
    // provider leaves the later fields unset.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
