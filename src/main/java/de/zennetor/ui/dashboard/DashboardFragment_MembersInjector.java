/*
 * Fills the dependency fields of a DashboardFragment from seven providers kept since construction.
 * injectMembers sets the four shared BaseFragment fields first, then the fragment's
 * resourcesProvider, appName and appVersion. Two of these values are told apart only by qualifier
 * annotations on their static setters: @ApplicationName marks the String and @ApplicationVersion
 * marks the Version. The injector holds no state except the providers.
 */
package de.zennetor.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.common.dagger.qualifier.ApplicationName;
import de.telreren.core.common.dagger.qualifier.ApplicationVersion;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;
import de.zennetor.ui.RdmResourcesProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for DashboardFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<RdmResourcesProvider> resourcesProvider;

  // Supplies a bare String; it is the @ApplicationName on injectAppName that marks it as the
  // application name and not some other String binding.
  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  // Copies the providers without checking them, so a null provider only fails later, when
  // injectMembers calls get() on it.
  public DashboardFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmResourcesProvider> resourcesProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmResourcesProvider> resourcesProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider) {
    return new DashboardFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, resourcesProvider, appNameProvider, appVersionProvider);
  }

  // Values are pulled one provider at a time in field order. A get() that throws leaves the
  // earlier fields set and the later ones unchanged, and scope decides whether two fragments
  // receive the same objects.
  @Override
  public void injectMembers(DashboardFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectAppName(instance, appNameProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
  }

  public static void injectResourcesProvider(DashboardFragment instance,
      RdmResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  // The qualifier on this setter is what tells the String binding for the app name apart from
  // other Strings; the value is assigned directly to the fragment's field.
  @ApplicationName
  public static void injectAppName(DashboardFragment instance, String appName) {
    instance.appName = appName;
  }

  // Same pattern for the version: the @ApplicationVersion qualifier selects which Version binding
  // reaches appVersion.
  @ApplicationVersion
  public static void injectAppVersion(DashboardFragment instance, Version appVersion) {
    instance.appVersion = appVersion;
  }
}
