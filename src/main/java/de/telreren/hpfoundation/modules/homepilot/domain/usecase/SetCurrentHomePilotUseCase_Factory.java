/*
 * Builds SetCurrentHomePilotUseCase objects for Dagger. get() resolves the repository Provider and
 * then the ClearConnectionSessionUseCase Provider, and newInstance passes both to the use case
 * constructor in that order.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SetCurrentHomePilotUseCase_Factory implements Factory<SetCurrentHomePilotUseCase> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * The session-clearing use case is resolved each time get() runs, so whether it is fresh or
   * shared depends on how its Provider is bound. UpdateHomePilotLocalAddressUseCase_Factory in
   * this package asks for the same type.
   */
  private final Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider;

  public SetCurrentHomePilotUseCase_Factory(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.clearConnectionSessionUseCaseProvider = clearConnectionSessionUseCaseProvider;
  }

  @Override
  public SetCurrentHomePilotUseCase get() {
    return newInstance(homePilotRepositoryProvider.get(), clearConnectionSessionUseCaseProvider.get());
  }

  public static SetCurrentHomePilotUseCase_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<ClearConnectionSessionUseCase> clearConnectionSessionUseCaseProvider) {
    return new SetCurrentHomePilotUseCase_Factory(homePilotRepositoryProvider, clearConnectionSessionUseCaseProvider);
  }

  /**
   * Calling this directly skips both Providers and is the way to build the use case by hand.
   */
  public static SetCurrentHomePilotUseCase newInstance(HomePilotRepository homePilotRepository,
      ClearConnectionSessionUseCase clearConnectionSessionUseCase) {
    return new SetCurrentHomePilotUseCase(homePilotRepository, clearConnectionSessionUseCase);
  }
}
