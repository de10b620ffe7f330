package de.cyvelia.hpuikit.ui.form

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout whose helper text (e.g. the rules of a password) can be hidden until it is
 * wanted, and shown again.
 */
class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val givenHelperText: CharSequence? = helperText

    fun setHelperTextSeqEnabled(enabled: Boolean) {
        helperText = if (enabled) givenHelperText else null
    }
}
