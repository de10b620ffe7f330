/*
 * Holds UserHoliday objects in memory for the whole process, keyed by their id. Every method is
 * synchronized on the instance, so calls from different threads do not interleave. The list setter
 * replaces all content, the detail setter adds or overwrites one entry, and delete removes one.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.data

import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserHolidaysMemCache @Inject constructor(

) {
    private var cachedUserHolidays: HashMap<Int, UserHoliday> = hashMapOf()

    @Synchronized
    fun getHolidayList(): List<UserHoliday> {
        // Returns a copy, so callers can iterate without holding the lock. Its order follows the
        // HashMap, not the order in which items were stored.
        return cachedUserHolidays.values.toList()
    }

    @Synchronized
    fun getHolidayDetailsOrNull(holidayId: Int): UserHoliday? {
        return cachedUserHolidays[holidayId]
    }

    @Synchronized
    fun setHolidayList(newData: List<UserHoliday>) {
        // Validation happens before clear, so a rejected list leaves the previous contents
        // untouched.
        if (newData.any { it.id == null }) {
            throw IllegalArgumentException("All UserHoliday items must have an ID!")
        }

        cachedUserHolidays.clear()
        // If two items share an id, the later one wins.
        cachedUserHolidays.putAll(
            newData.associateBy { it.id!! }
        )
    }

    @Synchronized
    fun setHolidayDetails(newData: UserHoliday) {
        val holidayId = newData.id ?: throw IllegalArgumentException("UserHoliday must have an ID!")

        cachedUserHolidays[holidayId] = newData
    }

    @Synchronized
    fun deleteHolidayDetails(holidayId: Int) {
        // Removing an id that isn't cached does nothing.
        cachedUserHolidays.remove(holidayId)
    }
}
