/*
 * Builds one ConfigurationRadioItem row per entry, optionally ordered by title, and checks the row
 * whose key equals the selected key. A tap moves the check to the tapped row and reports its entry
 * to the listener. The rows live in two lists: the original order is used for lookups and
 * descriptions, and the display order for adding views.
 */
package de.cyvelia.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.cyvelia.hpuikit.databinding.IncDeviceConfigRadioListBinding
import de.telreren.core.ui.DeviceIconProducer
import java.util.Locale

class ConfigurationRadioList(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        IncDeviceConfigRadioListBinding
            .inflate(LayoutInflater.from(context), this)

    var onRadioItemSelectedListener: ((RadioItem) -> Unit)? = null

    data class RadioItem(val iconProducer: DeviceIconProducer? = null, val titleRes: Int, val key: String)

    fun initItems(
        items: List<RadioItem>,
        selectedKey: String,
        testingId: String? = null,
        sortedByTitle: Boolean = false,
    ) {

        val list = items.mapIndexed { i, item ->
            ConfigurationRadioItem(item, context).also { view ->
                view.radioView.contentDescription = testingId?.let { it + "_" + i }
            }
        }

        val orderedList = if (sortedByTitle) {
            // Lowercasing with the default locale makes the order case-insensitive. Because
            // sortedBy is stable, equal titles keep their input order.
            list.sortedBy { it.title.lowercase(Locale.getDefault()) }
        } else {
            list
        }


        orderedList.forEach { item ->
            item.isChecked = item.key == selectedKey
            item.setOnClickListener {
                if (!isEnabled)
                    return@setOnClickListener

                // Unchecking the first checked row before checking the tapped one keeps a single
                // selection. Tapping the already checked row unchecks and re-checks it, and still
                // fires the listener.
                list.firstOrNull { it.isChecked }?.isChecked = false

                item.isChecked = true

                onRadioItemSelectedListener?.invoke(item.data)
            }

            binding.uiRadioListContainer.addView(item)
        }
    }

}
