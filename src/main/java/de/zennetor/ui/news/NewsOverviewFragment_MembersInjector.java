/*
 * Fills NewsOverviewFragment with its base-fragment dependencies. create builds an injector around
 * four providers. injectMembers asks each provider for a value and forwards it to a static setter
 * of BaseFragment_MembersInjector: the view-model factory first, then HpFoundation, the error
 * presenter and the helper. The injector holds no state besides the providers and can inject more
 * than one fragment.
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
 * Fills the four base-fragment fields of NewsOverviewFragment, including the error presenter.
 * Providers are stored as given, so a null one is only noticed at injection.
 */
public final class NewsOverviewFragment_MembersInjector implements MembersInjector<NewsOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  /**
   * This field supplies the common ErrorPresenter from de.telreren.features.common. Its value is
   * set through injectErrorPresenter, the third step of injectMembers.
   */
  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public NewsOverviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<NewsOverviewFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new NewsOverviewFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(NewsOverviewFragment instance) {
    // Values are fetched at injection, not when the injector is built. If, for example,
    // hpFoundationProvider throws, only the view-model factory has been set and the last two
    // fields keep their previous values.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
