/*
 * Supplies GetConnectionSessionUseCase objects built from a ConnectionSessionRepository and a
 * CreateConnectionSessionUseCase. Both are resolved on each get() and handed to newInstance().
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetConnectionSessionUseCase_Factory implements Factory<GetConnectionSessionUseCase> {
  private final Provider<ConnectionSessionRepository> sessionRepositoryProvider;

  /**
   * When this is a CreateConnectionSessionUseCase_Factory, resolving it pulls in that factory's
   * nine dependencies. Building this use case can therefore trigger a long chain of construction.
   */
  private final Provider<CreateConnectionSessionUseCase> createSessionUseCaseProvider;

  public GetConnectionSessionUseCase_Factory(
      Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<CreateConnectionSessionUseCase> createSessionUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
  }

  @Override
  public GetConnectionSessionUseCase get() {
    // The repository is resolved before the create use case. If the repository throws, the heavier
    // create chain is never built.
    return newInstance(sessionRepositoryProvider.get(), createSessionUseCaseProvider.get());
  }

  public static GetConnectionSessionUseCase_Factory create(
      Provider<ConnectionSessionRepository> sessionRepositoryProvider,
      Provider<CreateConnectionSessionUseCase> createSessionUseCaseProvider) {
    return new GetConnectionSessionUseCase_Factory(sessionRepositoryProvider, createSessionUseCaseProvider);
  }

  public static GetConnectionSessionUseCase newInstance(
      ConnectionSessionRepository sessionRepository,
      CreateConnectionSessionUseCase createSessionUseCase) {
    return new GetConnectionSessionUseCase(sessionRepository, createSessionUseCase);
  }
}
