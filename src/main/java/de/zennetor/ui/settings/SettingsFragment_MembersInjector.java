/*
 * Injects dependencies into a SettingsFragment that has already been created. The five providers
 * passed at construction are each read once whenever injectMembers runs. Four values fill the
 * inherited fields through BaseFragment_MembersInjector, and a Version fills the fragment's
 * appVersion field. The ApplicationVersion qualifier on injectAppVersion marks which Version
 * binding this field receives.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.core.common.dagger.qualifier.ApplicationVersion;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<Version> appVersionProvider;

  // Stores the providers unresolved, so a missing or failing binding shows up only when
  // injectMembers calls get().
  public SettingsFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<Version> appVersionProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.appVersionProvider = appVersionProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<Version> appVersionProvider) {
    return new SettingsFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base fields are written first and appVersion last, each from a fresh provider call.
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
  }

  // The qualifier annotation records which Version binding feeds this field. The method only
  // assigns the value, with no null check, so appVersion must be visible from this package.
  @ApplicationVersion
  public static void injectAppVersion(SettingsFragment instance, Version appVersion) {
    instance.appVersion = appVersion;
  }
}
