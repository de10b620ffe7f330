/*
 * Builds a ConnectionSession for the current account and HomePilot by picking one of three routes:
 * the stored local address, the fixed WRC URL, or an address found by auto-discovery. A
 * local-connection check decides first, then a registered-and-online check chooses between WRC and
 * auto-discovery. Each route writes the matching reachability type to HomePilotRepository before
 * the session is emitted, and the WRC and auto-discovery routes may also store a new local
 * address. Missing ids, or any failure on the auto-discovery route, end as
 * UnableToProvideAlternativeConnectionError.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase

import de.telreren.core.common.dagger.qualifier.WrcUrl
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.CheckHomePilotRegisteredAndOnlineUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaAutoDiscoveryUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotIpViaWrcUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.GetHomePilotLocalAddressUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotLocalAddressUseCase
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddress
import de.telreren.hpfoundation.modules.network.core.domain.model.asBaseUrl
import de.telreren.hpfoundation.modules.network.session.domain.model.ConnectionSession
import de.telreren.hpfoundation.modules.network.session.domain.model.UnableToProvideAlternativeConnectionError
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateConnectionSessionUseCase @Inject constructor(
  @WrcUrl private val wrcUrl: String,
  private val currentSetupRepository: CurrentSetupRepository,
  private val homePilotRepository: HomePilotRepository,
  private val checkLocalConnectionWorkingUseCase: CheckLocalConnectionWorkingUseCase,
  private val checkHomePilotRegisteredAndOnlineUseCase: CheckHomePilotRegisteredAndOnlineUseCase,
  private val getHomePilotLocalAddressUseCase: GetHomePilotLocalAddressUseCase,
  private val getHomePilotIpViaWrcUseCase: GetHomePilotIpViaWrcUseCase,
  private val updateHomePilotLocalAddressUseCase: UpdateHomePilotLocalAddressUseCase,
  private val getHomePilotIpViaAutoDiscoveryUseCase: GetHomePilotIpViaAutoDiscoveryUseCase,
) {

  // Tries the local connection first, then WRC, then auto-discovery.
  operator fun invoke(): Single<ConnectionSession> {
    // Both ids are read when invoke is called, not on subscription, so a later change to the
    // current setup does not affect a Single already returned.
    val currentAccountId = currentSetupRepository.currentAccountInfo?.accountId
    val homePilotWrcUid = currentSetupRepository.currentHomePilotUid
    // If either id is null, the result is an immediate error Single and no connection check is
    // started.
    return if (currentAccountId != null && homePilotWrcUid != null) {
      checkLocalConnectionWorkingUseCase(currentAccountId, homePilotWrcUid)
        .flatMap { hasWorkingLocalConnection ->
          logd("ConnectionSession - request new session")
          when {
            // A true local check goes straight to the local route, and the online check is never
            // made.
            hasWorkingLocalConnection -> handleWithLocalConnectionWorking(
              currentAccountId,
              homePilotWrcUid,
            )
            else -> checkHomePilotRegisteredAndOnlineUseCase(homePilotWrcUid).flatMap {
              // Only a HomePilot reported as registered and online takes the WRC route. Otherwise
              // the code falls back to searching for it by auto-discovery.
              if (it) handleWithWrcConnectionWorking(currentAccountId, homePilotWrcUid)
              else {
                handleWithAutoDiscoveryCheck(currentAccountId, homePilotWrcUid)
              }
            }
          }
        }
    } else Single.error(
      UnableToProvideAlternativeConnectionError(
        IllegalStateException("Current Account & HomePilot must be set!")
      )
    )
  }

  /**
   * Turns the stored local address into a base-URL session, then marks the HomePilot LOCAL. The
   * map after updateReachabilityType drops its result and re-emits the session, so the session
   * arrives only if that update succeeds. Errors here are passed on without wrapping.
   */
  private fun handleWithLocalConnectionWorking(
    currentAccountId: String,
    homePilotUid: String,
  ): Single<ConnectionSession> =
    getHomePilotLocalAddressUseCase(currentAccountId, homePilotUid)
      .map { localIpAddress ->
        createSessionForLocal(localIpAddress, currentAccountId, homePilotUid)
      }
      .flatMap { connectionSession ->
        homePilotRepository.updateReachabilityType(
          currentAccountId, homePilotUid, HomePilotReachabilityType.LOCAL
        ).map { connectionSession }
      }

  /**
   * Waits for both the WRC-reported IP and the stored HomePilot. If either fails, the whole route
   * fails, and that error is not wrapped.
   */
  private fun handleWithWrcConnectionWorking(
    currentAccountId: String,
    homePilotUid: String,
  ): Single<ConnectionSession> =
    Single.zip(
      getHomePilotIpViaWrcUseCase(currentAccountId, homePilotUid),
      homePilotRepository.getHomePilotSingle(currentAccountId, homePilotUid),
      BiFunction { ipAddressFromWrc: IpAddress, homePilot: HomePilot -> ipAddressFromWrc to homePilot }
    )
      .flatMap {
        // If the stored local address differs from the IP WRC reports, the stored one is
        // overwritten. If they are equal, no write is made. Both branches yield Unit, so the rest
        // of the chain is the same either way.
        if (it.first.value != it.second.localAddress) {
          updateHomePilotLocalAddressUseCase(
            homePilotUid,
            it.first.value,
            currentAccountId,
          ).map { Unit }
        } else Single.just(Unit)
      }
      .flatMap { Single.just(createSessionForWrc(currentAccountId, homePilotUid)) }
      .flatMap { connectionSession ->
        homePilotRepository.updateReachabilityType(
          currentAccountId, homePilotUid, HomePilotReachabilityType.WRC
        ).map { connectionSession }
      }

  /**
   * A failure in discovery, in the address update or in the reachability update reaches the
   * onErrorResumeNext below.
   */
  private fun handleWithAutoDiscoveryCheck(
    currentAccountId: String,
    homePilotUid: String,
  ): Single<ConnectionSession> =
    getHomePilotIpViaAutoDiscoveryUseCase(homePilotUid)
      .flatMap { ipAddressFromAutoDiscovery ->
        updateHomePilotLocalAddressUseCase(
          homePilotUid,
          ipAddressFromAutoDiscovery.value,
          currentAccountId,
        ).map {
          // The session uses the discovered IP directly rather than reading back the address just
          // stored.
          createSessionForLocal(ipAddressFromAutoDiscovery, currentAccountId, homePilotUid)
        }
          .flatMap { connectionSession ->
            homePilotRepository.updateReachabilityType(
              currentAccountId, homePilotUid, HomePilotReachabilityType.LOCAL
            ).map { connectionSession }
          }
      }
      .onErrorResumeNext { error ->
        homePilotRepository.updateReachabilityType(currentAccountId, homePilotUid, HomePilotReachabilityType.NOT_REACHABLE)
          .flatMap {
            // NOT_REACHABLE is recorded first, and only then is the original error wrapped and
            // emitted. If that reachability update itself fails, its own error is emitted instead,
            // unwrapped.
            Single.error<ConnectionSession>(UnableToProvideAlternativeConnectionError(error))
          }
      }

  /**
   * The session's base URL comes from the IP. Note that the constructor takes the HomePilot uid
   * before the account id.
   */
  private fun createSessionForLocal(
    ipAddress: IpAddress,
    currentAccountId: String,
    currentHomePilotUid: String
  ) = ConnectionSession(ipAddress.asBaseUrl(), currentHomePilotUid, currentAccountId)

  /**
   * Every WRC session shares the same injected wrcUrl, whatever the HomePilot.
   */
  private fun createSessionForWrc(
    currentAccountId: String,
    currentHomePilotUid: String
  ) = ConnectionSession(wrcUrl, currentHomePilotUid, currentAccountId)
}
