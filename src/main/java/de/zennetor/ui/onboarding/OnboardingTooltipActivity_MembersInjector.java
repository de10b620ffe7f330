package de.zennetor.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the three fields OnboardingTooltipActivity inherits from its base activity, using the
 * shared base-activity setters.
 */
public final class OnboardingTooltipActivity_MembersInjector implements MembersInjector<OnboardingTooltipActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  public OnboardingTooltipActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HpFoundation> hpFoundationProvider,
  Provider<BaseActivityHelper> baseActivityHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<OnboardingTooltipActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    return new OnboardingTooltipActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  /**
   * Each call asks all three providers again, so a second injection may hand the activity different
   * objects unless the bindings are scoped.
   */
  @Override
  public void injectMembers(OnboardingTooltipActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
