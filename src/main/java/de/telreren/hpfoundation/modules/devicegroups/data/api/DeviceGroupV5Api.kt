package de.telreren.hpfoundation.modules.devicegroups.data.api

/**
 * Elvis binds before >, so null capabilities count as 0. The result is true only for two or more.
 */
internal val DeviceGroupV5Api.DeviceGroupSnapshotV5.hasCombinedCapabilities: Boolean
    get() = capabilities?.size ?: 0 > 1

/**
 * Null and an empty list both count as empty.
 */
internal fun DeviceGroupV5Api.DeviceGroupSnapshotV5.isEmpty(): Boolean =
    capabilities == null || capabilities.isEmpty()
