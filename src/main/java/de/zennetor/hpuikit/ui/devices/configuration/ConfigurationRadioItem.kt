/*
 * Row view for one radio list entry. The init block inflates the row layout and loads a
 * blue-themed device icon if the data has an icon producer; if not, it calls goneView on the icon.
 * It then sets the title from data. isChecked is backed by the inner RadioButton, and
 * ConfigurationRadioList sorts rows by the text getTitle returns.
 */
package de.zennetor.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout

import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.DeviceIconProducer
import android.widget.ImageView
import android.widget.TextView

private val View.uiIconRadio: ImageView get() = findViewById(R.id.uiIconRadio)
private val View.uiIconRadioTitle: TextView get() = findViewById(R.id.uiIconRadioTitle)
private val View.uiRadioButton: RadioButton get() = findViewById(R.id.uiRadioButton)


class ConfigurationRadioItem(val data: ConfigurationRadioList.RadioItem,
                             context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.inc_device_config_radio_list_item, this)
        // The elvis branch runs when iconProducer is null, and also when loadDeviceIconInto itself
        // returns null.
        data.iconProducer?.loadDeviceIconInto(
            uiIconRadio,
            DisplayUtils.dpDimenToPixel(R.dimen.device_configuration_list_item_icon, context),
            theme = DeviceIconProducer.IconTheme.BLUE
        ) ?: uiIconRadio.goneView()

        uiIconRadioTitle.setText(data.titleRes)
    }

    // Exposed so the list can set a content description on the button itself.
    fun getRadioView(): RadioButton =
        uiRadioButton

    var isChecked: Boolean
        get() = uiRadioButton.isChecked
        set(value) {
            uiRadioButton.isChecked = value
        }

    fun getKey() = data.key

    fun getTitle(): String = uiIconRadioTitle.text.toString()

}
