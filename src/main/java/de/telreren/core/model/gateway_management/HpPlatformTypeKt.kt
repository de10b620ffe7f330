/*
 * Treats both BRIDGE_PLATFORM and RDMBRIDGE_PLATFORM as bridges.
 */
@file:JvmName("HpPlatformTypeKt")

package de.telreren.core.model.gateway_management

fun HpPlatformType.isBridge() = this == HpPlatformType.BRIDGE_PLATFORM ||
        this == HpPlatformType.RDMBRIDGE_PLATFORM
