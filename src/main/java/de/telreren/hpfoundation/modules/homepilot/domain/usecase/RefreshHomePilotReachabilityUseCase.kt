package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.telreren.hpfoundation.modules.network.core.domain.model.IpAddress
import de.telreren.hpfoundation.modules.network.core.domain.model.asBaseUrl
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.network.session.domain.usecase.CheckLocalConnectionWorkingUseCase

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshHomePilotReachabilityUseCase @Inject constructor(
  private val networkMonitor: NetworkConnectivityMonitor,
  private val homePilotRepository: HomePilotRepository,
  private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
  private val updateHomePilotLocalAddressUseCase: UpdateHomePilotLocalAddressUseCase,
  private val checkHomePilotRegisteredAndOnlineUseCase: CheckHomePilotRegisteredAndOnlineUseCase,
  private val getHomePilotIpViaWrcUseCase: GetHomePilotIpViaWrcUseCase,
  private val getHomePilotIpViaAutoDiscoveryUseCase: GetHomePilotIpViaAutoDiscoveryUseCase,
  private val checkLocalConnectionWorkingUseCase: CheckLocalConnectionWorkingUseCase,
) {

  /**
   * @param homePilot Checked [HomePilot] object.
   * @param accountId - ID of target account.
   * @param api If provided, it is used instead of generating a new [HomePilotApi].
   */
  operator fun invoke(
    homePilot: HomePilot,
    accountId: String,
    api: HomePilotApi? = null,
  ): Single<HomePilotReachabilityType> {

    /**
     * 3 Scenarios can exist:
     *
     * 1. No wifi
     * When there is no wifi, only WRC can be tried
     * If homePilot is registered and online on server, reachability will be set to WRC
     * Otherwise, NOT_REACHABLE will be set
     *
     * 2. Wifi + HP is accessible by local addess
     * LOCAL is set
     *
     * 3. Wifi + HP is NOT accessible by local address
     * Therefore we ask WRC for address and use it, if registered
     * We ask AutoDiscovery for address and use it if WRC is not registered
     */

    val generator = homePilotApiGeneratorProvider.getGenerator()
    // When an API is passed in, no new one is generated for this HomePilot.
    val apiSingle = if (api == null) {
      // The second argument asks for an HTTPS API, matching useHttps = true in
      // refreshHomePilotApi.
      generator.getHomePilotApi(homePilot, true)
    } else {
      Single.just(api)
    }

    // The generated API value is never used downstream; it only has to succeed before the checks
    // run. If it fails, the result is NOT_REACHABLE.
    return apiSingle
      .flatMap { Single.just(networkMonitor.isWiFiConnected()) } // check if wifi is connected
      .flatMap { isWiFiConnected ->
        if (isWiFiConnected) {
          // full context is wifi connected
          handleWithWifiAvailable(
            homePilotUid = homePilot.homePilotUid,
            accountId = accountId,
          )
        } else {
          // no wifi
          // wrc needs internet connection so we can try only to use wrc if available
          checkHomePilotRegisteredAndOnlineUseCase.invoke(
            homePilotUid = homePilot.homePilotUid,
          ).map { isWrcAvailable ->
            // it this point, there is no wifi detected
            // so it could be NOT_REACHABLE or WRC if registered
            if (isWrcAvailable) {
              HomePilotReachabilityType.WRC
            } else {
              HomePilotReachabilityType.NOT_REACHABLE
            }
          }
        }
      }
      .onErrorResumeNext {
        // Any error before this point becomes NOT_REACHABLE, and that value is still saved by the
        // next step. This includes errors from building the API, the WRC or auto-discovery
        // lookups, and the address update. An error from updateReachabilityType itself is not
        // caught and reaches the subscriber.
        Single.just(HomePilotReachabilityType.NOT_REACHABLE)
      }
      .flatMap { resultReachability ->
        homePilotRepository.updateReachabilityType(
          accountId = accountId,
          forHomePilotUid = homePilot.homePilotUid,
          reachabilityType = resultReachability
        )
          .map { resultReachability }
      }
  }

  /**
   * This is only called after the WiFi check passed. A working local connection wins without any
   * WRC call.
   */
  private fun handleWithWifiAvailable(
    homePilotUid: String,
    accountId: String,
  ): Single<HomePilotReachabilityType> {
    return checkLocalConnectionWorkingUseCase(accountId, homePilotUid).flatMap {
      isLocalConnectionWorking ->
      if (isLocalConnectionWorking) {
        // local works -> local is set
        Single.just(HomePilotReachabilityType.LOCAL)
      } else {
        // local doesn't work -> we try to reach WRC, if is's online
        checkHomePilotRegisteredAndOnlineUseCase(homePilotUid)
          .flatMap { isWrcAvailable ->
            if (isWrcAvailable) {
              // try to get IP address via wrc
              tryToUseEitherWrcOrLocalFromWrc(
                homePilotUid = homePilotUid,
                accountId = accountId,
              )
            } else {
              // Auto-discovery is only tried when WRC is not available. Its result can only be
              // LOCAL or NOT_REACHABLE.
              tryToUseAutoDiscovery(homePilotUid, accountId)
            }
          }
      }
    }
  }

  private fun tryToUseEitherWrcOrLocalFromWrc(
    homePilotUid: String,
    accountId: String,
  ): Single<HomePilotReachabilityType> {
    // If the WRC lookup fails, the result is NOT_REACHABLE rather than WRC, even though WRC was
    // just reported online.
    return getHomePilotIpViaWrcUseCase(accountId, homePilotUid)
      .flatMap { ipFromWrc ->
        homePilotRepository.getHomePilotSingle(
          accountId = accountId,
          homePilotUid = homePilotUid,
        )
          .flatMap { homePilot ->
            if (homePilot.localAddress != ipFromWrc.value) {
              // the address in HomePilot object from db differs from address we got from wrc
              refreshHomePilotApi(ipFromWrc, homePilotUid, accountId)
                .flatMap {
                  // after refreshing api, we check whether we can access HP locally
                  checkLocalConnectionWorkingUseCase(accountId, homePilotUid = homePilotUid)
                }
            } else {
              // the HP object from local db has the same address as was just received from WRC
              // no need to check local reachability
              Single.just(false)
            }
          }
      }
      .flatMap { isLocalWorkingWithIpFromWrc ->
        Single.fromCallable {
          // False also covers the case where the WRC address matches the stored one. In that case
          // no second local check runs and the result stays WRC.
          if (isLocalWorkingWithIpFromWrc) {
            // after refreshing api, HP is reachable locally
            HomePilotReachabilityType.LOCAL
          } else {
            // after refreshing api, HP IS NOT reachable locally
            HomePilotReachabilityType.WRC
          }
        }
      }
  }

  private fun tryToUseAutoDiscovery(
    homePilotUid: String,
    accountId: String,
  ): Single<HomePilotReachabilityType> {
    return getHomePilotIpViaAutoDiscoveryUseCase(homePilotUid)
      .flatMap { ipFromAutoDiscovery ->
        homePilotRepository.getHomePilotSingle(
          accountId = accountId,
          homePilotUid = homePilotUid,
        )
          .flatMap { homePilot ->
            if (homePilot.localAddress != ipFromAutoDiscovery.value) {
              // the address form autoDiscovery differs from address in localDb
              refreshHomePilotApi(ipFromAutoDiscovery, homePilotUid, accountId)
                .flatMap {
                  // after refreshing api, we check whether we can access HP locally
                  checkLocalConnectionWorkingUseCase(accountId, homePilotUid = homePilotUid)
                }
            } else {
              // the HP object from local db has the same address as was just received from AutoDiscovery
              // no need to check local reachability
              Single.just(false)
            }
          }
      }
      .flatMap { isLocalWorkingWithIpFromAutoDiscovery ->
        Single.fromCallable {
          // The fallback here is NOT_REACHABLE rather than WRC, because this path is only taken
          // when WRC is not registered and online.
          if (isLocalWorkingWithIpFromAutoDiscovery) {
            // after refreshing api, HP is reachable locally
            HomePilotReachabilityType.LOCAL
          } else {
            // after refreshing api, HP IS NOT reachable locally
            HomePilotReachabilityType.NOT_REACHABLE
          }
        }
      }
  }

  /**
   * Refreshes api to use new local address and saves it to HomePilot entity in DB.
   */
  private fun refreshHomePilotApi(
    newLocalIpAddress: IpAddress,
    homePilotUid: String,
    accountId: String,
  ): Single<Unit> {
    // The new address is saved first. If saving fails, no API is generated and the error ends as
    // NOT_REACHABLE. The generated API is discarded, so callers only get Unit once it has been
    // built.
    return updateHomePilotLocalAddressUseCase(homePilotUid, newLocalIpAddress.value, accountId)
      .flatMap {
        // we use the address just obtained just for te purpose of calling this Api.
        homePilotApiGeneratorProvider.getGenerator()
          .getHomePilotApi(
            forBaseUrl = newLocalIpAddress.asBaseUrl()
          )
          .map { }
      }
  }
}
