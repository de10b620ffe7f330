/*
 * Fills the dependency fields of a HueLampDetailsFragment from seven providers across three levels
 * of its class hierarchy. injectMembers first sets the four BaseFragment fields, then the app name
 * and app version through the DetailsFragment injector's static setters, and finally the
 * fragment's own HueLampDataProvider. The providers are fixed at construction and queried again on
 * each injection.
 */
package de.zennetor.ui.devices.control.detailview.actuators;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for HueLampDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HueLampDetailsFragment_MembersInjector implements MembersInjector<HueLampDetailsFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // The app name comes from a plain String provider. What supplies it is decided by the binding
  // that created this injector, not here.
  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  public HueLampDetailsFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<HueLampDataProvider> hueLampDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.hueLampDataProvider = hueLampDataProvider;
  }

  // Static factory that forwards the seven providers in the constructor's order. The app name
  // provider is the only one typed String, so it cannot be mixed up with another argument without
  // a compile error.
  public static MembersInjector<HueLampDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<HueLampDataProvider> hueLampDataProvider) {
    return new HueLampDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, appNameProvider, appVersionProvider, hueLampDataProvider);
  }

  // Seven get calls per fragment. Fields are set from the top of the hierarchy down: BaseFragment,
  // then DetailsFragment, then this fragment. A provider that throws stops the method, and the
  // fields after it stay unset.
  @Override
  public void injectMembers(HueLampDetailsFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    DetailsFragment_MembersInjector.injectAppName(instance, appNameProvider.get());
    DetailsFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
  }

  // Direct field write, so the field must stay accessible from this package. The method is static
  // so that other injectors for subclasses can call it.
  public static void injectHueLampDataProvider(HueLampDetailsFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }
}
