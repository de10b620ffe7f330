/*
 * Supplies HomePilotManagerImpl from nine providers: the auth state machine, the setup-aware
 * repositories factory, HomePilotRepository, the dashboard and device settings repositories, user
 * data, the onboarding helper, the current setup repository and the API generator provider. The
 * constructor and create only store these providers. get() resolves each one once, in declaration
 * order, and newInstance passes the results to the constructor unchanged.
 */
package de.zennetor.hpfoundation.modules.homepilot;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory;
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider;
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper;
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository;
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository;
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomePilotManagerImpl_Factory implements Factory<HomePilotManagerImpl> {
  private final Provider<AuthStateMachine> authStateMachineProvider;

  /**
   * This provider supplies a SetupAwareRepositoriesFactory, which newInstance receives under the
   * name repositoriesFactory.
   */
  private final Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * The field is named settingsRepositoryProvider but supplies a DeviceSettingsRepository, passed
   * on as settingsRepository.
   */
  private final Provider<DeviceSettingsRepository> settingsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<OnboardingDataHelper> onboardingDataHelperProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * This is a Provider of HomePilotApiGeneratorProvider. get() unwraps only the outer Provider, so
   * the manager receives the HomePilotApiGeneratorProvider object itself.
   */
  private final Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider;

  /**
   * None of the nine arguments is null-checked. A null provider surfaces only as a
   * NullPointerException inside get().
   */
  public HomePilotManagerImpl_Factory(Provider<AuthStateMachine> authStateMachineProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<DeviceSettingsRepository> settingsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<OnboardingDataHelper> onboardingDataHelperProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider) {
    this.authStateMachineProvider = authStateMachineProvider;
    this.repositoriesFactoryProvider = repositoriesFactoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.onboardingDataHelperProvider = onboardingDataHelperProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotApiGeneratorProvider = homePilotApiGeneratorProvider;
  }

  @Override
  public HomePilotManagerImpl get() {
    // Arguments are evaluated left to right, so the nine providers are called in declaration
    // order. If one throws, the later ones are not called and no manager is built. Nothing is
    // cached, so every successful call yields a new HomePilotManagerImpl.
    return newInstance(authStateMachineProvider.get(), repositoriesFactoryProvider.get(), homePilotRepositoryProvider.get(), dashboardRepositoryProvider.get(), settingsRepositoryProvider.get(), userDataRepositoryProvider.get(), onboardingDataHelperProvider.get(), currentSetupRepositoryProvider.get(), homePilotApiGeneratorProvider.get());
  }

  /**
   * Same as calling the constructor. Each call returns a new factory, not a shared one.
   */
  public static HomePilotManagerImpl_Factory create(
      Provider<AuthStateMachine> authStateMachineProvider,
      Provider<SetupAwareRepositoriesFactory> repositoriesFactoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<DeviceSettingsRepository> settingsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<OnboardingDataHelper> onboardingDataHelperProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotApiGeneratorProvider> homePilotApiGeneratorProvider) {
    return new HomePilotManagerImpl_Factory(authStateMachineProvider, repositoriesFactoryProvider, homePilotRepositoryProvider, dashboardRepositoryProvider, settingsRepositoryProvider, userDataRepositoryProvider, onboardingDataHelperProvider, currentSetupRepositoryProvider, homePilotApiGeneratorProvider);
  }

  /**
   * For a caller that already holds all nine dependencies. The parameter order must match the
   * HomePilotManagerImpl constructor; because every type differs, a swap is a compile error.
   * Adding a dependency means changing the fields, constructor, create, get and this method
   * together.
   */
  public static HomePilotManagerImpl newInstance(AuthStateMachine authStateMachine,
      SetupAwareRepositoriesFactory repositoriesFactory, HomePilotRepository homePilotRepository,
      DashboardRepository dashboardRepository, DeviceSettingsRepository settingsRepository,
      UserDataRepository userDataRepository, OnboardingDataHelper onboardingDataHelper,
      CurrentSetupRepository currentSetupRepository,
      HomePilotApiGeneratorProvider homePilotApiGeneratorProvider) {
    return new HomePilotManagerImpl(authStateMachine, repositoriesFactory, homePilotRepository, dashboardRepository, settingsRepository, userDataRepository, onboardingDataHelper, currentSetupRepository, homePilotApiGeneratorProvider);
  }
}
