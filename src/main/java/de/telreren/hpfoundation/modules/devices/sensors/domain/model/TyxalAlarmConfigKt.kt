/*
 * Derives two boolean flags from a TyxalAlarmConfig, recomputed on every access.
 */
@file:JvmName("TyxalAlarmConfigKt")

package de.telreren.hpfoundation.modules.devices.sensors.domain.model

import de.telreren.core.model.sensors.TyxalAlarmMode

val TyxalAlarmConfig.hasErrorLogs: Boolean
    get() = this.errorLogTypesPresent.isNotEmpty()

/**
 * Any mode other than OFF counts as enabled.
 */
val TyxalAlarmConfig.isAlarmGloballyEnabled: Boolean
    get() = this.alarmMode != TyxalAlarmMode.OFF
