/*
 * Builds NotificationRepository instances for Dagger from a provider of CurrentSetupRepository.
 */
package de.zennetor.hpfoundation.modules.notifications;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

/**
 * Silences all warnings for this class.
 */
@SuppressWarnings("ALL")
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public NotificationRepository_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // Asks the provider for a dependency on every call and constructs a new repository each time.
    return newInstance(currentSetupRepositoryProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new NotificationRepository_Factory(currentSetupRepositoryProvider);
  }

  /**
   * Skips the provider and takes the dependency directly, for callers that already hold one.
   */
  public static NotificationRepository newInstance(CurrentSetupRepository currentSetupRepository) {
    return new NotificationRepository(currentSetupRepository);
  }
}
