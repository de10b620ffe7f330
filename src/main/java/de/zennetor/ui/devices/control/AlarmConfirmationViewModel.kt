/*
 * Drives a screen that confirms a pending alarm on one actuator and reports how the confirmation
 * went. setAlarmInfo must run first, since it creates the LiveData that turns the actuator into an
 * AlarmConfirmationInfo. confirmAlarm then reads that LiveData's current value, sends the
 * confirmation, refreshes the actuator and moves statusLiveData from NEW through CONFIRMING to
 * success or error.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.model.alarms.AlarmError
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class AlarmConfirmationViewModel @Inject constructor(hpFoundation: HpFoundation) : BaseControlViewModel(hpFoundation) {


    private val currentSetupRepository: CurrentSetupRepository by lazy { hpFoundation.currentSetupRepository }

    val statusLiveData = MutableLiveData<ViewStatus>() //shows if the device is in confirming or done state

    /**
     * A custom getter, so the repository is fetched from the factory on every access;
     * currentSetupRepository above is fetched once and then kept.
     */
    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    private val alarmModeRepository: AlarmModeRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AlarmModeRepository>(AlarmModeRepository::class)


    /**
     * Reading this before setAlarmInfo throws, because lateinit has no initial value.
     */
    lateinit var alarmConfirmationInfoLiveData: LiveData<AlarmConfirmationInfo?>

    init {
        statusLiveData.value = ViewStatus.NEW
    }


    fun setAlarmInfo(alarmId: Int, deviceId: Int) {
        // Each call replaces the LiveData, so observers must subscribe to the new instance. The
        // mapping runs on every actuator emission, and a missing actuator gives null info.
        alarmConfirmationInfoLiveData = actuatorRepository.getActuator(deviceId).map {
            return@map if (it != null) {
                val deviceItem = it.toDeviceItem()
                val alarmError = deviceItem.alarmModes.getAlarmError(alarmId)
                AlarmConfirmationInfo(alarmError, deviceItem)
            } else
                null
        }
    }

    fun confirmAlarm() {
         // Needs a non-null value, which a mapped LiveData only has once it is observed and the
         // actuator is found.
         val info = alarmConfirmationInfoLiveData.value!!
        // The confirm request is turned into a Single of Unit so flatMap can chain the actuator
        // refresh after it. A failure in either step reaches the error handler.
        apiGenerator.performSingle { apiWrapper ->
            alarmModeRepository.confirmPendingAlarm(info.deviceItem.id, info.alarmError!!, apiWrapper)
                .toSingle { Unit }
                .flatMap {
                    // Setup info is read only after the confirmation succeeds, just before the
                    // refresh.
                    val currentSetupInfo = currentSetupRepository.currentSetupInfo
                    actuatorRepository.refreshActuator(info.deviceItem.id, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, apiWrapper)
                }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{
                // Runs when subscribe is called, before any request is sent.
                statusLiveData.value = ViewStatus.CONFIRMING
            }
            .subscribe(
                {
                 statusLiveData.value = ViewStatus.CONFIRMATION_SUCCESS
                },
                {
                    statusLiveData.value = ViewStatus.CONFIRMATION_ERROR
                }
            )
    }



    data class AlarmConfirmationInfo(val alarmError: AlarmError?, val deviceItem: DeviceItem)

    sealed class ViewStatus{
        object NEW: ViewStatus()
        object CONFIRMING: ViewStatus()
        object CONFIRMATION_SUCCESS: ViewStatus()
        object CONFIRMATION_ERROR: ViewStatus()
    }


}
