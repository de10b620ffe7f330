/*
 * Injects dependencies into an existing HpMaintenanceSettingsFragment. Five providers are held
 * from construction, and injectMembers asks each one for a value. HpFoundation, ErrorPresenter,
 * the view model factory and BaseFragmentHelper go to BaseFragment_MembersInjector for the
 * inherited fields. An AppFoundation is stored last in the fragment's appFoundation field. The
 * providers are queried on every call, not once per injector.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.AppFoundation;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HpMaintenanceSettingsFragment_MembersInjector implements MembersInjector<HpMaintenanceSettingsFragment> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<AppFoundation> appFoundationProvider;

  // Keeps the providers unresolved, so building the injector creates no dependency and a failing
  // binding surfaces only inside injectMembers.
  public HpMaintenanceSettingsFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<AppFoundation> appFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.appFoundationProvider = appFoundationProvider;
  }

  public static MembersInjector<HpMaintenanceSettingsFragment> create(
      Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<AppFoundation> appFoundationProvider) {
    return new HpMaintenanceSettingsFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider, appFoundationProvider);
  }

  @Override
  public void injectMembers(HpMaintenanceSettingsFragment instance) {
    // The order is the four inherited fields first, then appFoundation. Each provider yields one
    // value per injectMembers call.
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    injectAppFoundation(instance, appFoundationProvider.get());
  }

  // It is public and static, so the field can also be set on a fragment without an injector
  // instance. It writes the field directly with no null check, which means appFoundation must be
  // visible to this package.
  public static void injectAppFoundation(HpMaintenanceSettingsFragment instance,
      AppFoundation appFoundation) {
    instance.appFoundation = appFoundation;
  }
}
