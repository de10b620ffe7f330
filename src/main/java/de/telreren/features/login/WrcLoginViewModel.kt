/*
 * Holds a login screen's status in LiveData. It starts at NEW, and login runs the login use case,
 * turning BUSY on subscribe and then SUCCESS or ERROR. The view calls acknowledgeErrorStatus to go
 * back to NEW after showing an error.
 */
package de.telreren.features.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.usecase.account_management.LoginAccountUseCase
import de.telreren.features.common.BaseViewModel

import javax.inject.Inject

class WrcLoginViewModel @Inject constructor(
    private val loginAccountUseCase: LoginAccountUseCase
) : BaseViewModel() {

    private val _statusLiveData = MutableLiveData<ViewStatus>().apply { value = ViewStatus.NEW }
    val statusLiveData: LiveData<ViewStatus> = _statusLiveData

    fun login(email: String, password: String) {
        lifetimeDisposables += loginAccountUseCase.execute(email, password)
            .ioMain()
            .doOnSubscribe {
                // Set in doOnSubscribe, so BUSY is shown as soon as the request is subscribed,
                // before any result arrives.
                _statusLiveData.value = ViewStatus.BUSY
            }
            .subscribe(
                {
                    _statusLiveData.value = ViewStatus.SUCCESS
                },
                {
                    // The email goes into the log; the password does not.
                    loge("occurred during login, email=$email", it)
                    _statusLiveData.value = ViewStatus.ERROR
                }
            )
    }

    fun acknowledgeErrorStatus() {
        _statusLiveData.value = ViewStatus.NEW
    }

    /**
     * The states are singleton objects under a sealed class, so a when over ViewStatus can be
     * exhaustive without an else branch.
     */
    sealed class ViewStatus {
        object NEW : ViewStatus()
        object BUSY : ViewStatus()
        object SUCCESS : ViewStatus()
        object ERROR : ViewStatus()
    }
}
