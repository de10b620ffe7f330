/*
 * Drives a HomePilot login and password-setup screen. Each public action calls one repository
 * operation on hpFoundation and passes it through ioMain. Progress is reported through
 * statusLiveData: it becomes BUSY on subscribe, then SUCCESS or ERROR. Every subscription is added
 * to lifetimeDisposables from BaseViewModel. onLoginCancel and reset set the status directly
 * without a repository call, and onLoginCancel may also send a logout event to the auth state
 * machine.
 */
package de.zennetor.ui.settings.hplogin

import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.core.model.wrc.AuthState
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.InvalidCommunicationPasswordError
import javax.inject.Inject

class HpLoginViewModel @Inject constructor(
        private val hpFoundation: HpFoundation
) : BaseViewModel() {

    /**
     * Starts at NEW so an observer sees a value before any action runs. Every action overwrites
     * it, and reset puts it back to NEW.
     */
    val statusLiveData: MutableLiveData<ViewStatus> = MutableLiveData<ViewStatus>().apply { value = ViewStatus.NEW }

    /**
     * Both this property and authStateMachine are getters, so each access reads hpFoundation again
     * instead of keeping a reference.
     */
    private val hpRepository
        get() = hpFoundation.homePilotRepository

    private val authStateMachine
        get() = hpFoundation.authStateMachine

    fun login(password: String) {
        // Only this method and loginForAddedHomePilot tell error kinds apart. The other repository
        // actions always report a plain ERROR().
        lifetimeDisposables += hpRepository.login(password)
                .ioMain()
                .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
                .subscribe(
                        { statusLiveData.value = ViewStatus.SUCCESS },
                        {
                            // An InvalidCommunicationPasswordError gives ERROR(isPasswordInvalid =
                            // true). Any other throwable gives ERROR(false), so the screen can
                            // single out a rejected password.
                            statusLiveData.value = ViewStatus.ERROR(it is InvalidCommunicationPasswordError)
                            this.loge("Failed to login to HomePilot", it)
                        }
                )
    }

    fun loginForAddedHomePilot(password: String, localAddress: String?, friendlyName: String) {
        lifetimeDisposables += hpRepository.loginForAddedHomePilot(password, localAddress, friendlyName)
                .ioMain()
                .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
                .subscribe(
                        { statusLiveData.value = ViewStatus.SUCCESS },
                        {
                            statusLiveData.value = ViewStatus.ERROR(it is InvalidCommunicationPasswordError)
                            this.loge("Failed to loginForAddedHomePilot", it)
                        }
                )
    }

    /**
     * Every failure becomes ERROR() with isPasswordInvalid left at its default of false, even if
     * the cause was a password error.
     */
    fun initPassword(newPassword: String) {
        lifetimeDisposables += hpRepository.initPassword(newPassword)
                .ioMain()
                .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
                .subscribe(
                        { statusLiveData.value = ViewStatus.SUCCESS },
                        {
                            statusLiveData.value = ViewStatus.ERROR()
                            this.loge("Failed to initPassword", it)
                        }
                )
    }

    fun initPasswordForAddedHomePilot(newPassword: String, localAddress: String?, friendlyName: String) {
        lifetimeDisposables += hpRepository.initPasswordForAddedHomePilot(newPassword, localAddress, friendlyName)
                .ioMain()
                .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
                .subscribe(
                        { statusLiveData.value = ViewStatus.SUCCESS },
                        {
                            statusLiveData.value = ViewStatus.ERROR()
                            this.loge("Failed to initPasswordForAddedHomePilot", it)
                        }
                )
    }

    fun disableInitPassword() {
        lifetimeDisposables += hpRepository.disableInitPassword()
                .ioMain()
                .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
                .subscribe(
                        { statusLiveData.value = ViewStatus.SUCCESS },
                        {
                            statusLiveData.value = ViewStatus.ERROR()
                            this.loge("Failed to disableInitPassword", it)
                        }
                )
    }

    /**
     * localAddress may be null and is passed to the repository unchanged.
     */
    fun disableInitPasswordForAddedHomePilot(localAddress: String?, friendlyName: String) {
        lifetimeDisposables += hpRepository.disableInitPasswordForAddedHomePilot(localAddress, friendlyName)
                .ioMain()
                .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
                .subscribe(
                        { statusLiveData.value = ViewStatus.SUCCESS },
                        {
                            statusLiveData.value = ViewStatus.ERROR()
                            this.loge("Failed to disableInitPasswordForAddedHomePilot", it)
                        }
                )
    }


    /**
     * The status changes to LOGIN_CANCEL before the state check. The logout event is skipped only
     * when the machine is already in STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN, so cancelling from
     * that state sends no second logout. A null current state is unequal to it, so the event is
     * sent in that case.
     */
    fun onLoginCancel() {
        statusLiveData.value = ViewStatus.LOGIN_CANCEL
        if (authStateMachine.currentStateLiveData.value != AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN) {
            authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
        }
    }

    fun reset() {
        statusLiveData.value = ViewStatus.NEW
    }

    /**
     * ERROR is the only case that carries data. Because it is a data class, ERROR(true) equals
     * another ERROR(true), while the other cases are single objects.
     */
    sealed class ViewStatus {
        object NEW : ViewStatus()

        object BUSY : ViewStatus()

        object SUCCESS : ViewStatus()

        data class ERROR(val isPasswordInvalid: Boolean = false) : ViewStatus()

        object LOGIN_CANCEL : ViewStatus()
    }
}
