/*
 * Supplies ClearConnectionSessionUseCase objects, each wrapping the ConnectionSessionRepository
 * that sessionRepositoryProvider returns at get() time.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ClearConnectionSessionUseCase_Factory implements Factory<ClearConnectionSessionUseCase> {
  private final Provider<ConnectionSessionRepository> sessionRepositoryProvider;

  public ClearConnectionSessionUseCase_Factory(
      Provider<ConnectionSessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ClearConnectionSessionUseCase get() {
    // The use case shares a repository with other consumers only if the Provider returns the same
    // object each time. ConnectionSessionRepository_Factory on its own builds a new repository per
    // call.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ClearConnectionSessionUseCase_Factory create(
      Provider<ConnectionSessionRepository> sessionRepositoryProvider) {
    return new ClearConnectionSessionUseCase_Factory(sessionRepositoryProvider);
  }

  public static ClearConnectionSessionUseCase newInstance(
      ConnectionSessionRepository sessionRepository) {
    return new ClearConnectionSessionUseCase(sessionRepository);
  }
}
