/*
 * Gives SceneGroupManagementActivity its base-activity dependencies. create wraps the three
 * providers in a new injector, and injectMembers later turns each provider into a value and sets
 * it through BaseActivity_MembersInjector. No state is held beyond the providers.
 */
package de.zennetor.ui.groups.scene;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class SceneGroupManagementActivity_MembersInjector implements MembersInjector<SceneGroupManagementActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  public SceneGroupManagementActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    // The providers are stored unchecked, so a null argument is only noticed when injectMembers
    // calls get on it.
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<SceneGroupManagementActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    return new SceneGroupManagementActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  @Override
  public void injectMembers(SceneGroupManagementActivity instance) {
    // Order matters on failure: if a later provider throws, the fields before it are already set
    // on the activity and the rest keep their previous values.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
