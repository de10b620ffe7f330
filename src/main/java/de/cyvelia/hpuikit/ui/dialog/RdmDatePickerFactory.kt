package de.cyvelia.hpuikit.ui.dialog

import android.app.DatePickerDialog
import android.content.Context
import org.threeten.bp.LocalDate

object RdmDatePickerFactory {

    /** Shows a date picker starting at [date]; [onDateSelected] gets the date the user sets. */
    fun show(date: LocalDate, context: Context, onDateSelected: (LocalDate) -> Unit) {
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth -> onDateSelected(LocalDate.of(year, month + 1, dayOfMonth)) },
            date.year, date.monthValue - 1, date.dayOfMonth
        ).show()
    }
}
