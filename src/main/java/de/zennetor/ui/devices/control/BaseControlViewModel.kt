/*
 * Base class for device control view models, giving them a lazily fetched ApiGenerator and a
 * shared controlUpdateState. Subclasses pass doPostRequest a function that builds a command
 * request from the API wrapper. The result is observed on the main thread and written to
 * controlUpdateState as SUCCESS or ERROR.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.MutableLiveData

import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.alarms.PendingAlarmConfirmation
import de.telreren.hpfoundation.modules.network.CommandResponse
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class BaseControlViewModel(protected val hpFoundation: HpFoundation) :BaseViewModel(){


    protected val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }

    val controlUpdateState = MutableLiveData<ControlUpdateState>()

    /**
     * The subscription is not kept, so the request cannot be cancelled from here.
     */
    protected fun doPostRequest(request: (RetrofitApiWrapper)->Single<CommandResponse>){
        apiGenerator.performSingle { request(it) }
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                {
                    // A response that is not OK gives ERROR with the server's errorMessage, or an
                    // empty string when that is null.
                    if (it.isOK)
                        controlUpdateState.value = ControlUpdateState.SUCCESS
                    else
                        controlUpdateState.value = ControlUpdateState.ERROR(it.errorMessage ?: "")
                },
                {
                    // A request that fails outright gives ERROR with the throwable's message, or a
                    // fixed fallback text when the message is null.
                    controlUpdateState.value = ControlUpdateState.ERROR(it.message ?: "Unknown error while sending request!")
                }
            )
    }


    /**
     * doPostRequest only ever sets SUCCESS and ERROR.
     */
    sealed class ControlUpdateState {
        object SUCCESS : ControlUpdateState()
        object SENDING_REQUEST : ControlUpdateState()
        data class ERROR(val message: String) : ControlUpdateState()
        data class CONFIRM_ALARM(val pendingAlarmConfirmation: PendingAlarmConfirmation): ControlUpdateState()
    }
}
