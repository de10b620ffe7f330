/*
 * Bundles the status lookup and update start use cases, so one injected object gives callers both
 * maintenance operations.
 */
package de.telreren.hpfoundation.modules.maintenance.di

import de.telreren.hpfoundation.modules.maintenance.domain.GetCurrentHpUpdateStatusUseCase
import de.telreren.hpfoundation.modules.maintenance.domain.StartCurrentHpUpdateUseCase
import javax.inject.Inject

class MaintenanceApiModule @Inject constructor(
    val getCurrentHpUpdateStatusUseCase: GetCurrentHpUpdateStatusUseCase,
    val startCurrentHpUpdateUseCase: StartCurrentHpUpdateUseCase,
)
