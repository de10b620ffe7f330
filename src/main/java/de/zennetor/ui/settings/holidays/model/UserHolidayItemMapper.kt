/*
 * Converts holidays between the domain UserHoliday and the UI items, using one shared "dd.MM.yy"
 * formatter for both parsing and display. toUserHoliday turns entered date text into a domain
 * object. fromUserHoliday and detailsFromUserHoliday build the list row and the details item.
 * Because getFormattedDate uses the same formatter, its output can be parsed back by
 * toUserHoliday.
 */
package de.zennetor.ui.settings.holidays.model

import android.content.Context
import de.zennetor.R
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.common.extensions.loge
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class UserHolidayItemMapper @Inject constructor(
    @ForApplication private val context: Context
) {

    companion object {
        private const val DATE_FORMAT = "dd.MM.yy"
    }

    /**
     * Two-digit years resolve to 2000 to 2099, so "24.12.23" parses to 2023-12-24.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT)

    /**
     * Any parse failure, such as empty or wrongly shaped text, is logged and gives null instead of
     * throwing.
     */
    fun toUserHoliday(id: Int?, name: String, startDate: String, endDate: String): UserHoliday? {
        return try {
            UserHoliday(
                id = id,
                name = name,
                startDate = LocalDate.parse(startDate, dateFormatter),
                endDate = LocalDate.parse(endDate, dateFormatter)
            )
        } catch (e: Throwable) {
            loge(this, "Failed to parse data into user holiday, error= $e", e)
            null
        }
    }

    /**
     * Throws if the holiday has no id, so only saved holidays can become list rows; a null name
     * becomes an empty description.
     */
    fun fromUserHoliday(userHoliday: UserHoliday): UserHolidayItem = UserHolidayItem(
        id = userHoliday.id ?: throw IllegalArgumentException("Missing holiday ID!"),
        title = getFormattedTitle(userHoliday.startDate, userHoliday.endDate),
        description = userHoliday.name ?: ""
    )

    /**
     * Unlike fromUserHoliday, this keeps a null id.
     */
    fun detailsFromUserHoliday(userHoliday: UserHoliday): UserHolidayDetailsItem = UserHolidayDetailsItem(
        id = userHoliday.id,
        name = userHoliday.name ?: "",
        startDate = userHoliday.startDate,
        endDate = userHoliday.endDate
    )

    fun getFormattedDate(date: LocalDate): String {
        return date.format(dateFormatter)
    }

    /**
     * Equal dates give a single-date title such as "01.05.24"; otherwise both dates are filled
     * into the range string.
     */
    private fun getFormattedTitle(startDate: LocalDate, endDate: LocalDate): String = if (startDate.isEqual(endDate)) {
        context.getString(R.string.holidays_custom_config_item_title_single_date_format, startDate.format(dateFormatter))
    } else {
        context.getString(R.string.holidays_custom_config_item_title_range_date_format, startDate.format(dateFormatter), endDate.format(dateFormatter))
    }

}
