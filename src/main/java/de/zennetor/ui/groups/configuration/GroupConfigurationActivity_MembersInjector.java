/*
 * Supplies GroupConfigurationActivity with the three dependencies declared on its base activity:
 * the view-model factory, the HpFoundation instance and the BaseActivityHelper. Dagger obtains
 * this injector through create. injectMembers reads each stored provider and passes the value to
 * the matching static setter in BaseActivity_MembersInjector.
 */
package de.zennetor.ui.groups.configuration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class GroupConfigurationActivity_MembersInjector implements MembersInjector<GroupConfigurationActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  public GroupConfigurationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    // The providers are kept as given, without null checks, so a null one shows up only as a
    // NullPointerException inside injectMembers.
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<GroupConfigurationActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    return new GroupConfigurationActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  @Override
  public void injectMembers(GroupConfigurationActivity instance) {
    // get runs on every injectMembers call, not at create, so two activities receive shared or
    // separate values depending on each binding's scope.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
