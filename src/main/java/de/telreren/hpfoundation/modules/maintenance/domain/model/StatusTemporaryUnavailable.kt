/*
 * A single shared status for when update information cannot be fetched.
 */
package de.telreren.hpfoundation.modules.maintenance.domain.model

object StatusTemporaryUnavailable : HpUpdateStatus()
