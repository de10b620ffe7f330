/*
 * Wraps a HomePilot's time zone as a threeten ZoneId.
 */
package de.zennetor.hpfoundation.modules.homepilot

import org.threeten.bp.ZoneId

data class HomePilotTimeZone(
    val timeZone: ZoneId
)
