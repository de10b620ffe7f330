/*
 * Single-select list. initItems builds one ConfigurationRadioItem per RadioItem, checks the row
 * whose key equals selectedKey and appends the rows in input order or sorted by lowercase title.
 * While this list is enabled, clicking a row unchecks the first checked row, checks the clicked
 * one and passes its data to onRadioItemSelectedListener.
 */
package de.zennetor.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.StringRes

import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.DeviceIconProducer
import android.view.View
import android.widget.LinearLayout

private val View.uiRadioListContainer: LinearLayout get() = findViewById(R.id.uiRadioListContainer)


class ConfigurationRadioList(context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var onRadioItemSelectedListener: ((RadioItem) -> Unit)? = null

    init {
        View.inflate(context, R.layout.inc_device_config_radio_list, this)
    }

    // If no key matches selectedKey, no row starts checked. If several items share that key, all
    // of them start checked.
    fun initItems(items: List<RadioItem>, selectedKey: String,  testingId: String? = null, sortedByTitle: Boolean = false) {
        // Indices follow input order, before any sorting. A null testingId gives no description.
        val radioItems = items.map { ConfigurationRadioItem(it, context) }.mapIndexed { i, r ->
            r.getRadioView().contentDescription = testingId?.let { "${it}_${i}" }
            r
        }

        (if (sortedByTitle) radioItems.sortedBy { it.getTitle().lowercase() } else radioItems).forEach { item ->

            item.isChecked = item.getKey() == selectedKey

            item.setOnClickListener {
                if (!isEnabled) return@setOnClickListener

                // This can find the clicked row itself, so clicking the row that is already
                // selected unchecks it, checks it again and still calls the listener.
                radioItems.find { it.isChecked }?.isChecked = false
                item.isChecked = true

                onRadioItemSelectedListener?.invoke(item.data)
            }
            uiRadioListContainer.addView(item)
        }
    }

    data class RadioItem(val iconProducer: DeviceIconProducer? = null, @StringRes val titleRes: Int, val key: String)


}
