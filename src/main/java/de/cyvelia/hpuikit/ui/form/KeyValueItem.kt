package de.cyvelia.hpuikit.ui.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.cyvelia.hpuikit.databinding.KeyValueSettingsLayoutBinding

/**
 * A settings row: a key (the layout's android:text) and its value, with an arrow when the row
 * leads somewhere.
 */
class KeyValueItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = KeyValueSettingsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.uiKey.text = typedArray.getText(0)
        typedArray.recycle()
        setHasArrow(false)
    }

    fun setValueText(text: CharSequence?) {
        binding.uiValue.text = text
    }

    fun setHasArrow(hasArrow: Boolean) {
        binding.uiArrow.visibility = if (hasArrow) VISIBLE else GONE
    }
}
