/*
 * Fills the three injected fields of a BaseActivity from Dagger providers: the view-model factory,
 * the HpFoundation and the helper. The constructor, or create, stores the providers. injectMembers
 * asks each provider for one value and passes it to the matching static setter. The setters write
 * the fields directly, so subclass injectors such as BaseWrConnectActivity's reuse them instead of
 * repeating the assignments.
 */
package de.telreren.features.common;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  /**
   * T is chosen by the caller, and the injector never touches the view binding itself; create does
   * the same job as calling the constructor.
   */
  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    return new BaseActivity_MembersInjector<T>(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Each provider is asked once per injectMembers call, so injecting two activities makes two
    // rounds of three get() calls; whether those calls share objects depends on each provider's
    // binding.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
    injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }

  public static <T extends ViewBinding> void injectVmFactory(BaseActivity<T> instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static <T extends ViewBinding> void injectHpFoundation(BaseActivity<T> instance,
      HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }

  public static <T extends ViewBinding> void injectBaseActivityHelper(BaseActivity<T> instance,
      BaseActivityHelper baseActivityHelper) {
    instance.baseActivityHelper = baseActivityHelper;
  }
}
