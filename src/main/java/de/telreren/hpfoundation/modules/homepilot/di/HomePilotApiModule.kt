/*
 * Groups five HomePilot use cases into one object that dependency injection builds through its
 * @Inject constructor, so a caller can take one dependency and reach each use case as a public
 * property.
 */
package de.telreren.hpfoundation.modules.homepilot.di

import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshCurrentHomePilotMaintenanceInfoUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotFirmwareVersionAndPlatformUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotRegisterStatusUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotsUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.UpdateHomePilotUseCase

import javax.inject.Inject

/**
 * Holds no logic or state of its own; each property is exactly the instance the injector passes
 * in, and adding a use case means adding a constructor parameter.
 */
class HomePilotApiModule @Inject constructor(
    val updateHomePilotUseCase: UpdateHomePilotUseCase,
    val refreshCurrentHomePilotMaintenanceInfoUseCase: RefreshCurrentHomePilotMaintenanceInfoUseCase,
    val refreshHomePilotFirmwareVersionAndPlatformUseCase: RefreshHomePilotFirmwareVersionAndPlatformUseCase,
    val refreshHomePilotRegisterStatusUseCase: RefreshHomePilotRegisterStatusUseCase,
    val refreshHomePilotsUseCase: RefreshHomePilotsUseCase
)
