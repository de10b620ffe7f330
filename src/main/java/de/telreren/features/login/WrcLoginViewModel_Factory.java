/*
 * Builds a WrcLoginViewModel from a login use case: get() pulls the use case from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package de.telreren.features.login;

import dagger.internal.Factory;

import de.telreren.core.usecase.account_management.LoginAccountUseCase;

import javax.inject.Provider;

public final class WrcLoginViewModel_Factory implements Factory<WrcLoginViewModel> {
  private final Provider<LoginAccountUseCase> loginAccountUseCaseProvider;

  public WrcLoginViewModel_Factory(
      Provider<LoginAccountUseCase> loginAccountUseCaseProvider) {
    this.loginAccountUseCaseProvider = loginAccountUseCaseProvider;
  }

  @Override
  public WrcLoginViewModel get() {
    return newInstance(loginAccountUseCaseProvider.get());
  }

  public static WrcLoginViewModel_Factory create(
      Provider<LoginAccountUseCase> loginAccountUseCaseProvider) {
    return new WrcLoginViewModel_Factory(loginAccountUseCaseProvider);
  }

  /**
   * Usable without a provider when the use case is already at hand; each call returns a new view
   * model.
   */
  public static WrcLoginViewModel newInstance(LoginAccountUseCase loginAccountUseCase) {
    return new WrcLoginViewModel(loginAccountUseCase);
  }
}
