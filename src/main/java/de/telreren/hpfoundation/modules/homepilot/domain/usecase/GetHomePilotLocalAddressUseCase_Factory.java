/*
 * Builds GetHomePilotLocalAddressUseCase objects for Dagger. The constructor or create() stores a
 * Provider of the repository. Each get() pulls one repository from it and hands it to newInstance,
 * which calls the use case constructor.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class GetHomePilotLocalAddressUseCase_Factory implements Factory<GetHomePilotLocalAddressUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  public GetHomePilotLocalAddressUseCase_Factory(
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
  }

  @Override
  public GetHomePilotLocalAddressUseCase get() {
    // The repository is fetched on every call rather than kept here, so whether several use cases
    // share one repository depends on how that Provider is bound.
    return newInstance(homePilotRepositoryProvider.get());
  }

  public static GetHomePilotLocalAddressUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider) {
    return new GetHomePilotLocalAddressUseCase_Factory(homePilotRepositoryProvider);
  }

  public static GetHomePilotLocalAddressUseCase newInstance(
      HomePilotRepository homePilotRepository) {
    return new GetHomePilotLocalAddressUseCase(homePilotRepository);
  }
}
