/*
 * A single shared ApplicationError with no fields, so every raise reuses one instance.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors

import de.telreren.hpfoundation.common.ApplicationError

object UserHolidayParsingError : ApplicationError()
