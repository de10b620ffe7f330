/*
 * Supplies GetAccountsUseCase objects to a Dagger graph by resolving the stored HpFoundation
 * provider in get() and passing the result to newInstance, which calls the constructor.
 */
package de.telreren.core.usecase.account_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class GetAccountsUseCase_Factory implements Factory<GetAccountsUseCase> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public GetAccountsUseCase_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public GetAccountsUseCase get() {
    // The provider is queried on every call, so each use case is a new object even if the
    // HpFoundation it receives is shared.
    return newInstance(hpFoundationProvider.get());
  }

  public static GetAccountsUseCase_Factory create(Provider<HpFoundation> hpFoundationProvider) {
    return new GetAccountsUseCase_Factory(hpFoundationProvider);
  }

  public static GetAccountsUseCase newInstance(HpFoundation hpFoundation) {
    return new GetAccountsUseCase(hpFoundation);
  }
}
