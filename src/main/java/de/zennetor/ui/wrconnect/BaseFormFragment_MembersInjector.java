/*
 * Injects BaseFormFragment with a view-model factory, HpFoundation and ErrorPresenter taken from
 * three stored providers. Unlike the settings-screen injectors, it uses
 * de.zennetor.base.BaseFragment_MembersInjector and sets no BaseFragmentHelper.
 */
package de.zennetor.ui.wrconnect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

/**
 * Holds only three providers, which the constructor and create take in the order factory,
 * HpFoundation, ErrorPresenter.
 */
public final class BaseFormFragment_MembersInjector implements MembersInjector<BaseFormFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public BaseFormFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    // Plain assignments with no null checks, so a null provider fails only when injectMembers
    // calls get() on it.
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<BaseFormFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new BaseFormFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider);
  }

  /**
   * Each call requests one value per provider and assigns it straight away, so a throwing provider
   * stops the remaining assignments.
   */
  @Override
  public void injectMembers(BaseFormFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
