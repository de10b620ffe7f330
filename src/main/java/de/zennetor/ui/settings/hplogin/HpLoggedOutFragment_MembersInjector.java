/*
 * Hands a HpLoggedOutFragment its base-class dependencies for Dagger. Four providers arrive
 * through create or the constructor and stay fixed. On every injectMembers call each provider is
 * resolved and its value passed to a static setter on BaseFragment_MembersInjector. Because
 * results are never cached here, re-injecting a fragment asks each provider again and replaces all
 * four fields.
 */
package de.zennetor.ui.settings.hplogin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets the four fields of the fragment's base class. The logged-out screen has no injected fields
 * of its own, so every write goes through BaseFragment_MembersInjector.
 */
public final class HpLoggedOutFragment_MembersInjector implements MembersInjector<HpLoggedOutFragment> {
  /**
   * Providers are kept instead of values so each lookup is deferred to injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public HpLoggedOutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  /**
   * Equivalent to the constructor; exposed as the MembersInjector interface type.
   */
  public static MembersInjector<HpLoggedOutFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new HpLoggedOutFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(HpLoggedOutFragment instance) {
    // Writes happen in declaration order, each right after its own get(). If one provider throws,
    // the fields after it are left as they were.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
