/*
 * Builds an injector that keeps three providers and, when injectMembers runs, takes one object
 * from each and hands it to the shared base-activity setters, which store it on the
 * UpdatedAppInfoScreenActivity. The providers are fixed at construction, so one injector can serve
 * any number of activity instances.
 */
package de.zennetor.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the view-model factory, HpFoundation and the base activity helper, the fields
 * UpdatedAppInfoScreenActivity takes from its base activity.
 */
public final class UpdatedAppInfoScreenActivity_MembersInjector implements MembersInjector<UpdatedAppInfoScreenActivity> {
  /**
   * Read only inside injectMembers; this class keeps no copy of what get() returns.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  public UpdatedAppInfoScreenActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    // No null checks here: a null provider is stored as is and fails only later, with a
    // NullPointerException when injectMembers calls get() on it.
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<UpdatedAppInfoScreenActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    // Same result as calling the constructor with the arguments in the same order; each call
    // returns a new injector.
    return new UpdatedAppInfoScreenActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  /**
   * Each call queries all three providers afresh.
   */
  @Override
  public void injectMembers(UpdatedAppInfoScreenActivity instance) {
    // The setters run in this fixed order: if a later get() throws, the fields set by earlier
    // lines stay set and the rest are left untouched.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
