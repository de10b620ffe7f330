/*
 * A single row in the radio list. It inflates its layout into itself, shows an optional device
 * icon and the title, and exposes the button, check state, key and displayed title so
 * ConfigurationRadioList can label, sort and toggle rows.
 */
package de.cyvelia.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.databinding.IncDeviceConfigRadioListItemBinding
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneView

class ConfigurationRadioItem(
    val data: ConfigurationRadioList.RadioItem,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        IncDeviceConfigRadioListItemBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        val iconProducer = data.iconProducer
        // With no icon producer, the icon view is hidden. Otherwise the icon is loaded at the
        // item-icon dimension, converted to pixels, in the blue theme.
        if (iconProducer == null) {
            binding.uiIconRadio.goneView()
        } else {
            iconProducer.loadDeviceIconInto(
                binding.uiIconRadio,
                DisplayUtils.dpDimenToPixel(R.dimen.device_configuration_list_item_icon, context),
                RdmIconTheme.BLUE
            )
        }

        binding.uiIconRadioTitle.setText(data.titleRes)
    }

    /**
     * Exposed so the list can set a content description on the button itself rather than on the
     * row.
     */
    val radioView: RadioButton
        get() {
            return binding.uiRadioButton
        }

    var isChecked: Boolean
        get() = binding.uiRadioButton.isChecked
        set(value) {
            binding.uiRadioButton.isChecked = value
        }

    val key: String
        get() = data.key

    /**
     * Returns the resolved text as shown, which the list sorts on when ordering by title.
     */
    val title: String
        get() = binding.uiIconRadioTitle.text.toString()

}
