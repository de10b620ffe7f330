/*
 * Sets the view-model factory and the HpFoundation on a BaseActivity for Dagger. Each
 * injectMembers call asks both stored Providers for a value at that moment, so whether the
 * activity gets a shared or a new object depends on how those Providers behave, not on this class.
 * The static inject methods assign the fields directly and can be called without an injector
 * instance.
 */
package de.zennetor.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new BaseActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
  }

  public static void injectVmFactory(BaseActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectHpFoundation(BaseActivity instance, HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }
}
