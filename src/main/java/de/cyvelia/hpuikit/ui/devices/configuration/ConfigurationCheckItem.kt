/*
 * A single row in the check list: it inflates its layout into itself, shows the entry's title
 * resource, and exposes its check state and key so ConfigurationCheckList can set, toggle and
 * collect rows.
 */
package de.cyvelia.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.cyvelia.hpuikit.databinding.IncDeviceConfigCheckListItemBinding

class ConfigurationCheckItem(val data: ConfigurationCheckList.CheckItem, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr){

    private val binding =
        IncDeviceConfigCheckListItemBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        binding.uiIconCheckTitle.setText(data.titleRes)
    }

    /**
     * Reads and writes the check button directly, so the row keeps no separate copy of its state.
     */
    var isChecked: Boolean
        get() = binding.uiCheckButton.isChecked
        set(value) {
            binding.uiCheckButton.isChecked = value
        }

    val key: String
        get() = data.key

}
