/*
 * Injects a BaseWrcLoginFragment with six values: the four that every BaseFragment receives, plus
 * a validation helper and an account-fetching use case. injectMembers first hands the inherited
 * fields to the static setters of BaseFragment_MembersInjector, then sets its own two fields
 * through local setters. The constructor and create take the providers in that same order,
 * inherited ones first, so callers must pass arguments in that sequence.
 */
package de.telreren.features.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.usecase.account_management.GetAccountsUseCase;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class BaseWrcLoginFragment_MembersInjector implements MembersInjector<BaseWrcLoginFragment> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Only the two providers from here down are added by this class; the first four mirror those
   * held by BaseFragment_MembersInjector.
   */
  private final Provider<ValidationHelper> validationHelperProvider;

  private final Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

  public BaseWrcLoginFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.validationHelperProvider = validationHelperProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
  }

  public static MembersInjector<BaseWrcLoginFragment> create(
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider) {
    return new BaseWrcLoginFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider, validationHelperProvider, getAccountsUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseWrcLoginFragment instance) {
    // Base-class fields are set first, in the same order a BaseFragment_MembersInjector would use,
    // and validationHelper and getAccountsUseCase follow.
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    injectValidationHelper(instance, validationHelperProvider.get());
    injectGetAccountsUseCase(instance, getAccountsUseCaseProvider.get());
  }

  /**
   * This writes the field directly, so validationHelper in BaseWrcLoginFragment must be visible to
   * code in this package.
   */
  public static void injectValidationHelper(BaseWrcLoginFragment instance,
      ValidationHelper validationHelper) {
    instance.validationHelper = validationHelper;
  }

  /**
   * Same direct assignment as the setter above: no check is made, and a null argument is stored as
   * it is.
   */
  public static void injectGetAccountsUseCase(BaseWrcLoginFragment instance,
      GetAccountsUseCase getAccountsUseCase) {
    instance.getAccountsUseCase = getAccountsUseCase;
  }
}
