/*
 * Pairs the current update status with whether the user already started an update.
 */
package de.zennetor.ui.settings.maintenance

import de.telreren.hpfoundation.modules.maintenance.domain.model.HpUpdateStatus

data class HpFirmwareUpdateUiState(
    val wasUpdateStarted: Boolean,
    val updateStatus: HpUpdateStatus,
)
