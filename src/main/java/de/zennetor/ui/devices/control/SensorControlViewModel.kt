/*
 * Loads one sensor once it has been selected. setSensorInfo feeds a MutableLiveData, and switchMap
 * replaces the repository source with each new id. The resulting reading is mapped to a
 * presentation DeviceItem, or to null when the sensor is absent.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.SensorType
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading

import javax.inject.Inject

class SensorControlViewModel @Inject constructor(hpFoundation: HpFoundation) : BaseControlViewModel(hpFoundation) {

    /**
     * Nothing downstream emits until setSensorInfo sets this for the first time.
     */
    private val sensorInfoLiveData = MutableLiveData<SensorInfo>()

    /**
     * Only deviceId is read from the selection. The cast widens the repository's LiveData to a
     * nullable element type.
     */
    private val sensorLiveData: LiveData<SensorWithReading?> =
        sensorInfoLiveData.switchMap { sensorInfo ->
            sensorRepository.getSensor(sensorInfo.deviceId) as LiveData<SensorWithReading?>
        }

    /**
     * A null reading maps to a null item.
     */
    val sensorItemLiveData: LiveData<DeviceItem?> =
        sensorLiveData.map { sensorWithReading -> sensorWithReading?.toDeviceItem() }

    private val sensorRepository: SensorRepository
        get() = hpFoundation
            .repositoriesFactory
            .getRepo<SensorRepository>(SensorRepository::class)!!

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun setSensorInfo(sensorId: Int, sensorType: SensorType) {
        sensorInfoLiveData.value = SensorInfo(sensorId, sensorType)
    }


}
