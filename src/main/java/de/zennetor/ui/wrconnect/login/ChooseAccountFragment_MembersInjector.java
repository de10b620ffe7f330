/*
 * Provides ChooseAccountFragment with the four base-fragment dependencies. Four providers are kept
 * from construction, and injectMembers calls each one in turn and passes the result to the
 * BaseFragment_MembersInjector setter for the same field, with no logic of its own in between.
 */
package de.zennetor.ui.wrconnect.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Injects the base-fragment dependencies of ChooseAccountFragment: view-model factory,
 * HpFoundation, ErrorPresenter and BaseFragmentHelper. All go through BaseFragment_MembersInjector
 * setters.
 */
public final class ChooseAccountFragment_MembersInjector implements MembersInjector<ChooseAccountFragment> {
  /**
   * Read only inside injectMembers; holding the provider rather than a value lets every injection
   * get whatever the provider returns at that time.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public ChooseAccountFragment_MembersInjector(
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
   * Static entry point that forwards to the constructor with the same four providers.
   */
  public static MembersInjector<ChooseAccountFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new ChooseAccountFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * The order is factory, HpFoundation, ErrorPresenter, base helper; an exception from any
   * provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(ChooseAccountFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
