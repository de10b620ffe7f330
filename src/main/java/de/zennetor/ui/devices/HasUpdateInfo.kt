/*
 * Exposes the nullable time an item was last updated.
 */
package de.zennetor.ui.devices

import org.threeten.bp.LocalDateTime

interface HasUpdateInfo {
    val updatedAt: LocalDateTime?
}
