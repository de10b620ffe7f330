/*
 * Supplies GetCurrentGatewayUseCase objects to a Dagger graph: get() resolves the stored
 * HpFoundation provider, and newInstance forwards the result to the constructor.
 */
package de.telreren.core.usecase.gateway_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class GetCurrentGatewayUseCase_Factory implements Factory<GetCurrentGatewayUseCase> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public GetCurrentGatewayUseCase_Factory(Provider<HpFoundation> hpFoundationProvider) {
    // Only the provider is kept here; the HpFoundation itself is not fetched until get() runs.
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public GetCurrentGatewayUseCase get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static GetCurrentGatewayUseCase_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new GetCurrentGatewayUseCase_Factory(hpFoundationProvider);
  }

  public static GetCurrentGatewayUseCase newInstance(HpFoundation hpFoundation) {
    return new GetCurrentGatewayUseCase(hpFoundation);
  }
}
