/*
 * Gathers the Tyxal alarm use cases into one injectable holder, so callers need only this
 * dependency. The fields follow the grouping in the comments: security, settings, control, history
 * and errors. The injector supplies every use case through the constructor, and the class adds no
 * logic of its own.
 */
package de.telreren.hpfoundation.modules.devices.sensors.di

import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.AcknowledgeTyxalErrorLogsUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.CheckTyxalAlarmPinUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.EnableTyxalAlarmUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.EnableTyxalAlarmZoneUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmConfigUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmErrorLogsUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmHistoryLogsUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.StartTyxalAlarmUseCase

import javax.inject.Inject

/**
 * Each field is a public val, so callers run use cases straight from this holder. Adding one means
 * adding a constructor parameter that the injector must be able to provide.
 */
class SensorApiModule @Inject constructor(
    // Security
    val checkTyxalAlarmPinUseCase: CheckTyxalAlarmPinUseCase,

    // Settings
    val getTyxalAlarmConfigUseCase: GetTyxalAlarmConfigUseCase,
    val enableTyxalAlarmUseCase: EnableTyxalAlarmUseCase,
    val enableTyxalAlarmZoneUseCase: EnableTyxalAlarmZoneUseCase,

    // Control
    val startTyxalAlarmUseCase: StartTyxalAlarmUseCase,

    //History
    val getTyxalAlarmHistoryLogsUseCase: GetTyxalAlarmHistoryLogsUseCase,

    //Errors
    val getTyxalAlarmErrorLogsUseCase: GetTyxalAlarmErrorLogsUseCase,
    val acknowledgeTyxalErrorLogsUseCase: AcknowledgeTyxalErrorLogsUseCase
)
