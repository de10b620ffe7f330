/*
 * Holds a request code and two Context-aware date formatters for objects with update info. One
 * gives the downloadable date or a never-updated text. The other builds a label followed by the
 * date, with the date part in bold.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import de.zennetor.R
import de.telreren.hpfoundation.modules.devices.core.presentation.model.HasUpdateInfo
import de.telreren.hpfoundation.modules.devices.core.presentation.model.getDownloadableFormattedDate

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

const val REQUEST_WRITE_EXTERNAL_STORAGE = 42

/**
 * Calls the context-free overload of the same name; a null result selects the fallback string.
 */
fun HasUpdateInfo.getDownloadableFormattedDate(context: Context): String =
        this.getDownloadableFormattedDate() ?: context.getString(R.string.device_item_date_never_updated)


fun HasUpdateInfo.getDirectControlFormattedDate(context: Context): SpannableString {
    val lastUpdateString = context.getString(R.string.all_update)
    // The pattern comes from resources and the locale from the device default, so the output
    // changes with both.
    val formattedDate = this.updatedAt
            ?.format(DateTimeFormatter.ofPattern(context.getString(R.string.android_device_item_general_date_string_format), Locale.getDefault()))
            ?: context.getString(R.string.device_item_date_never_updated)
    val lastUpdateText = "$lastUpdateString $formattedDate"
    return SpannableString(lastUpdateText)
            .also {
                // Example: a 6-character label gives a bold span from index 7, just past the
                // space, to the end, so only the date or the fallback is bold.
                it.setSpan(StyleSpan(Typeface.BOLD), lastUpdateString.length + 1, lastUpdateText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
}
