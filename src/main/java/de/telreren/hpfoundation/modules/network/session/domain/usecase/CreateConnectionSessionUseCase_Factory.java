/*
 * Supplies CreateConnectionSessionUseCase objects, which have the widest constructor in this
 * package: a String, the CurrentSetupRepository and HomePilotRepository, and six HomePilot and
 * connection use cases. Each dependency sits behind its own javax.inject Provider in a final
 * field, set once by the constructor that create() calls. On each get(), all nine Providers are
 * resolved in field order and the results go to newInstance(), which calls the constructor. Every
 * get() therefore returns a new use case. One resolution here can cascade, because
 * CheckLocalConnectionWorkingUseCase itself needs a probe use case and a
 * HomePilotApiGeneratorProvider.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.CheckHomePilotRegisteredAndOnlineUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaAutoDiscoveryUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaWrcUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotLocalAddressUseCase;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotLocalAddressUseCase;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CreateConnectionSessionUseCase_Factory implements Factory<CreateConnectionSessionUseCase> {
  /**
   * The type is a plain String, so the compiler accepts any String Provider here and a swap with
   * another String binding would go unnoticed. The Provider passed to create() alone decides which
   * value is used.
   */
  private final Provider<String> wrcUrlProvider;

  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  private final Provider<HomePilotRepository> homePilotRepositoryProvider;

  /**
   * Resolving this may also build a ProbeLocalConnectionUseCase and the
   * HomePilotApiGeneratorProvider behind it, with their own OkHttp clients, if the supplied
   * Providers do not reuse instances.
   */
  private final Provider<CheckLocalConnectionWorkingUseCase> checkLocalConnectionWorkingUseCaseProvider;

  private final Provider<CheckHomePilotRegisteredAndOnlineUseCase> checkHomePilotRegisteredAndOnlineUseCaseProvider;

  /**
   * The same type is also a dependency of CheckLocalConnectionWorkingUseCase. One get() here can
   * therefore ask for a GetHomePilotLocalAddressUseCase twice: once directly and once through that
   * use case.
   */
  private final Provider<GetHomePilotLocalAddressUseCase> getHomePilotLocalAddressUseCaseProvider;

  /**
   * The WRC lookup, the auto-discovery lookup and the address update are distinct types, so the
   * compiler catches a mix-up between them. Only the String parameter lacks that check.
   */
  private final Provider<GetHomePilotIpViaWrcUseCase> getHomePilotIpViaWrcUseCaseProvider;

  private final Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider;

  private final Provider<GetHomePilotIpViaAutoDiscoveryUseCase> getHomePilotIpViaAutoDiscoveryUseCaseProvider;

  public CreateConnectionSessionUseCase_Factory(Provider<String> wrcUrlProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CheckLocalConnectionWorkingUseCase> checkLocalConnectionWorkingUseCaseProvider,
      Provider<CheckHomePilotRegisteredAndOnlineUseCase> checkHomePilotRegisteredAndOnlineUseCaseProvider,
      Provider<GetHomePilotLocalAddressUseCase> getHomePilotLocalAddressUseCaseProvider,
      Provider<GetHomePilotIpViaWrcUseCase> getHomePilotIpViaWrcUseCaseProvider,
      Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider,
      Provider<GetHomePilotIpViaAutoDiscoveryUseCase> getHomePilotIpViaAutoDiscoveryUseCaseProvider) {
    this.wrcUrlProvider = wrcUrlProvider;
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.homePilotRepositoryProvider = homePilotRepositoryProvider;
    this.checkLocalConnectionWorkingUseCaseProvider = checkLocalConnectionWorkingUseCaseProvider;
    this.checkHomePilotRegisteredAndOnlineUseCaseProvider = checkHomePilotRegisteredAndOnlineUseCaseProvider;
    this.getHomePilotLocalAddressUseCaseProvider = getHomePilotLocalAddressUseCaseProvider;
    this.getHomePilotIpViaWrcUseCaseProvider = getHomePilotIpViaWrcUseCaseProvider;
    this.updateHomePilotLocalAddressUseCaseProvider = updateHomePilotLocalAddressUseCaseProvider;
    this.getHomePilotIpViaAutoDiscoveryUseCaseProvider = getHomePilotIpViaAutoDiscoveryUseCaseProvider;
  }

  @Override
  public CreateConnectionSessionUseCase get() {
    // The nine .get() calls run left to right in this order. If one throws, the later Providers
    // are never asked, so a failure in an early dependency can hide problems in later ones.
    return newInstance(wrcUrlProvider.get(), currentSetupRepositoryProvider.get(), homePilotRepositoryProvider.get(), checkLocalConnectionWorkingUseCaseProvider.get(), checkHomePilotRegisteredAndOnlineUseCaseProvider.get(), getHomePilotLocalAddressUseCaseProvider.get(), getHomePilotIpViaWrcUseCaseProvider.get(), updateHomePilotLocalAddressUseCaseProvider.get(), getHomePilotIpViaAutoDiscoveryUseCaseProvider.get());
  }

  public static CreateConnectionSessionUseCase_Factory create(Provider<String> wrcUrlProvider,
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<HomePilotRepository> homePilotRepositoryProvider,
      Provider<CheckLocalConnectionWorkingUseCase> checkLocalConnectionWorkingUseCaseProvider,
      Provider<CheckHomePilotRegisteredAndOnlineUseCase> checkHomePilotRegisteredAndOnlineUseCaseProvider,
      Provider<GetHomePilotLocalAddressUseCase> getHomePilotLocalAddressUseCaseProvider,
      Provider<GetHomePilotIpViaWrcUseCase> getHomePilotIpViaWrcUseCaseProvider,
      Provider<UpdateHomePilotLocalAddressUseCase> updateHomePilotLocalAddressUseCaseProvider,
      Provider<GetHomePilotIpViaAutoDiscoveryUseCase> getHomePilotIpViaAutoDiscoveryUseCaseProvider) {
    return new CreateConnectionSessionUseCase_Factory(wrcUrlProvider, currentSetupRepositoryProvider, homePilotRepositoryProvider, checkLocalConnectionWorkingUseCaseProvider, checkHomePilotRegisteredAndOnlineUseCaseProvider, getHomePilotLocalAddressUseCaseProvider, getHomePilotIpViaWrcUseCaseProvider, updateHomePilotLocalAddressUseCaseProvider, getHomePilotIpViaAutoDiscoveryUseCaseProvider);
  }

  /**
   * The parameter order must match the constructor exactly. create(), the constructor, get() and
   * this method list the nine dependencies in the same sequence, which keeps the positional wiring
   * checkable by eye.
   */
  public static CreateConnectionSessionUseCase newInstance(String wrcUrl,
      CurrentSetupRepository currentSetupRepository, HomePilotRepository homePilotRepository,
      CheckLocalConnectionWorkingUseCase checkLocalConnectionWorkingUseCase,
      CheckHomePilotRegisteredAndOnlineUseCase checkHomePilotRegisteredAndOnlineUseCase,
      GetHomePilotLocalAddressUseCase getHomePilotLocalAddressUseCase,
      GetHomePilotIpViaWrcUseCase getHomePilotIpViaWrcUseCase,
      UpdateHomePilotLocalAddressUseCase updateHomePilotLocalAddressUseCase,
      GetHomePilotIpViaAutoDiscoveryUseCase getHomePilotIpViaAutoDiscoveryUseCase) {
    return new CreateConnectionSessionUseCase(wrcUrl, currentSetupRepository, homePilotRepository, checkLocalConnectionWorkingUseCase, checkHomePilotRegisteredAndOnlineUseCase, getHomePilotLocalAddressUseCase, getHomePilotIpViaWrcUseCase, updateHomePilotLocalAddressUseCase, getHomePilotIpViaAutoDiscoveryUseCase);
  }
}
