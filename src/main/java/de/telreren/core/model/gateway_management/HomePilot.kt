/*
 * Holds one gateway's state for an account as an immutable value. Each updateFrom overload returns
 * a copy with selected fields replaced from device info, another instance or extra data, leaving
 * the rest as they were. The companion builds a placeholder instance whose fixed uid is what
 * isAddedStub checks for.
 */
package de.telreren.core.model.gateway_management

data class HomePilot(
    val accountId: String,
    val homePilotUid: String,
    val localAddress: String?,
    val reachabilityType: HomePilotReachabilityType,
    val token: HomePilotToken?,
    val connected: Boolean?,
    // use getFriendlyName() to always get a name
    private val friendlyName: String?,
    val toPromptRegister: Boolean?,
    val isCurrent: Boolean,
    val firmwareVersion: String = "",
    val duoFernStickVersion: String = "",
    val zigbeeStickVersion: String = "",
    val x3dStickVersion: String = "",
    val registerStatus: RegisterStatus,
    val platformType: HpPlatformType = HpPlatformType.UNKNOWN_PLATFORM
) {
    /**
     * Falls back to DEFAULT_FRIENDLY_NAME when no name is stored, so a null name yields "SmartHome
     * Box".
     */
    fun getFriendlyName(): String = friendlyName ?: DEFAULT_FRIENDLY_NAME

    /**
     * A null friendlyName in deviceInfo overwrites any stored name, after which getFriendlyName
     * returns the default.
     */
    fun updateFrom(deviceInfo: DeviceInfo): HomePilot = copy(
        connected = deviceInfo.connected,
        friendlyName = deviceInfo.friendlyName
    )

    /**
     * Only registerStatus comes from homePilot; connected comes from isConnected, not from
     * homePilot.connected.
     */
    fun updateFrom(homePilot: HomePilot, isConnected: Boolean?): HomePilot = copy(
        connected = isConnected,
        registerStatus = homePilot.registerStatus
    )

    /**
     * Keeps identity, address, reachability, token, toPromptRegister and isCurrent, and replaces
     * the rest.
     */
    fun updateFrom(data: ExtraHomePilotData) = copy(
        connected = data.deviceInfo.connected,
        friendlyName = data.deviceInfo.friendlyName,
        firmwareVersion = data.firmwareVersion,
        duoFernStickVersion = data.duoFernStickVersion,
        zigbeeStickVersion = data.zigbeeStickVersion,
        x3dStickVersion = data.x3dStickVersion,
        registerStatus = data.registerStatus,
        platformType = data.platformType
    )

    companion object {
        const val DEFAULT_FRIENDLY_NAME = "SmartHome Box"

        // The stub has an empty token, a null connected (so isRegisteredToCurrentAccount is false)
        // and platformType UNKNOWN_PLATFORM.
        fun newStub(accountId: String, localAddress: String?, friendlyName: String) = HomePilot(
            accountId = accountId,
            homePilotUid = "home_pilot_add_stub_uid",
            localAddress = localAddress,
            reachabilityType = HomePilotReachabilityType.LOCAL,
            token = HomePilotToken.empty(),
            connected = null,
            friendlyName = friendlyName,
            toPromptRegister = null,
            isCurrent = false,
            firmwareVersion = "",
            duoFernStickVersion = "",
            zigbeeStickVersion = "",
            x3dStickVersion = "",
            registerStatus = RegisterStatus.UNKNOWN
        )

    }
}
