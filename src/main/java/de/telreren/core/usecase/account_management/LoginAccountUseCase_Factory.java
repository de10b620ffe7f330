/*
 * Supplies LoginAccountUseCase objects to a Dagger graph: get() resolves the HpFoundation
 * provider, and newInstance passes the result straight to the constructor.
 */
package de.telreren.core.usecase.account_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class LoginAccountUseCase_Factory implements Factory<LoginAccountUseCase> {
  private final Provider<HpFoundation> foundationProvider;

  public LoginAccountUseCase_Factory(Provider<HpFoundation> foundationProvider) {
    this.foundationProvider = foundationProvider;
  }

  @Override
  public LoginAccountUseCase get() {
    return newInstance(foundationProvider.get());
  }

  public static LoginAccountUseCase_Factory create(Provider<HpFoundation> foundationProvider) {
    return new LoginAccountUseCase_Factory(foundationProvider);
  }

  /**
   * Static, so a caller that already holds an HpFoundation can build the use case without going
   * through a Provider.
   */
  public static LoginAccountUseCase newInstance(HpFoundation foundation) {
    return new LoginAccountUseCase(foundation);
  }
}
