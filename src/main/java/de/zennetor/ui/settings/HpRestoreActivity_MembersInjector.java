package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseActivity_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the view-model factory and HpFoundation fields that HpRestoreActivity inherits from
 * its base activity.
 */
public final class HpRestoreActivity_MembersInjector implements MembersInjector<HpRestoreActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * Holding providers defers creating both dependencies until injection.
   */
  public HpRestoreActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<HpRestoreActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new HpRestoreActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  /**
   * Both providers are queried on every call.
   */
  @Override
  public void injectMembers(HpRestoreActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
  }
}
