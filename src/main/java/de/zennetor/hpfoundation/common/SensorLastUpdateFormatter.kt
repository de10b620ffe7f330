/*
 * Formats and parses sensor update times as day.month.two-digit year - hour:minute. The year of
 * era defaults to currentYear only when the parsed text lacks one.
 */
package de.zennetor.hpfoundation.common

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

class SensorLastUpdateFormatter(currentYear: Long) {

    val formatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("d.MM.yy - H:m")
        .parseDefaulting(ChronoField.YEAR_OF_ERA, currentYear)
        .toFormatter()
}
