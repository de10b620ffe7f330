/*
 * Fills the injected fields of a GroupDetailsFragment from eight providers held since
 * construction. injectMembers first sets the four BaseFragment fields through
 * BaseFragment_MembersInjector. It then sets the fragment's own four fields through this class's
 * static setters: app name, app version, lamp data and resources. Two of the values are a plain
 * String and a Version, so the @ApplicationName and @ApplicationVersion qualifiers on the setters
 * mark which binding of those types belongs here.
 */
package de.zennetor.ui.groups.device.detailsview;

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
import javax.inject.Provider;

/**
 * Dagger members injector for GroupDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDetailsFragment_MembersInjector implements MembersInjector<GroupDetailsFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // A bare Provider<String>; only the @ApplicationName qualifier on injectAppName ties it to the
  // application name rather than any other String binding.
  private final Provider<String> appNameProvider;

  // Paired with @ApplicationVersion on injectAppVersion, which marks the Version binding this
  // field receives.
  private final Provider<Version> appVersionProvider;

  private final Provider<HueLampDataProvider> hueLampDataProvider;

  private final Provider<RdmResourcesProvider> resourcesProvider;

  // The order here puts appNameProvider before appVersionProvider. The overview injector for
  // DeviceGroupOverviewFragment takes these two the other way round, so the two lists cannot be
  // copied between each other.
  public GroupDetailsFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.hueLampDataProvider = hueLampDataProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Static factory with the constructor's exact parameter order; it adds nothing beyond calling
  // the constructor.
  public static MembersInjector<GroupDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider, Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    return new GroupDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, appNameProvider, appVersionProvider, hueLampDataProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(GroupDetailsFragment instance) {
    // Each get() runs once per call, in this order. A provider that throws leaves the earlier
    // fields set and the later ones unset.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectAppName(instance, appNameProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  // The qualifier on the setter names the binding that fills appName; removing it would make the
  // injection ask for an unqualified String.
  @ApplicationName
  public static void injectAppName(GroupDetailsFragment instance, String appName) {
    instance.appName = appName;
  }

  // Like injectAppName, the qualifier selects the application's Version binding, not just any
  // Version.
  @ApplicationVersion
  public static void injectAppVersion(GroupDetailsFragment instance, Version appVersion) {
    instance.appVersion = appVersion;
  }

  // Writes the field directly, so hueLampDataProvider must stay visible from this package.
  public static void injectHueLampDataProvider(GroupDetailsFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    instance.hueLampDataProvider = hueLampDataProvider;
  }

  // Last step of injectMembers; it runs only after all three setters before it have succeeded.
  public static void injectResourcesProvider(GroupDetailsFragment instance,
      RdmResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
