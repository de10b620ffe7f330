/*
 * Backs the gateway screens: it exposes the account's gateway list, the current gateway and one
 * status LiveData that every user action writes to. Each action builds an Rx chain, passes it
 * through ioMain, and adds the subscription to a disposable container from BaseViewModel. On
 * subscribe the status becomes BUSY, then a success status or an error status chosen by
 * handleCompletableError. The UI calls onErrorHandled to put the status back to NEW.
 */
package de.zennetor.ui.homepilot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.usecase.gateway_management.SelectCurrentGatewayUseCase
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotAlreadyExistsError
import de.telreren.hpfoundation.modules.homepilot.InvalidCommunicationPasswordError
import de.telreren.hpfoundation.modules.homepilot.RefreshCommunicationTokenError
import de.telreren.hpfoundation.modules.network.discovery.DiscoveredHomePilotDTO
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import javax.inject.Inject

class HomePilotViewModel @Inject constructor(
    private val foundation: HpFoundation,
    private val selectCurrentGatewayUseCase: SelectCurrentGatewayUseCase
) : BaseViewModel() {
    /**
     * Each lazy value is read from the foundation on first access. homePilotRepository and
     * currentSetupRepository are read during construction, because the LiveData fields below use
     * them.
     */
    private val homePilotManager by lazy {
        foundation.homePilotManager
    }
    private val homePilotRepository by lazy { foundation.homePilotRepository }
    private val currentSetupRepository by lazy { foundation.currentSetupRepository }
    private val hpDiscoveryRepository by lazy { foundation.hpDiscoveryRepository }
    private val refreshHomePilotsUseCase by lazy {
        foundation.homePilotApiModule.refreshHomePilotsUseCase
    }
    private val editHomePilotUseCase by lazy {
        foundation.homePilotApiModule.updateHomePilotUseCase
    }

    /**
     * The account id is read once here, so both LiveData stay bound to the account that was
     * current when this ViewModel was created.
     */
    val homePilotListLiveData = homePilotRepository.getHomePilotsLiveData(getCurrentAccountId())
    val currentHomePilotLiveData = homePilotRepository.getCurrentHomePilotLiveData(getCurrentAccountId())
    val statusLiveData = MutableLiveData<ViewStatus>()

    init {
        statusLiveData.value =
            ViewStatus.NEW
    }

    /**
     * Both !! throw NullPointerException if there is no account info or no account id. Because the
     * fields above call this method, construction fails in that case.
     */
    private fun getCurrentAccountId(): String {
        return currentSetupRepository.currentAccountInfo!!.accountId!!
    }

    fun getHomePilot(homePilotUid: String): LiveData<HomePilot> {
        // The repository result is cast without a check. A mismatched type fails only when an
        // observer receives a value.
        return homePilotRepository.getHomePilot(getCurrentAccountId(), homePilotUid) as LiveData<HomePilot>
    }

    /**
     * The Completable becomes a Single of Unit, which flatMap replaces with the gateway that is
     * current after the add. That gateway is the one the success status carries.
     */
    fun addLocalHomePilot(friendlyName: String, localAddress: String?) {
        lifetimeDisposables += homePilotManager.addHomePilot(friendlyName, localAddress)
            .toSingle { }
            .flatMap { homePilotRepository.getCurrentHomePilot(getCurrentAccountId()) }
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe(
                { statusLiveData.value = ViewStatus.SUCCESS_HP_ADDED(it) },
                {
                    // An already-exists error keeps the existing HomePilot it carries, so the UI
                    // can show it. Every other error goes through the shared mapping.
                    statusLiveData.value =
                        if (it is HomePilotAlreadyExistsError) ViewStatus.ERROR_ADD_HP_ALREADY_EXISTS(
                            it.homePilot
                        ) else handleCompletableError(it)
                })
    }

    fun editHomePilot(
        forHomePilotUid: String,
        friendlyName: String,
        localAddress: String?
    ) {
        // On success the status becomes SUCCESS_HP_EDITED, not plain SUCCESS.
        doCompletable(ViewStatus.SUCCESS_HP_EDITED) {
            editHomePilotUseCase.invoke(
                forHomePilotUid,
                friendlyName,
                localAddress
            )
        }
    }

    fun registerHomePilot(forHomePilotUid: String) {
        // The gateway is first loaded by uid. If that lookup fails, the failure reaches the error
        // status and the register call never runs.
        doCompletable {
            homePilotRepository.getHomePilotSingle(getCurrentAccountId(), forHomePilotUid)
                .flatMapCompletable { homePilotRepository.registerHomePilot(it) }
        }
    }

    fun skipRegisterHomePilot(forHomePilotUid: String) {
        doCompletable {
            homePilotRepository.getHomePilotSingle(getCurrentAccountId(), forHomePilotUid)
                .flatMapCompletable { homePilotRepository.skipRegisterHomePilot(it) }
        }
    }

    fun refreshHomePilots(fetchHomePilots: Boolean = true) {
        // This subscription goes into abortableDisposables rather than lifetimeDisposables. The
        // first argument is always true, and only fetchHomePilots varies.
        doCompletable(compositeDisposable = abortableDisposables) {
            refreshHomePilotsUseCase.invoke(true, fetchHomePilots)
        }
    }

    /**
     * Nothing is subscribed here and statusLiveData is not touched; the caller runs the Single.
     * For example, stored uids [A, B] and discovered uids [A, C] give [C].
     */
    fun discoverHomePilotsNotAlreadyAdded(): Single<List<DiscoveredHomePilotDTO>> {
        return homePilotRepository.getHomePilots(getCurrentAccountId()).flatMap { existingHomePilots ->
            hpDiscoveryRepository.discoverHomePilots()
                .map { discoveredHomePilots ->
                    discoveredHomePilots.filter { discoveredHomePilot ->
                        existingHomePilots.none { it.homePilotUid.equals(discoveredHomePilot.uid) }
                    }
                }
        }
    }

    fun stopDiscoverHomePilots() {
        hpDiscoveryRepository.stop()
    }

    fun selectCurrentHomePilot(homePilotUid: String) {
        // ignoreElement drops the Single's value, so only completion or error drives the status.
        doCompletable(ViewStatus.SUCCESS_HP_CHOSEN) {
            selectCurrentGatewayUseCase.execute(getCurrentAccountId(), homePilotUid)
                .ignoreElement()
        }
    }

    fun deleteHomePilot(homePilotUid: String) {
        doCompletable(ViewStatus.SUCCESS_HP_DELETED) {
            homePilotManager.deleteHomePilot(
                getCurrentAccountId(),
                homePilotUid
            )
                .ignoreElement()
        }
    }
    fun onErrorHandled() {
        statusLiveData.value =
            ViewStatus.NEW
    }

    /**
     * This is the shared runner for actions that finish without a value. By default success sets
     * SUCCESS and the subscription is tied to lifetimeDisposables.
     */
    private fun doCompletable(
        successViewStatus: ViewStatus = ViewStatus.SUCCESS,
        compositeDisposable: CompositeDisposable = lifetimeDisposables,
        action: () -> Completable
    ) {
        compositeDisposable += action.invoke()
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({
                statusLiveData.value = successViewStatus
            }, {
                statusLiveData.value = handleCompletableError(it)
            })
    }
    /**
     * A 403 HttpException maps to ERROR_HP_PASS_NOT_INITIALIZED, and any other HTTP code maps to
     * ERROR. Because && binds tighter than ||, the second branch matches in two cases: a
     * RuntimeException whose cause is one of the two password or token errors, or a bare
     * RefreshCommunicationTokenError.
     */
    private fun handleCompletableError(error: Throwable): ViewStatus {
        return when {
            error is HttpException && error.code() == 403 -> ViewStatus.ERROR_HP_PASS_NOT_INITIALIZED

            error is RuntimeException && (error.cause is InvalidCommunicationPasswordError
                    || error.cause is RefreshCommunicationTokenError) || error is RefreshCommunicationTokenError ->
                ViewStatus.ERROR_HP_NOT_LOGGED_IN

            else -> ViewStatus.ERROR
        }
    }

    /**
     * Most states are singletons. The two data classes carry the gateway the UI should show.
     */
    sealed class ViewStatus {
        object NEW : ViewStatus()
        object BUSY : ViewStatus()
        object SUCCESS : ViewStatus()
        data class SUCCESS_HP_ADDED(val homePilot: HomePilot) : ViewStatus()
        object SUCCESS_HP_DELETED : ViewStatus()
        object SUCCESS_HP_CHOSEN : ViewStatus()
        object SUCCESS_HP_EDITED : ViewStatus()
        object ERROR : ViewStatus()
        data class ERROR_ADD_HP_ALREADY_EXISTS(val homePilot: HomePilot) : ViewStatus()
        object ERROR_HP_PASS_NOT_INITIALIZED : ViewStatus()
        object ERROR_HP_NOT_LOGGED_IN : ViewStatus()
    }
}
