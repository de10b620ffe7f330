/*
 * An ApplicationError that carries the Throwable behind a failed holiday call.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.domain.model.errors

import de.zennetor.hpfoundation.common.ApplicationError

data class UserHolidayGenericHpError(val reason: Throwable) : ApplicationError()
