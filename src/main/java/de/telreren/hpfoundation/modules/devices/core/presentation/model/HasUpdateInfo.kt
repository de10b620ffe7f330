/*
 * Lets items expose their last update time, or null when there is none.
 */
package de.telreren.hpfoundation.modules.devices.core.presentation.model

import org.threeten.bp.LocalDateTime

interface HasUpdateInfo {
    val updatedAt: LocalDateTime?
}
