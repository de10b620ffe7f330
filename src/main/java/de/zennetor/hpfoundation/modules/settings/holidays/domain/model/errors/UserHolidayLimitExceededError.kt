/*
 * A single shared ApplicationError instance for the holiday limit case, carrying no extra data.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.domain.model.errors

import de.zennetor.hpfoundation.common.ApplicationError

object UserHolidayLimitExceededError: ApplicationError()
