package de.zennetor.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseActivity_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the two fields OnboardingTooltipActivity inherits from its base activity, using the
 * shared base-activity setters.
 */
public final class OnboardingTooltipActivity_MembersInjector implements MembersInjector<OnboardingTooltipActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public OnboardingTooltipActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<OnboardingTooltipActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new OnboardingTooltipActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  /**
   * Each call asks both providers again, so a second injection may hand the activity different
   * objects unless the bindings are scoped.
   */
  @Override
  public void injectMembers(OnboardingTooltipActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
  }
}
