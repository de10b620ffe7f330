/*
 * Maps a firmware update status response onto the maintenance domain's HpUpdateStatus, picking the
 * domain case from the reported update status.
 */
package de.telreren.hpfoundation.modules.homepilot.data

import de.telreren.hpfoundation.modules.maintenance.domain.model.DownloadingUpdate
import de.telreren.hpfoundation.modules.maintenance.domain.model.HpUpdateStatus
import de.telreren.hpfoundation.modules.maintenance.domain.model.InstallingUpdate
import de.telreren.hpfoundation.modules.maintenance.domain.model.NoUpdate
import de.telreren.hpfoundation.modules.maintenance.domain.model.StatusTemporaryUnavailable
import de.telreren.hpfoundation.modules.maintenance.domain.model.UpdateAvailable

val HomePilotApi.FirmwareUpdateStatusResponse.asHpUpdateStatus: HpUpdateStatus
    get() = when (updateStatus) {
        HomePilotApi.UpdateStatus.NO_UPDATE_AVAILABLE -> NoUpdate
        // The !! requires newVersion to be present for this status, or a NullPointerException is
        // thrown.
        HomePilotApi.UpdateStatus.UPDATE_AVAILABLE -> UpdateAvailable(newVersion!!)
        // Likewise, downloadProgress must be present while downloading.
        HomePilotApi.UpdateStatus.DOWNLOADING_UPDATE -> DownloadingUpdate(downloadProgress!!)
        HomePilotApi.UpdateStatus.INSTALLING_UPDATE -> InstallingUpdate
        else -> StatusTemporaryUnavailable
    }
