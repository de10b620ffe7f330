/*
 * Multi-select list. initItems builds one ConfigurationCheckItem row per CheckItem, checks the
 * rows whose key is in selectedKeys and appends them to the container in input order. While this
 * list is enabled, clicking a row toggles that row and passes the data of every checked row to
 * onCheckItemsSelectedListener.
 */
package de.zennetor.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.StringRes

import de.zennetor.hpuikit.R
import android.widget.LinearLayout

private val View.uiRadioListContainer: LinearLayout get() = findViewById(R.id.uiRadioListContainer)


class ConfigurationCheckList(context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var onCheckItemsSelectedListener: ((List<CheckItem>) -> Unit)? = null

    init {
        View.inflate(context, R.layout.inc_device_config_check_list, this)
    }

    fun initItems(items: List<CheckItem>, selectedKeys: List<String>) {
        val checkItems = items.map { ConfigurationCheckItem(it, context) }
        checkItems.forEach { item ->

            item.isChecked = selectedKeys.contains(item.getKey())

            item.setOnClickListener {
                if (!isEnabled) return@setOnClickListener

                item.isChecked = !item.isChecked

                // The listener gets the whole current selection, not just the change: with A and B
                // checked, clicking C sends [A, B, C] in input order.
                onCheckItemsSelectedListener?.invoke(checkItems.filter { it.isChecked }.map { it.data })
            }
            uiRadioListContainer.addView(item)
        }
    }

    data class CheckItem(@StringRes val titleRes: Int, val key: String)

}
