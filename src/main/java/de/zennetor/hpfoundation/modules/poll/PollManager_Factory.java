/*
 * Supplies PollManager instances to Dagger: get() pulls a HomePilotRepository and a
 * RefreshRepository from its two providers at call time and hands them to newInstance, which runs
 * the PollManager constructor. create() and the public constructor only store the providers, so
 * nothing is resolved until get() runs.
 */
package de.zennetor.hpfoundation.modules.poll;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.devices.RefreshRepository;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PollManager_Factory implements Factory<PollManager> {
  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<RefreshRepository> refreshRepositoryProvider;

  public PollManager_Factory(Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider) {
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.refreshRepositoryProvider = refreshRepositoryProvider;
  }

  @Override
  public PollManager get() {
    // Each call builds a new PollManager; whether the two dependencies are shared between calls
    // depends on how their providers are scoped.
    return newInstance(homePilotRepositoryProvider.get(), refreshRepositoryProvider.get());
  }

  public static PollManager_Factory create(
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<RefreshRepository> refreshRepositoryProvider) {
    return new PollManager_Factory(homePilotRepositoryProvider, refreshRepositoryProvider);
  }

  public static PollManager newInstance(HomePilotRepository homePilotRepository,
      RefreshRepository refreshRepository) {
    return new PollManager(homePilotRepository, refreshRepository);
  }
}
