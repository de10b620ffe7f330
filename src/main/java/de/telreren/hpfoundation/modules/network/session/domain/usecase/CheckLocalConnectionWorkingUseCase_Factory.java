/*
 * Supplies CheckLocalConnectionWorkingUseCase objects built from a NetworkConnectivityMonitor, a
 * GetHomePilotLocalAddressUseCase and a ProbeLocalConnectionUseCase. The factory holds only
 * Providers. get() resolves them in that order and newInstance() calls the constructor, so each
 * get() returns a new use case.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotLocalAddressUseCase;
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CheckLocalConnectionWorkingUseCase_Factory implements Factory<CheckLocalConnectionWorkingUseCase> {
  private final Provider<NetworkConnectivityMonitor> networkMonitorProvider;

  private final Provider<GetHomePilotLocalAddressUseCase> getHomePilotLocalAddressUseCaseProvider;

  /**
   * ProbeLocalConnectionUseCase_Factory in turn needs a HomePilotApiGeneratorProvider. Resolving
   * this provider can therefore build that whole chain of OkHttp and Retrofit dependencies on each
   * get(), unless the supplied Provider reuses an instance.
   */
  private final Provider<ProbeLocalConnectionUseCase> probeLocalConnectionUseCaseProvider;

  public CheckLocalConnectionWorkingUseCase_Factory(
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<GetHomePilotLocalAddressUseCase> getHomePilotLocalAddressUseCaseProvider,
      Provider<ProbeLocalConnectionUseCase> probeLocalConnectionUseCaseProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.getHomePilotLocalAddressUseCaseProvider = getHomePilotLocalAddressUseCaseProvider;
    this.probeLocalConnectionUseCaseProvider = probeLocalConnectionUseCaseProvider;
  }

  @Override
  public CheckLocalConnectionWorkingUseCase get() {
    // Resolution follows the argument order. An exception from any provider propagates out of
    // get() and leaves no partly built use case.
    return newInstance(networkMonitorProvider.get(), getHomePilotLocalAddressUseCaseProvider.get(), probeLocalConnectionUseCaseProvider.get());
  }

  public static CheckLocalConnectionWorkingUseCase_Factory create(
      Provider<NetworkConnectivityMonitor> networkMonitorProvider,
      Provider<GetHomePilotLocalAddressUseCase> getHomePilotLocalAddressUseCaseProvider,
      Provider<ProbeLocalConnectionUseCase> probeLocalConnectionUseCaseProvider) {
    return new CheckLocalConnectionWorkingUseCase_Factory(networkMonitorProvider, getHomePilotLocalAddressUseCaseProvider, probeLocalConnectionUseCaseProvider);
  }

  public static CheckLocalConnectionWorkingUseCase newInstance(
      NetworkConnectivityMonitor networkMonitor,
      GetHomePilotLocalAddressUseCase getHomePilotLocalAddressUseCase,
      ProbeLocalConnectionUseCase probeLocalConnectionUseCase) {
    return new CheckLocalConnectionWorkingUseCase(networkMonitor, getHomePilotLocalAddressUseCase, probeLocalConnectionUseCase);
  }
}
