/*
 * A single shared ApplicationError that carries no data, so all uses share one instance.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors

import de.telreren.hpfoundation.common.ApplicationError

object UserHolidayLimitExceededError: ApplicationError()
