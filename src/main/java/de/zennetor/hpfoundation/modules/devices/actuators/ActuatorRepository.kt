/*
 * Declares the actuator repository. Command calls go to the gateway through a RetrofitApiWrapper
 * and come back as a Single<CommandResponse>. Refreshes and fetches are scoped by account id and
 * HomePilot uid, and local reads come back as LiveData, Flowable or plain values. Callers pass the
 * wrapper into every network call.
 */
package de.zennetor.hpfoundation.modules.devices.actuators

import androidx.lifecycle.LiveData

import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.network.CommandResponse
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Actuator repository type
 *
 */
interface ActuatorRepository {
    /**
     * Every command call that has an instantRefresh flag defaults it to true; setSlatPosition,
     * setAutoMode and the slat increment and decrement calls take no such flag.
     */
    fun setTemperatureColor(actuatorId: Int, targetTemperatureColor: TemperatureColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun setTargetTemperature(actuatorId: Int, targetTemperature: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun setRgbColor(actuatorId: Int, targetRgbColor: RgbColor, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun switch(actuatorId: Int, isChecked: Boolean, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun setMovePosition(actuatorId: Int, targetPosition: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun setSlatPosition(actuatorId: Int, targetPosition: Int, apiWrapper: RetrofitApiWrapper): Single<CommandResponse>
    fun startMovePositionDown(actuatorId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun startMovePositionUp(actuatorId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun stopMovePosition(actuatorId: Int, apiWrapper: RetrofitApiWrapper, instantRefresh: Boolean = true): Single<CommandResponse>
    fun setAutoMode(actuatorId: Int, isAutoModeSet: Boolean, apiWrapper: RetrofitApiWrapper): Single<CommandResponse>
    fun incrementSlatPosition(actuatorId: Int, apiWrapper: RetrofitApiWrapper): Single<CommandResponse>
    fun decrementSlatPosition(actuatorId: Int, apiWrapper: RetrofitApiWrapper): Single<CommandResponse>
    /**
     * refreshActuators returns a Flowable<Unit>, so it may emit more than once, while
     * fetchActuators delivers the list itself once as a Single.
     */
    fun refreshActuators(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>
    fun fetchActuators(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Actuator>>
    /**
     * Returns a nullable Actuator synchronously, while getActuator returns the same device as
     * LiveData.
     */
    fun getActuatorRaw(actuatorId: Int): Actuator?
    fun refreshActuator(actuatorId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<Unit>
    fun fetchActuatorSceneConfig(actuatorId: Int, apiWrapper: RetrofitApiWrapper): Single<ActuatorSceneConfig>
    /**
     * Takes any number of actuators through vararg, including none, and reports the outcome as a
     * Single<Boolean>.
     */
    fun updateActuators(accountId: String, homePilotUid: String, vararg actuators: Actuator): Single<Boolean>
    fun getActuatorsFlowable(): Flowable<List<Actuator>>
    /**
     * This overload and getActuatorsByIds return lists with nullable entries, so callers must
     * handle a null element for each requested id.
     */
    fun getActuators(actuatorIdList: List<Int>): List<Actuator?>
    fun getActuators(): LiveData<List<Actuator>>
    fun deleteActuators(accountId: String, homePilotUid: String): Single<Unit>
    fun getActuator(actuatorId: Int): LiveData<Actuator>
    fun getActuatorsByIds(actuatorIdList: List<Int>): LiveData<List<Actuator?>>
}
