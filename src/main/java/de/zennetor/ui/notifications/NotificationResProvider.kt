/*
 * Formats epoch-second timestamps as local date-time text in the device's default time zone. A
 * compact pattern serves list rows and a longer single-line pattern serves the other format. Both
 * formatters are built once in the companion object.
 */
package de.zennetor.ui.notifications

import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class NotificationResProvider @Inject constructor() {

    fun formatDateForListItem(timestamp: Long): String {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneId.systemDefault())
            .format(LIST_ITEM_DATE_FORMAT)
    }

    fun formatDateForDl1(timestamp: Long): String {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneId.systemDefault())
            .format(DL1_DATE_FORMAT)
    }

    companion object {
        /**
         * The newline splits a list row's status into a date line and a time line.
         */
        private val LIST_ITEM_DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yy\nHH:mm")
        private val DL1_DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy - HH:mm")
    }
}
