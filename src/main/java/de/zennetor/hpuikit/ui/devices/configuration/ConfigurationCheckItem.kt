/*
 * Row view for one check list entry. The init block inflates the row layout into this view and
 * sets the title from data. isChecked reads and writes the inner CheckBox and keeps no state of
 * its own.
 */
package de.zennetor.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import de.zennetor.hpuikit.R
import android.widget.CheckBox
import android.widget.TextView

/**
 * These look the view up on each access, so they only resolve after init has inflated the layout.
 */
private val View.uiCheckButton: CheckBox get() = findViewById(R.id.uiCheckButton)
private val View.uiIconCheckTitle: TextView get() = findViewById(R.id.uiIconCheckTitle)


class ConfigurationCheckItem(val data: ConfigurationCheckList.CheckItem,
                             context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.inc_device_config_check_list_item, this)
        uiIconCheckTitle.setText(data.titleRes)
    }

    var isChecked: Boolean
        get() = uiCheckButton.isChecked
        set(value) {
            uiCheckButton.isChecked = value
        }

    fun getKey() = data.key

}
