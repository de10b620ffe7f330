/*
 * A download in progress, carrying its progress value as an update status.
 */
package de.telreren.hpfoundation.modules.maintenance.domain.model

data class DownloadingUpdate(val progress:Int) : HpUpdateStatus()
