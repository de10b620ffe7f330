/*
 * Fills three fields of a BaseFragment: the view-model factory, the HpFoundation and the
 * ErrorPresenter. It holds one Provider per field. On each injectMembers call it takes a value
 * from every Provider and assigns it through a public static setter. These setters can also be
 * called on their own, without building an injector.
 */
package de.zennetor.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new BaseFragment_MembersInjector(
        vmFactoryProvider, hpFoundationProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are set one after another. If, for example, the HpFoundation Provider throws,
    // vmFactory is already assigned while errorPresenter keeps its earlier value.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
    injectErrorPresenter(instance, errorPresenterProvider.get());
  }

  public static void injectVmFactory(BaseFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectHpFoundation(BaseFragment instance, HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }

  public static void injectErrorPresenter(BaseFragment instance, ErrorPresenter errorPresenter) {
    instance.errorPresenter = errorPresenter;
  }
}
