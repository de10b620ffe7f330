/*
 * Keeps three providers and, on each injectMembers call, pulls one object from each and hands it
 * to the matching BaseActivity_MembersInjector setter, which stores it on the HpRestoreActivity.
 * The same injector can be applied to any number of activity instances, since it holds only the
 * providers and no per-instance state.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the view-model factory, HpFoundation and the base activity helper fields that
 * HpRestoreActivity inherits from its base activity.
 */
public final class HpRestoreActivity_MembersInjector implements MembersInjector<HpRestoreActivity> {
  /**
   * Read only inside injectMembers; the result is not kept by this class.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  /**
   * Holding providers defers creating all three dependencies until injection.
   */
  public HpRestoreActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    // No null checks: a null provider is stored and fails with a NullPointerException only when
    // injectMembers calls get() on it.
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<HpRestoreActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    // Same as calling the constructor; each call returns a new injector.
    return new HpRestoreActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  /**
   * All three providers are queried on every call.
   */
  @Override
  public void injectMembers(HpRestoreActivity instance) {
    // Fixed order: if a later get() throws, the fields set above it stay set and the rest keep
    // their previous values.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
