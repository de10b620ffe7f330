/*
 * Creates UpdateHomePilotUseCase objects for Dagger from four Providers: the HomePilot repository,
 * the current setup repository, and the local-address and friendly-name update use cases. get()
 * resolves them in that order, and newInstance passes them by position to the constructor.
 * create() mirrors the public constructor.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UpdateHomePilotUseCase_Factory implements Factory<UpdateHomePilotUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider;

  /**
   * If this Provider is UpdateHomePilotFriendlyNameUseCase_Factory, resolving it also constructs a
   * RefreshHomePilotsUseCase and a RefreshHomePilotDetailsUseCase. That puts this factory at the
   * top of the longest chain among the factories shown here.
   */
  private final Provider<UpdateHomePilotFriendlyNameUseCase> updateHomePilotFriendlyNameUseCaseProvider;

  public UpdateHomePilotUseCase_Factory(Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider,
      Provider<UpdateHomePilotFriendlyNameUseCase> updateHomePilotFriendlyNameUseCaseProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.updateHomePilotLocalAddressUseCaseProvider = updateHomePilotLocalAddressUseCaseProvider;
    this.updateHomePilotFriendlyNameUseCaseProvider = updateHomePilotFriendlyNameUseCaseProvider;
  }

  @Override
  public UpdateHomePilotUseCase get() {
    // When every Provider is backed by the factories shown here, one get() asks for an
    // UpdateHomePilotLocalAddressUseCase twice. It asks once directly, and once for the
    // reachability use case reached through friendly name, refresh HomePilots and refresh details.
    return newInstance(homePilotRepositoryProvider.get(), currentSetupRepositoryProvider.get(), updateHomePilotLocalAddressUseCaseProvider.get(), updateHomePilotFriendlyNameUseCaseProvider.get());
  }

  public static UpdateHomePilotUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider,
      Provider<UpdateHomePilotFriendlyNameUseCase> updateHomePilotFriendlyNameUseCaseProvider) {
    return new UpdateHomePilotUseCase_Factory(homePilotRepositoryProvider, currentSetupRepositoryProvider, updateHomePilotLocalAddressUseCaseProvider, updateHomePilotFriendlyNameUseCaseProvider);
  }

  public static UpdateHomePilotUseCase newInstance(HomePilotRepository homePilotRepository,
      CurrentSetupRepository currentSetupRepository,
      UpdateHomePilotLocalAddressUseCase updateHomePilotLocalAddressUseCase,
      UpdateHomePilotFriendlyNameUseCase updateHomePilotFriendlyNameUseCase) {
    return new UpdateHomePilotUseCase(homePilotRepository, currentSetupRepository, updateHomePilotLocalAddressUseCase, updateHomePilotFriendlyNameUseCase);
  }
}
