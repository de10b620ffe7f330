/*
 * Keeps holiday sets in memory keyed by id, and every method is synchronized on the instance so
 * threads never see a half-applied change. setHolidayList replaces the whole map, while
 * setHolidayDetails and deleteHolidayDetails change a single entry.
 */
package de.telreren.hpfoundation.modules.settings.holidays.data

import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserHolidaysMemCache @Inject constructor() {
    /**
     * HashMap does not keep order, so getHolidayList may return items in any order.
     */
    private val cachedUserHolidays = HashMap<Int, UserHoliday>()

    @Synchronized
    fun getHolidayList(): List<UserHoliday> {
        return cachedUserHolidays.values.toList()
    }

    @Synchronized
    fun getHolidayDetailsOrNull(holidayId: Int): UserHoliday? {
        return cachedUserHolidays[holidayId]
    }

    @Synchronized
    fun setHolidayList(newData: List<UserHoliday>) {
        // All ids are checked before the clear, so one null id throws and leaves the old cache as
        // it was.
        if (newData.all { it.id != null }) {
            cachedUserHolidays.clear()
            // If two items share an id, the later one in the list replaces the earlier one.
            cachedUserHolidays.putAll(newData.map { it.id!! to it })
        } else {
            throw IllegalArgumentException("All UserHoliday items must have an ID!")
        }
    }

    @Synchronized
    fun setHolidayDetails(newData: UserHoliday) {
        if (newData.id != null) {
            cachedUserHolidays[newData.id] = newData
        } else {
            throw IllegalArgumentException("UserHoliday must have an ID!")
        }
    }

    @Synchronized
    fun deleteHolidayDetails(holidayId: Int) {
        cachedUserHolidays.remove(holidayId)
    }
}
