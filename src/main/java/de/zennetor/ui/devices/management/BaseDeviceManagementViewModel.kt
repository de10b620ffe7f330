/*
 * Base view model that publishes a screen status through LiveData and treats SUCCESS and ERROR as
 * one-shot events.
 */
package de.zennetor.ui.devices.management

import androidx.lifecycle.MutableLiveData

import de.telreren.features.common.BaseViewModel

abstract class BaseDeviceManagementViewModel : BaseViewModel() {

    val statusLiveData = MutableLiveData<ViewStatus>()

    protected fun setViewStatus(status: ViewStatus) {
        statusLiveData.value = status
        // SUCCESS and ERROR are reset to IDLE right after being set, so active observers see them
        // once and later observers only get IDLE. Uses setValue, so it must run on the main
        // thread.
        if (status in listOf(ViewStatus.SUCCESS, ViewStatus.ERROR)) {
            statusLiveData.value = ViewStatus.IDLE
        }
    }

    sealed class ViewStatus {
        object LOADING : ViewStatus()
        object IDLE : ViewStatus()
        object STOPPED : ViewStatus()
        object BUSY : ViewStatus()
        object ERROR : ViewStatus()
        object SUCCESS : ViewStatus()
        object PAIRING_ACTIVE : ViewStatus()
        object UNPAIRING_ACTIVE : ViewStatus()
        object REPLACE_ACTIVE : ViewStatus()
    }
}
