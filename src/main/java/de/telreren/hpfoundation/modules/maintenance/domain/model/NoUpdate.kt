/*
 * A single shared status meaning no update is pending for installation.
 */
package de.telreren.hpfoundation.modules.maintenance.domain.model

object NoUpdate : HpUpdateStatus()
