/*
 * A single shared ApplicationError instance for a holiday whose start lies after its end.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.domain.model.errors

import de.zennetor.hpfoundation.common.ApplicationError

object UserHolidayInvalidStartEndDateError: ApplicationError()
