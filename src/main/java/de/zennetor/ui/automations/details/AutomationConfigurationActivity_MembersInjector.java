/*
 * Sets the injected fields of an AutomationConfigurationActivity after the activity is created.
 * Three of them live in the base activity: the helper, hpFoundation and the view model factory.
 * Their writes therefore go through that class's injector, and the fragments provider is the only
 * field this class sets itself. create only keeps the four providers, which are first asked in
 * injectMembers.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for AutomationConfigurationActivity, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationConfigurationActivity_MembersInjector implements MembersInjector<AutomationConfigurationActivity> {
  // Each provider has its own type argument, so passing two of them in swapped positions to the
  // constructor or create would not compile.
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AutomationFragmentsProvider> automationFragmentsProvider;

  public AutomationConfigurationActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.automationFragmentsProvider = automationFragmentsProvider;
  }

  public static MembersInjector<AutomationConfigurationActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AutomationFragmentsProvider> automationFragmentsProvider) {
    return new AutomationConfigurationActivity_MembersInjector(baseActivityHelperProvider, hpFoundationProvider, vmFactoryProvider, automationFragmentsProvider);
  }

  @Override
  public void injectMembers(AutomationConfigurationActivity instance) {
    // Each value is fetched from its provider right here. If one provider throws, injection stops
    // partway and the fields after it stay unset.
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectAutomationFragmentsProvider(instance, automationFragmentsProvider.get());
  }

  public static void injectAutomationFragmentsProvider(AutomationConfigurationActivity instance,
      AutomationFragmentsProvider automationFragmentsProvider) {
    // A direct field write, so automationFragmentsProvider cannot be private in the activity, and
    // it stays unset until injectMembers runs.
    instance.automationFragmentsProvider = automationFragmentsProvider;
  }
}
