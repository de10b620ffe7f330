/*
 * Injects into BlockingScreenActivity the dependencies its base activity declares. Dagger builds
 * this injector through create, passing one provider per dependency. Each injectMembers call then
 * reads every provider and hands the value to the matching static setter in
 * BaseActivity_MembersInjector. The providers are the only state, so one injector can serve any
 * number of activities, and each injection gets shared or fresh values according to how each
 * binding is scoped.
 */
package de.zennetor.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets only the three fields BlockingScreenActivity inherits from the base activity. Providers are
 * stored unchecked, so a null one fails only when injectMembers runs.
 */
public final class BlockingScreenActivity_MembersInjector implements MembersInjector<BlockingScreenActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  public BlockingScreenActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<BlockingScreenActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    return new BlockingScreenActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  @Override
  public void injectMembers(BlockingScreenActivity instance) {
    // The setters run in a fixed order, and a throwing provider stops the rest. For example, if
    // hpFoundationProvider fails, the view-model factory is already set but the helper field is
    // left as it was.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
