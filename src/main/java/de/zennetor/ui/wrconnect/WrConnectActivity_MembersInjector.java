/*
 * Gives WrConnectActivity its view-model factory and HpFoundation. The two providers are stored at
 * construction, and each injectMembers call reads both and passes them to
 * BaseActivity_MembersInjector's static setters, factory first.
 */
package de.zennetor.ui.wrconnect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseActivity_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class WrConnectActivity_MembersInjector implements MembersInjector<WrConnectActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public WrConnectActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<WrConnectActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new WrConnectActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  /**
   * No ErrorPresenter or helper is set here, only the two activity-level fields, and a second call
   * replaces them with fresh provider results.
   */
  @Override
  public void injectMembers(WrConnectActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
  }
}
