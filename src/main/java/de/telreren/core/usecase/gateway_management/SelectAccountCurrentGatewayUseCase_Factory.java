/*
 * Supplies SelectAccountCurrentGatewayUseCase objects to a Dagger graph from two inputs: a
 * SelectCurrentGatewayUseCase and a CurrentSetupRepositoryImpl. Both providers are stored at
 * construction and resolved together in get(), which passes them in that order to newInstance and
 * then to the constructor.
 */
package de.telreren.core.usecase.gateway_management;

import dagger.internal.Factory;

import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl;

import javax.inject.Provider;

public final class SelectAccountCurrentGatewayUseCase_Factory implements Factory<SelectAccountCurrentGatewayUseCase> {
  /**
   * SelectCurrentGatewayUseCase_Factory in this package builds objects of this type.
   */
  private final Provider<SelectCurrentGatewayUseCase> selectCurrentGatewayUseCaseProvider;

  /**
   * Typed as the concrete CurrentSetupRepositoryImpl, so the graph has to provide that class
   * itself. Dagger matches by exact type, so a binding for an interface it implements would not
   * satisfy this key.
   */
  private final Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider;

  public SelectAccountCurrentGatewayUseCase_Factory(
      Provider<SelectCurrentGatewayUseCase> selectCurrentGatewayUseCaseProvider,
      Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider) {
    this.selectCurrentGatewayUseCaseProvider = selectCurrentGatewayUseCaseProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public SelectAccountCurrentGatewayUseCase get() {
    return newInstance(selectCurrentGatewayUseCaseProvider.get(), currentSetupRepositoryProvider.get());
  }

  public static SelectAccountCurrentGatewayUseCase_Factory create(
      Provider<SelectCurrentGatewayUseCase> selectCurrentGatewayUseCaseProvider,
      Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryProvider) {
    return new SelectAccountCurrentGatewayUseCase_Factory(selectCurrentGatewayUseCaseProvider, currentSetupRepositoryProvider);
  }

  public static SelectAccountCurrentGatewayUseCase newInstance(
      SelectCurrentGatewayUseCase selectCurrentGatewayUseCase,
      CurrentSetupRepositoryImpl currentSetupRepository) {
    return new SelectAccountCurrentGatewayUseCase(selectCurrentGatewayUseCase, currentSetupRepository);
  }
}
