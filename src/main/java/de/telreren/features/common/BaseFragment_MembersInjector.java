/*
 * Populates the four injected fields of a BaseFragment: the HpFoundation, the error presenter, the
 * view-model factory and the helper. injectMembers draws one value from each provider held since
 * construction and passes it to a static setter that assigns the field directly. The setters are
 * public and static, so injectors for subclasses in other packages, such as
 * BaseWrcLoginFragment's, can fill these inherited fields without their own assignments.
 */
package de.telreren.features.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public BaseFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new BaseFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are filled in the order foundation, presenter, factory, helper; if a provider's get()
    // throws, the fields after it stay unset.
    injectHpFoundation(instance, hpFoundationProvider.get());
    injectErrorPresenter(instance, errorPresenterProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectBaseHelper(instance, baseHelperProvider.get());
  }

  public static void injectHpFoundation(BaseFragment instance, HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }

  public static void injectErrorPresenter(BaseFragment instance,
      ErrorPresenter errorPresenter) {
    instance.errorPresenter = errorPresenter;
  }

  public static void injectVmFactory(BaseFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectBaseHelper(BaseFragment instance, BaseFragmentHelper baseHelper) {
    // The field written here is named baseHelper rather than after its type BaseFragmentHelper, so
    // subclass injectors call this setter by that name.
    instance.baseHelper = baseHelper;
  }
}
