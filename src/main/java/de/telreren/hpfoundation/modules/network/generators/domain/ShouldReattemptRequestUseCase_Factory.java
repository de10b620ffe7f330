/*
 * Supplies ShouldReattemptRequestUseCase objects, each built around the
 * ConnectionSessionRepository that the stored Provider returns when get() is called.
 */
package de.telreren.hpfoundation.modules.network.generators.domain;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShouldReattemptRequestUseCase_Factory implements Factory<ShouldReattemptRequestUseCase> {
  private final Provider<ConnectionSessionRepository> connectionSessionRepositoryProvider;

  public ShouldReattemptRequestUseCase_Factory(
      Provider<ConnectionSessionRepository> connectionSessionRepositoryProvider) {
    this.connectionSessionRepositoryProvider = connectionSessionRepositoryProvider;
  }

  @Override
  public ShouldReattemptRequestUseCase get() {
    // The repository is resolved on each get(), not in the constructor, which only stores the
    // Provider. Creating the factory therefore does not ask for a repository.
    return newInstance(connectionSessionRepositoryProvider.get());
  }

  public static ShouldReattemptRequestUseCase_Factory create(
      Provider<ConnectionSessionRepository> connectionSessionRepositoryProvider) {
    return new ShouldReattemptRequestUseCase_Factory(connectionSessionRepositoryProvider);
  }

  /**
   * Static path to the constructor for a repository that is already resolved, usable without any
   * Provider.
   */
  public static ShouldReattemptRequestUseCase newInstance(
      ConnectionSessionRepository connectionSessionRepository) {
    return new ShouldReattemptRequestUseCase(connectionSessionRepository);
  }
}
