/*
 * Builds one ConfigurationCheckItem row per entry inside the container and pre-checks rows whose
 * keys appear in the selected keys. Each tap toggles that row and reports every checked entry to
 * the listener.
 */
package de.cyvelia.hpuikit.ui.devices.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.cyvelia.hpuikit.databinding.IncDeviceConfigCheckListBinding

class ConfigurationCheckList(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        IncDeviceConfigCheckListBinding
            .inflate(LayoutInflater.from(context), this)

    var onCheckItemsSelectedListener: ((List<CheckItem>) -> Unit)? = null

    data class CheckItem(val titleRes: Int, val key: String)

    fun initItems(items: List<CheckItem>, selectedKeys: List<String>) {

        val list = items.map { item ->
            ConfigurationCheckItem(item, context)
        }

        list.forEach { item ->
            item.isChecked =  selectedKeys.contains(item.key)
            item.setOnClickListener {
                // While this list is disabled, a tap leaves rows unchanged and fires no callback.
                if (!isEnabled)
                    return@setOnClickListener

                item.isChecked = !item.isChecked

                // The whole current selection is sent, in item order, not just the tapped row:
                // with a and b checked and c tapped, the listener gets [a, b, c].
                val checkedList = list.filter { it.isChecked }.map { it.data }

                onCheckItemsSelectedListener?.invoke(checkedList)
            }

            binding.uiRadioListContainer.addView(item)
        }
    }

}
