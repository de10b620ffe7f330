/*
 * Fills a TargetConfigurationFragment from eight providers. injectMembers first hands a
 * BaseFragmentHelper, an HpFoundation, a ViewModelProvider.Factory and an ErrorPresenter to static
 * methods of BaseFragment_MembersInjector. It then writes three presenters, for automation, device
 * and scene targets, and a HueLampDataProvider into fields of the fragment. The four static inject
 * methods here only assign the value they are given, so they work without an injector instance.
 */
package de.zennetor.ui.target_select.presentation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for TargetConfigurationFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TargetConfigurationFragment_MembersInjector implements MembersInjector<TargetConfigurationFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<AutomationTargetConfigurationPresenter> automationTargetConfigurationPresenterProvider;

  private final Provider<DeviceTargetConfigurationPresenter> deviceTargetConfigurationPresenterProvider;

  private final Provider<SceneTargetConfigurationPresenter> sceneTargetConfigurationPresenterProvider;

  // Despite its name, this field is the Provider. Calling get() on it yields the
  // HueLampDataProvider that ends up in the fragment's field of the same name.
  private final Provider<HueLampDataProvider> hueLampDataProvider;

  // Stores the eight providers without resolving any of them, so building the injector triggers no
  // provider work.
  public TargetConfigurationFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationTargetConfigurationPresenter> automationTargetConfigurationPresenterProvider,
      Provider<DeviceTargetConfigurationPresenter> deviceTargetConfigurationPresenterProvider,
      Provider<SceneTargetConfigurationPresenter> sceneTargetConfigurationPresenterProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.automationTargetConfigurationPresenterProvider = automationTargetConfigurationPresenterProvider;
    this.deviceTargetConfigurationPresenterProvider = deviceTargetConfigurationPresenterProvider;
    this.sceneTargetConfigurationPresenterProvider = sceneTargetConfigurationPresenterProvider;
    this.hueLampDataProvider = hueLampDataProvider;
  }

  // Returns a new injector on each call over the given providers.
  public static MembersInjector<TargetConfigurationFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationTargetConfigurationPresenter> automationTargetConfigurationPresenterProvider,
      Provider<DeviceTargetConfigurationPresenter> deviceTargetConfigurationPresenterProvider,
      Provider<SceneTargetConfigurationPresenter> sceneTargetConfigurationPresenterProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    return new TargetConfigurationFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, automationTargetConfigurationPresenterProvider, deviceTargetConfigurationPresenterProvider, sceneTargetConfigurationPresenterProvider, hueLampDataProvider);
  }

  @Override
  public void injectMembers(TargetConfigurationFragment instance) {
    // The order is the four BaseFragment_MembersInjector calls, then the three presenters, then
    // the lamp data provider. A provider that throws leaves every earlier injection done and every
    // later field untouched.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // Each injectMembers call asks each presenter provider again. Injecting the same fragment
    // twice therefore replaces the presenters with whatever the providers return then.
    injectAutomationTargetConfigurationPresenter(instance, automationTargetConfigurationPresenterProvider.get());
    injectDeviceTargetConfigurationPresenter(instance, deviceTargetConfigurationPresenterProvider.get());
    injectSceneTargetConfigurationPresenter(instance, sceneTargetConfigurationPresenterProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
  }

  // Writes straight into the fragment's field without a null check, which needs the field to be
  // visible from this package. The device, scene and lamp data setters below work the same way.
  public static void injectAutomationTargetConfigurationPresenter(
      TargetConfigurationFragment instance,
      AutomationTargetConfigurationPresenter automationTargetConfigurationPresenter) {
    instance.automationTargetConfigurationPresenter = automationTargetConfigurationPresenter;
  }

  public static void injectDeviceTargetConfigurationPresenter(TargetConfigurationFragment instance,
      DeviceTargetConfigurationPresenter deviceTargetConfigurationPresenter) {
    instance.deviceTargetConfigurationPresenter = deviceTargetConfigurationPresenter;
  }

  public static void injectSceneTargetConfigurationPresenter(TargetConfigurationFragment instance,
      SceneTargetConfigurationPresenter sceneTargetConfigurationPresenter) {
    instance.sceneTargetConfigurationPresenter = sceneTargetConfigurationPresenter;
  }

  // Takes the resolved HueLampDataProvider, not the Provider field of the same name, and stores it
  // as given.
  public static void injectHueLampDataProvider(TargetConfigurationFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }
}
