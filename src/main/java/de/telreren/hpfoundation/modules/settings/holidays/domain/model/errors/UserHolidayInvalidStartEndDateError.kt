/*
 * A single shared error instance, thrown when a holiday starts after it ends.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.model.errors

import de.telreren.hpfoundation.common.ApplicationError

object UserHolidayInvalidStartEndDateError: ApplicationError()
