/*
 * Keeps a provisional position for thermostats, switch actuators and their groups in
 * SharedPreferences, keyed by the id as a string, so a value can be shown before the device
 * reports one. A thermostat step reads the stored value, computes a new one through
 * ThermostatUtils, saves it, and then re-arms a single alarm two seconds out whose PendingIntent
 * targets HpWidgetProvider with the chosen command. Each step cancels alarms for both directions
 * before setting its own, so rapid taps keep pushing the send back. The getters read the stored
 * value back, and the clear methods remove it.
 */
package de.zennetor.widget.helpers

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock

import de.zennetor.commons.utils.ThermostatUtils
import de.zennetor.widget.HpWidgetProvider
import de.zennetor.widget.WidgetUtils
import de.telreren.core.common.extensions.saveInt
import de.telreren.core.common.extensions.withExtras
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.network.Command

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefakePositionHelper @Inject constructor(
    private val hpFoundation: HpFoundation,
    private val sharedPreferences: SharedPreferences,
    private val context: Application,
) {
    /**
     * The repository is fetched from the factory on every access, not cached in a field.
     */
    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class) as ActuatorRepository

    private val groupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class) as DeviceGroupRepository

    /**
     * Stores a difference from the reported position, not an absolute one. For example, with a
     * reported position of 20, a stored 0 and a computed result of 21, the saved diff is 1.
     */
    fun incrementThermostatPosition(actuatorId: Int) {
        // The !! calls throw if the id is unknown or posMax is null.
        val actuator = actuatorRepository.getActuatorRaw(actuatorId)!!
        val sharedPrefKey = actuatorId.toString()
        // 0 is the default when nothing is stored, so the first step starts from the reported
        // position.
        val storedPosition = sharedPreferences.getInt(sharedPrefKey, 0)

        val incrementedPosition =
            ThermostatUtils.computeIncrementedPosition(storedPosition + actuator.position, actuator.posMax!!)

        // Saving the diff keeps it relative, so getThermostatDiffPosition can be added to whatever
        // position the actuator reports next.
        val diff = incrementedPosition - actuator.position

        sharedPreferences.saveInt(sharedPrefKey, diff)
        scheduleSetThermostatPosition(actuatorId, Command.UP)
    }

    fun incrementThermostatGroupPosition(groupId: Int) {
        val sharedPrefKey = groupId.toString()
        val group = groupRepository.getDeviceGroupRaw(groupId)!!

        // Uses the widest range across all members. A member that is not an Actuator throws on the
        // cast, and an empty group throws on maxOrNull()!!.
        val max = group.devices.map { (it as Actuator).posMax!! }.maxOrNull()!!
        val min = group.devices.map { (it as Actuator).posMin!! }.minOrNull()!!
        val storedPosition = sharedPreferences.getInt(sharedPrefKey, 0)

        // Unlike the single-actuator path, the stored group value is passed straight in and no
        // reported position is added.
        val incrementedPosition = ThermostatUtils.computeIncrementGroupPositionDiff(storedPosition, min, max)

        sharedPreferences.saveInt(sharedPrefKey, incrementedPosition)
        scheduleSetThermostatGroupPosition(groupId, Command.UP)
    }

    /**
     * Mirrors incrementThermostatPosition, but clamps with posMin and schedules DOWN.
     */
    fun decrementThermostatPosition(actuatorId: Int) {
        val actuator = actuatorRepository.getActuatorRaw(actuatorId)!!
        val sharedPrefKey = actuatorId.toString()
        val storedPosition = sharedPreferences.getInt(sharedPrefKey, 0)

        val decrementedPosition =
            ThermostatUtils.computeDecrementedPosition(storedPosition + actuator.position, actuator.posMin!!)

        val diff = decrementedPosition - actuator.position

        sharedPreferences.saveInt(sharedPrefKey, diff)
        scheduleSetThermostatPosition(actuatorId, Command.DOWN)
    }

    /**
     * Mirrors incrementThermostatGroupPosition, using the decrement variant and DOWN.
     */
    fun decrementThermostatGroupPosition(groupId: Int) {
        val sharedPrefKey = groupId.toString()
        val group = groupRepository.getDeviceGroupRaw(groupId)!!

        val max = group.devices.map { (it as Actuator).posMax!! }.maxOrNull()!!
        val min = group.devices.map { (it as Actuator).posMin!! }.minOrNull()!!
        val storedPosition = sharedPreferences.getInt(sharedPrefKey, 0)

        val decrementedPosition = ThermostatUtils.computeDecrementGroupPositionDiff(storedPosition, min, max)

        sharedPreferences.saveInt(sharedPrefKey, decrementedPosition)
        scheduleSetThermostatGroupPosition(groupId, Command.DOWN)
    }

    /**
     * Switch positions are saved as given, not as a diff, and nothing is scheduled.
     */
    fun prefakeSwitchPosition(actuatorId: Int, position: Int) {
        sharedPreferences.saveInt(actuatorId.toString(), position)
    }

    fun prefakeSwitchGroupPosition(groupId: Int, position: Int) {
        sharedPreferences.saveInt(groupId.toString(), position)
    }

    /**
     * contains separates "nothing stored" (null) from a stored 0.
     */
    fun getPrefakedSwitchPosition(actuatorId: Int): Int? {
        val key = actuatorId.toString()
        return if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null
    }

    fun getPrefakedSwitchGroupPosition(groupId: Int): Int? {
        val key = groupId.toString()
        return if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null
    }

    fun clearPrefakePosition(actuatorId: Int) {
        sharedPreferences.edit().remove(actuatorId.toString()).apply()
    }

    fun clearPrefakeGroupPosition(groupId: Int) {
        sharedPreferences.edit().remove(groupId.toString()).apply()
    }

    /**
     * Returns 0 when no entry exists, unlike the group variant, which returns null.
     */
    fun getThermostatDiffPosition(actuatorId: Int): Int =
        sharedPreferences.getInt(actuatorId.toString(), 0)

    fun getThermostatGroupDiffPosition(groupId: Int): Int? {
        val key = groupId.toString()
        return if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null
    }

    /**
     * Both PendingIntents wrap the same intent and differ only in command, so a direction change
     * also cancels the alarm for the earlier direction.
     */
    private fun scheduleSetThermostatPosition(actuatorId: Int, command: Command) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent =
            getThermostatScheduleIntent(actuatorId)
        val sendCommandPendingIntent = WidgetUtils.sendCommandPendingIntent(actuatorId, command, intent, context)
        val oppositeCommandPendingIntent =
            if (command == Command.UP) {
                WidgetUtils.sendCommandPendingIntent(actuatorId, Command.DOWN, intent, context)
            } else {
                WidgetUtils.sendCommandPendingIntent(actuatorId, Command.UP, intent, context)
            }

        // stop both positions
        alarmManager.cancel(sendCommandPendingIntent)
        alarmManager.cancel(oppositeCommandPendingIntent)

        // schedule for 2 seconds in the future
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 2000,
            sendCommandPendingIntent
        )
    }

    /**
     * Same cancel-then-set sequence as scheduleSetThermostatPosition, using the group intent.
     */
    private fun scheduleSetThermostatGroupPosition(groupId: Int, command: Command) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent =
            getThermostatGroupScheduleIntent(groupId)
        val sendCommandPendingIntent = WidgetUtils.sendCommandPendingIntent(groupId, command, intent, context)
        val oppositeCommandPendingIntent =
            if (command == Command.UP) {
                WidgetUtils.sendCommandPendingIntent(groupId, Command.DOWN, intent, context)
            } else {
                WidgetUtils.sendCommandPendingIntent(groupId, Command.UP, intent, context)
            }

        // stop both positions
        alarmManager.cancel(sendCommandPendingIntent)
        alarmManager.cancel(oppositeCommandPendingIntent)

        // schedule for 2 seconds in the future
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 2000,
            sendCommandPendingIntent
        )
    }

    /**
     * The actuator id travels as the EXTRA_ACTUATOR_ID extra on an explicit intent to
     * HpWidgetProvider.
     */
    private fun getThermostatScheduleIntent(actuatorId: Int): Intent {
        val intent = Intent(context, HpWidgetProvider::class.java)
        intent.action = "de.zennetor.widget.ACTION_WIDGET_SET_THERMOSTAT_PENDING_POSITION"
        intent.withExtras("EXTRA_ACTUATOR_ID" to actuatorId)
        return intent
    }

    /**
     * The group variant uses its own action and the EXTRA_ACTUATOR_GROUP_ID extra.
     */
    private fun getThermostatGroupScheduleIntent(groupId: Int): Intent {
        val intent = Intent(context, HpWidgetProvider::class.java)
        intent.action = "de.zennetor.widget.ACTION_WIDGET_SET_THERMOSTAT_GROUP_PENDING_POSITION"
        intent.withExtras("EXTRA_ACTUATOR_GROUP_ID" to groupId)
        return intent
    }
}
