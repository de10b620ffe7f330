package de.zennetor.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseActivity_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the view-model factory and HpFoundation, the fields UpdatedAppInfoScreenActivity takes
 * from its base activity.
 */
public final class UpdatedAppInfoScreenActivity_MembersInjector implements MembersInjector<UpdatedAppInfoScreenActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * The providers are stored instead of their values, so nothing is resolved until injectMembers
   * runs.
   */
  public UpdatedAppInfoScreenActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<UpdatedAppInfoScreenActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new UpdatedAppInfoScreenActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  /**
   * Each call queries both providers afresh.
   */
  @Override
  public void injectMembers(UpdatedAppInfoScreenActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
  }
}
