/*
 * Fills SceneConfigurationFragment's injected fields from six Providers: the first four through
 * the base fragment's injector helpers and the last two directly. The Providers are held from
 * construction, and no instance is fetched until injectMembers runs. Each Provider's get is then
 * called once per injection, so what the fragment receives depends on how each provider is scoped.
 */
package de.zennetor.ui.scenes.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationResProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for SceneConfigurationFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneConfigurationFragment_MembersInjector implements MembersInjector<SceneConfigurationFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  // The constructor only stores the Providers; nothing is resolved here.
  public SceneConfigurationFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<AutomationResProvider> automationResProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.hueLampDataProvider = hueLampDataProvider;
    this.automationResProvider = automationResProvider;
  }

  // create only forwards all six providers, in the same order, to the constructor.
  public static MembersInjector<SceneConfigurationFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<AutomationResProvider> automationResProvider) {
    return new SceneConfigurationFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, hueLampDataProvider, automationResProvider);
  }

  // injectMembers has to run before the fragment uses these fields; until it runs, none of the six
  // are set.
  @Override
  public void injectMembers(SceneConfigurationFragment instance) {
    // The base fragment's fields are set first, in this order, before the two fields of this
    // fragment. Each value comes from a fresh get on its provider.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
    injectAutomationResProvider(instance, automationResProvider.get());
  }

  // These static setters assign the fields directly, so the fields must be visible from this
  // package. They store whatever value is passed, null included.
  public static void injectHueLampDataProvider(SceneConfigurationFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }

  public static void injectAutomationResProvider(SceneConfigurationFragment instance,
      AutomationResProvider automationResProvider) {
    instance.automationResProvider = automationResProvider;
  }
}
