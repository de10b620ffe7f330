/*
 * Status reporting that an update exists, carrying the new version string.
 */
package de.telreren.hpfoundation.modules.maintenance.domain.model

data class UpdateAvailable(val newVersion: String) : HpUpdateStatus()
