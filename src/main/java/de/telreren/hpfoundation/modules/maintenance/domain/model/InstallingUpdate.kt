/*
 * A single shared status meaning an update is currently being installed.
 */
package de.telreren.hpfoundation.modules.maintenance.domain.model

object InstallingUpdate : HpUpdateStatus()
