/*
 * Supplies ProbeLocalConnectionUseCase objects built from a HomePilotApiGeneratorProvider and a
 * HomePilotRepository, resolved in that order on each get().
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ProbeLocalConnectionUseCase_Factory implements Factory<ProbeLocalConnectionUseCase> {
  /**
   * The field name matches the dependency's type name, HomePilotApiGeneratorProvider. The field
   * itself is the javax.inject Provider of that object, and its get() returns the
   * HomePilotApiGeneratorProvider instance.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  public ProbeLocalConnectionUseCase_Factory(
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
  }

  @Override
  public ProbeLocalConnectionUseCase get() {
    // If the field holds a HomePilotApiGeneratorProvider_Factory, each call builds a new
    // HomePilotApiGeneratorProvider with its own resolved OkHttp clients and repositories.
    return newInstance(homePilotApiGeneratorProvider.get(), homePilotRepositoryProvider.get());
  }

  public static ProbeLocalConnectionUseCase_Factory create(
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    return new ProbeLocalConnectionUseCase_Factory(homePilotApiGeneratorProvider, homePilotRepositoryProvider);
  }

  public static ProbeLocalConnectionUseCase newInstance(
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider,
      HomePilotRepository homePilotRepository) {
    return new ProbeLocalConnectionUseCase(homePilotApiGeneratorProvider, homePilotRepository);
  }
}
