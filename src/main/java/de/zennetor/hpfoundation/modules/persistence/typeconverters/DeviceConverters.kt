/*
 * Converts device-related enums to text and back by name, and converts lists of commands, messages
 * and platform types to JSON through this class's own Jackson mapper. The enum readers use
 * valueOf, so they throw on a name that matches no constant and rely on toString giving that name.
 * How null is handled differs by pair. Command and message lists turn null into an empty JSON
 * list. Platform-type lists, contact state and colour mode keep null as null.
 */
package de.zennetor.hpfoundation.modules.persistence.typeconverters

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule
import de.zennetor.hpfoundation.modules.alarms.ErrorType
import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.devices.sensors.ContactState
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao

class DeviceConverters {

    fun sensorTypeToString(sensorType: SensorType): String = sensorType.toString()
    fun sensorTypeFromString(sensorTypeString: String): SensorType = SensorType.valueOf(sensorTypeString)

    fun cmdListToString(cmdList: List<Cmd>?): String {
        val list: List<Cmd> = cmdList ?: emptyList()
        return mapper.writeValueAsString(list)
    }

    fun cmdListFromString(json: String): List<Cmd> {
        // The TypeReference keeps the element type, so the elements come back as Cmd objects
        // rather than untyped maps.
        return mapper.readValue(json, object : TypeReference<List<Cmd>>() {})
    }

    fun messagesToString(messages: List<Message>?): String {
        val list: List<Message> = messages ?: emptyList()
        return mapper.writeValueAsString(list)
    }

    fun messagesFromString(json: String): List<Message> {
        return mapper.readValue(json, object : TypeReference<List<Message>>() {})
    }


    fun registerStatusToString(registerStatus: HomePilotApi.RegisterStatus): String = registerStatus.toString()
    fun registerStatusFromString(registerStatus: String): HomePilotApi.RegisterStatus = HomePilotApi.RegisterStatus.valueOf(registerStatus)


    fun reachabilityToString(reachability: HomePilotDao.HomePilotReachabilityType): String = reachability.toString()
    fun reachabilityFromString(reachability: String): HomePilotDao.HomePilotReachabilityType = HomePilotDao.HomePilotReachabilityType.valueOf(reachability)


    /**
     * Pairs with platformTypeFromString further down, which reads this text back by name.
     */
    fun platformTypeToString(platformType: HomePilotApi.HpPlatformType): String = platformType.toString()

    fun platformTypeListToString(platformTypeList: List<HomePilotApi.HpPlatformType>?): String? {
        // Null stays null instead of becoming an empty list, so a stored empty list and a missing
        // one stay distinct.
        return if (platformTypeList == null) null else mapper.writeValueAsString(platformTypeList)
    }

    fun platformTypeListFromString(json: String?): List<HomePilotApi.HpPlatformType>? {
        // Matches the writer: null in gives null out without calling the mapper.
        if (json == null) return null
        return mapper.readValue(json, object : TypeReference<List<HomePilotApi.HpPlatformType>>() {})
    }

    fun platformTypeFromString(platformType: String): HomePilotApi.HpPlatformType = HomePilotApi.HpPlatformType.valueOf(platformType)

    fun errorTypeToString(errorType: ErrorType): String = errorType.toString()
    fun errorTypeFromString(json: String): ErrorType = ErrorType.valueOf(json)


    fun contactStateToString(contactState: ContactState?): String? = contactState?.toString()
    /**
     * A null value gives null, but empty or unknown text still makes valueOf throw.
     */
    fun contactStateFromString(json: String?): ContactState? = if (json == null) null else ContactState.valueOf(json)

    fun colorModeToString(colorMode: ColorMode?): String? = colorMode?.toString()
    fun colorModeFromString(json: String?): ColorMode? = if (json == null) null else ColorMode.valueOf(json)


    companion object {
        // Shared by every instance of this class. It is a separate field from the mapper in
        // CommonConverters, though both come from the same provider call.
        val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()
    }
}
