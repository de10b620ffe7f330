/*
 * Injects NewsFragment with the four dependencies its base fragment declares. Dagger gets the
 * injector from create, which only stores the providers. injectMembers pulls a value from each
 * provider and passes it to the matching static setter of BaseFragment_MembersInjector, so the
 * fragment itself needs no knowledge of where the values come from.
 */
package de.zennetor.ui.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Fills the four base-fragment fields of NewsFragment, including the error presenter. A null
 * provider is accepted here and fails only when injectMembers runs.
 */
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * The value feeds injectErrorPresenter on the base fragment. The type is the common
   * ErrorPresenter imported from de.telreren.features.common, not the feedback-package class.
   */
  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public NewsFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new NewsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The four setters run in sequence, so an exception from any provider leaves the earlier
    // fields set and the later ones unchanged. Each call to injectMembers reads the providers
    // again, so how often a value is shared follows the binding's scope.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
