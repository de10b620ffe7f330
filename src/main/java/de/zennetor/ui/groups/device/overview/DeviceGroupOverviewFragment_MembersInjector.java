/*
 * Sets the injected fields of a DeviceGroupOverviewFragment from seven providers stored at
 * construction. Each call to injectMembers gets one value from each provider. It passes the four
 * shared BaseFragment values to BaseFragment_MembersInjector's static setters, then writes the
 * strings resource provider, the version and the name into the fragment's own fields. The version
 * and name setters carry @ApplicationVersion and @ApplicationName, which pick the qualified
 * bindings of these otherwise common types.
 */
package de.zennetor.ui.groups.device.overview;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.common.dagger.qualifier.ApplicationName;
import de.telreren.core.common.dagger.qualifier.ApplicationVersion;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for DeviceGroupOverviewFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceGroupOverviewFragment_MembersInjector implements MembersInjector<DeviceGroupOverviewFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Typed RdmStringsResourceProvider, unlike GroupDetailsFragment's injector, which takes an
  // RdmResourcesProvider for its resources field.
  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  private final Provider<Version> appVersionProvider;

  // A plain Provider<String>; @ApplicationName on injectAppName marks which String it must be.
  private final Provider<String> appNameProvider;

  // Parameter order ends with version then name, the reverse of GroupDetailsFragment's injector;
  // both Version and String arguments are typed, so a swap fails to compile rather than mixing
  // values.
  public DeviceGroupOverviewFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<Version> appVersionProvider, Provider<String> appNameProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.stringsResourceProvider = stringsResourceProvider;
    this.appVersionProvider = appVersionProvider;
    this.appNameProvider = appNameProvider;
  }

  // Builds the injector with the providers in the same order as the constructor.
  public static MembersInjector<DeviceGroupOverviewFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<Version> appVersionProvider, Provider<String> appNameProvider) {
    return new DeviceGroupOverviewFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, stringsResourceProvider, appVersionProvider, appNameProvider);
  }

  @Override
  public void injectMembers(DeviceGroupOverviewFragment instance) {
    // BaseFragment fields first, then strings, version and name. An exception from any get() stops
    // injection at that point.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectAppName(instance, appNameProvider.get());
  }

  public static void injectStringsResourceProvider(DeviceGroupOverviewFragment instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    instance.stringsResourceProvider = stringsResourceProvider;
  }

  // The qualifier on the setter decides which Version binding fills appVersion.
  @ApplicationVersion
  public static void injectAppVersion(DeviceGroupOverviewFragment instance, Version appVersion) {
    instance.appVersion = appVersion;
  }

  // appName receives the application-name String chosen by this qualifier. The field must be
  // reachable from this package for the direct write.
  @ApplicationName
  public static void injectAppName(DeviceGroupOverviewFragment instance, String appName) {
    instance.appName = appName;
  }
}
