/*
 * Supplies GetAccountGatewaysUseCase objects to a Dagger graph by resolving the HpFoundation
 * provider in get() and handing the result to newInstance, which calls the constructor.
 */
package de.telreren.core.usecase.gateway_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class GetAccountGatewaysUseCase_Factory implements Factory<GetAccountGatewaysUseCase> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public GetAccountGatewaysUseCase_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public GetAccountGatewaysUseCase get() {
    // The provider is resolved on each call, so the HpFoundation used is whatever it returns at
    // that moment.
    return newInstance(hpFoundationProvider.get());
  }

  public static GetAccountGatewaysUseCase_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new GetAccountGatewaysUseCase_Factory(hpFoundationProvider);
  }

  public static GetAccountGatewaysUseCase newInstance(HpFoundation hpFoundation) {
    return new GetAccountGatewaysUseCase(hpFoundation);
  }
}
