package de.telreren.core.model.gateway_management

import org.threeten.bp.LocalDateTime

/**
 * Token which belongs to a Homepilot.
 *
 * It may consist only of null values, see [empty].
 */
data class HomePilotToken(
    val deviceToken: String?,
    val deviceTokenExpiry: LocalDateTime?
) {
    /**
     * Both parts must be set; a missing or empty token string, or a missing expiry, makes it
     * empty.
     */
    fun isEmpty(): Boolean = deviceToken.isNullOrEmpty() || deviceTokenExpiry == null

    companion object {
        fun empty(): HomePilotToken = HomePilotToken(null, null)
    }
}
