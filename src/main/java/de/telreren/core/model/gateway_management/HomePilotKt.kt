/*
 * Adds read-only properties to HomePilot that are computed from its fields on each access.
 */
@file:JvmName("HomePilotKt")

package de.telreren.core.model.gateway_management

/**
 * True for any non-null connected, including false.
 */
val HomePilot.isRegisteredToCurrentAccount: Boolean
    get() = connected != null

val HomePilot.isReachable: Boolean
    get() = reachabilityType != HomePilotReachabilityType.NOT_REACHABLE

val HomePilot.apiVersion: GatewayApi
    get() = GatewayApi.fromHpFirmwareVersion(firmwareVersion)

val HomePilot.isAddedStub: Boolean
    get() = homePilotUid == "home_pilot_add_stub_uid"
