/*
 * Fills the dependency fields of a DeviceOverviewFragment from nine providers given at
 * construction. Each injectMembers call sets the four BaseFragment fields through
 * BaseFragment_MembersInjector first. It then sets five of the fragment's own fields through
 * static setters in this class: hueLampDataProvider, appName, appVersion, deviceFilterHelper and
 * resourcesProvider. The String and the Version are marked by the @ApplicationName and
 * @ApplicationVersion qualifiers on their setters, so they resolve to the application name and
 * version bindings. One injector can serve many fragment instances, because it keeps only the
 * providers.
 */
package de.zennetor.ui.devices;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.common.dagger.qualifier.ApplicationName;
import de.telreren.core.common.dagger.qualifier.ApplicationVersion;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;
import de.zennetor.ui.RdmResourcesProvider;
import de.zennetor.ui.devices.filters.DeviceFilterHelper;
import javax.inject.Provider;

/**
 * Dagger members injector for DeviceOverviewFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceOverviewFragment_MembersInjector implements MembersInjector<DeviceOverviewFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  // A bare String provider; the @ApplicationName qualifier on injectAppName is what ties it to the
  // application name binding.
  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<DeviceFilterHelper> deviceFilterHelperProvider;

  private final Provider<RdmResourcesProvider> resourcesProvider;

  // Stores all nine providers without null checks; a null only shows up as a NullPointerException
  // when injectMembers calls get() on it.
  public DeviceOverviewFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HueLampDataProvider> hueLampDataProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<DeviceFilterHelper> deviceFilterHelperProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.hueLampDataProvider = hueLampDataProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.deviceFilterHelperProvider = deviceFilterHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Returns a new injector on each call, with parameters in the same order as the constructor;
  // nothing is cached.
  public static MembersInjector<DeviceOverviewFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HueLampDataProvider> hueLampDataProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<DeviceFilterHelper> deviceFilterHelperProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    return new DeviceOverviewFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, hueLampDataProvider, appNameProvider, appVersionProvider, deviceFilterHelperProvider, resourcesProvider);
  }

  // Draws one value from each provider per call, with the inherited fields first. If a get()
  // throws, the fields already written stay set and the ones after it are left as they were. The
  // binding's scope, not this class, decides whether those objects are shared between fragments.
  @Override
  public void injectMembers(DeviceOverviewFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
    injectAppName(instance, appNameProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectDeviceFilterHelper(instance, deviceFilterHelperProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  // Writes the field directly, so hueLampDataProvider on the fragment must be visible from this
  // package; any caller can also use this setter alone.
  public static void injectHueLampDataProvider(DeviceOverviewFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }

  // The @ApplicationName qualifier picks the application-name String binding for this field.
  @ApplicationName
  public static void injectAppName(DeviceOverviewFragment instance, String appName) {
    instance.appName = appName;
  }

  // The @ApplicationVersion qualifier picks the Version binding used for appVersion.
  @ApplicationVersion
  public static void injectAppVersion(DeviceOverviewFragment instance, Version appVersion) {
    instance.appVersion = appVersion;
  }

  // Like the other setters, this assigns the field directly and can be called on its own to set
  // just deviceFilterHelper.
  public static void injectDeviceFilterHelper(DeviceOverviewFragment instance,
      DeviceFilterHelper deviceFilterHelper) {
    instance.deviceFilterHelper = deviceFilterHelper;
  }

  public static void injectResourcesProvider(DeviceOverviewFragment instance,
      RdmResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
