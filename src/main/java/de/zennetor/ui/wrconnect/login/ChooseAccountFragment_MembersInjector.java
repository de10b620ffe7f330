package de.zennetor.ui.wrconnect.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

/**
 * Injects the base-fragment dependencies of ChooseAccountFragment: view-model factory,
 * HpFoundation and ErrorPresenter. All go through BaseFragment_MembersInjector setters.
 */
public final class ChooseAccountFragment_MembersInjector implements MembersInjector<ChooseAccountFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public ChooseAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<ChooseAccountFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new ChooseAccountFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider);
  }

  /**
   * Providers are read here, not in the constructor, so each injection receives whatever they
   * supply at that moment.
   */
  @Override
  public void injectMembers(ChooseAccountFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    // Set in order. An exception from one provider leaves the fields before it assigned.
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
