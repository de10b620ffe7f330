/*
 * Wraps any underlying Throwable as an ApplicationError and keeps it in reason.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors

import de.telreren.hpfoundation.common.ApplicationError

data class UserHolidayGenericHpError(val reason: Throwable) : ApplicationError()
