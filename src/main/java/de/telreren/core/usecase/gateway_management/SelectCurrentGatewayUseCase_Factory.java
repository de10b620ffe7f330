/*
 * Supplies SelectCurrentGatewayUseCase objects to a Dagger graph by resolving the HpFoundation
 * provider in get() and passing the result through newInstance to the constructor.
 */
package de.telreren.core.usecase.gateway_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class SelectCurrentGatewayUseCase_Factory implements Factory<SelectCurrentGatewayUseCase> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public SelectCurrentGatewayUseCase_Factory(Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public SelectCurrentGatewayUseCase get() {
    // Builds a new use case on each call; SelectAccountCurrentGatewayUseCase_Factory in this
    // package takes a Provider of this type as one of its inputs.
    return newInstance(hpFoundationProvider.get());
  }

  public static SelectCurrentGatewayUseCase_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new SelectCurrentGatewayUseCase_Factory(hpFoundationProvider);
  }

  public static SelectCurrentGatewayUseCase newInstance(HpFoundation hpFoundation) {
    return new SelectCurrentGatewayUseCase(hpFoundation);
  }
}
