/*
 * Lets Room store device, gateway, alarm, sensor and light types in text columns. Enum columns are
 * written with toString and read with valueOf. Lists of Cmd, Message and HpPlatformType are stored
 * as JSON through this class's own mapper. For each type, the write and read methods must stay
 * inverses, because Room calls one when saving and the other when loading.
 */
package de.telreren.hpfoundation.modules.persistence.typeconverters

import androidx.room.TypeConverter

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.core.model.alarms.ErrorType
import de.telreren.core.model.devices.domain.Cmd
import de.telreren.core.model.devices.domain.Message
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.sensors.ContactState
import de.telreren.core.model.sensors.SensorType
import de.telreren.hpfoundation.core.dagger.module.NetworkModule

class DeviceConverters {

    companion object {

        /**
         * This mapper comes from the same provider as the one in CommonConverters and is shared by
         * every JSON converter here.
         */
        val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()
    }


    @TypeConverter
    fun sensorTypeToString(sensorType: SensorType): String {
        return sensorType.toString()
    }

    @TypeConverter
    fun sensorTypeFromString(sensorTypeString: String): SensorType {
        // Reading back only works while toString gives the constant name; an unknown stored name
        // makes valueOf throw IllegalArgumentException.
        return SensorType.valueOf(sensorTypeString)
    }

    @TypeConverter
    fun cmdListToString(cmdList: List<Cmd>?): String {
        // A null list is stored as "[]", so after a round trip it is an empty list, not null.
        return mapper.writeValueAsString(cmdList ?: listOf<Cmd>())
    }

    @TypeConverter
    fun cmdListFromString(json: String): List<Cmd> {
        // The non-null parameter assumes the column is never null, which holds for values written
        // by cmdListToString.
        return mapper.readValue(json, object : TypeReference<List<Cmd>>() {})
    }

    @TypeConverter
    fun messagesToString(messages: List<Message>?): String {
        return mapper.writeValueAsString(messages ?: listOf<Message>())
    }

    @TypeConverter
    fun messagesFromString(json: String): List<Message> {
        return mapper.readValue(json, object : TypeReference<List<Message>>() {})
    }

    @TypeConverter
    fun registerStatusToString(registerStatus: RegisterStatus): String {
        return registerStatus.toString()
    }

    @TypeConverter
    fun registerStatusFromString(registerStatus: String): RegisterStatus {
        return RegisterStatus.valueOf(registerStatus)
    }

    @TypeConverter
    fun reachabilityToString(reachability: HomePilotReachabilityType): String {
        return reachability.toString()
    }

    @TypeConverter
    fun reachabilityFromString(reachability: String): HomePilotReachabilityType {
        return HomePilotReachabilityType.valueOf(reachability)
    }

    @TypeConverter
    fun platformTypeToString(platformType: HpPlatformType): String {
        return platformType.toString()
    }

    /**
     * Unlike the Cmd and Message lists, a null list here stays null in the column instead of
     * becoming "[]".
     */
    @TypeConverter
    fun platformTypeListToString(platformTypeList: List<HpPlatformType>?): String? {
        return platformTypeList?.let { return mapper.writeValueAsString(it) }
    }

    @TypeConverter
    fun platformTypeListFromString(json: String?): List<HpPlatformType>? {
        // A null column gives a null list, which matches platformTypeListToString.
        return json?.let { return mapper.readValue(it, object : TypeReference<List<HpPlatformType>>() {}) }
    }

    /**
     * There are converters for both a single HpPlatformType and a list of them, and Room picks the
     * pair that matches each field's declared type.
     */
    @TypeConverter
    fun platformTypeFromString(platformType: String): HpPlatformType {
        return HpPlatformType.valueOf(platformType)
    }

    @TypeConverter
    fun errorTypeToString(errorType: ErrorType): String {
        return errorType.toString()
    }

    @TypeConverter
    fun errorTypeFromString(json: String): ErrorType {
        return ErrorType.valueOf(json)
    }

    /**
     * Null passes through both ways here, so an unknown contact state stays null instead of
     * failing in valueOf.
     */
    @TypeConverter
    fun contactStateToString(contactState: ContactState?): String? {
        return contactState?.toString()
    }

    @TypeConverter
    fun contactStateFromString(json: String?): ContactState? {
        return json?.let { ContactState.valueOf(it) }
    }

    @TypeConverter
    fun colorModeToString(colorMode: ColorMode?): String? {
        return colorMode?.toString()
    }

    /**
     * As with ContactState, null is kept both ways, and only a non-null stored name reaches
     * valueOf.
     */
    @TypeConverter
    fun colorModeFromString(json: String?): ColorMode?{
        return json?.let { ColorMode.valueOf(it) }
    }
}
