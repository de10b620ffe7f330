/*
 * Supplies NetworkSettingsRepository to Dagger from a single CurrentSetupRepository provider. The
 * provider is stored by the constructor or create() and resolved only in get(), which passes the
 * result through newInstance to the constructor, so every get() returns a new repository.
 */
package de.zennetor.hpfoundation.modules.settings.network;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NetworkSettingsRepository_Factory implements Factory<NetworkSettingsRepository> {
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  public NetworkSettingsRepository_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
  }

  @Override
  public NetworkSettingsRepository get() {
    return newInstance(currentSetupRepositoryProvider.get());
  }

  public static NetworkSettingsRepository_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider) {
    return new NetworkSettingsRepository_Factory(currentSetupRepositoryProvider);
  }

  public static NetworkSettingsRepository newInstance(
      CurrentSetupRepository currentSetupRepository) {
    // Callers that already hold a CurrentSetupRepository can use newInstance directly.
    return new NetworkSettingsRepository(currentSetupRepository);
  }
}
