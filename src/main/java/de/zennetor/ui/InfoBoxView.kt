/*
 * Compound view that inflates an info box layout into itself and sets its text, icon and
 * close-button visibility from XML attributes. The text property and the setters change the
 * content afterwards. setOnCloseListener shows the close button and wires it to hide the whole box
 * before calling the callback.
 */
package de.zennetor.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import de.zennetor.R
import de.zennetor.databinding.ViewInfoBoxBinding
import de.telreren.core.ui.extensions.goneIf

class InfoBoxView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot true makes the inflated children direct children of this FrameLayout.
     */
    private val binding: ViewInfoBoxBinding =
        ViewInfoBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads and writes the TextView directly; the view holds no copy of the text.
     */
    var text: CharSequence
        get() = binding.uiInfoBoxText.text
        set(value) {
            binding.uiInfoBoxText.text = value
        }

    init {
        // Style defaults are passed as 0, so only attributes set in XML or the theme apply here.
        context.theme.obtainStyledAttributes(attrs, R.styleable.InfoBoxView, 0, 0).apply {
            try {
                binding.uiInfoBoxText.text = getString(R.styleable.InfoBoxView_text)
                // The close button stays gone unless closeBtnVisible is true; the default is
                // false.
                binding.uiInfoBoxCloseBtn.goneIf(!getBoolean(R.styleable.InfoBoxView_closeBtnVisible, false))
                // Falls back to ic_info when no icon attribute is given.
                val icon = getResourceId(R.styleable.InfoBoxView_icon, R.drawable.ic_info)
                binding.uiInfoBoxIcon.setImageResource(icon)
            } finally {
                // Recycled in finally so the TypedArray is released even if applying an attribute
                // throws.
                recycle()
            }
        }
    }

    fun setText(textRes: Int) {
        binding.uiInfoBoxText.setText(textRes)
    }

    fun setIcon(drawableRes: Int) {
        binding.uiInfoBoxIcon.setImageResource(drawableRes)
    }

    /**
     * Returns the button so callers can configure it further; calling this overrides a hidden
     * closeBtnVisible setting.
     */
    fun setOnCloseListener(onClose: () -> Unit): ImageButton {
        return binding.uiInfoBoxCloseBtn.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Hides the whole info box, not only the close button
                this@InfoBoxView.visibility = View.GONE
                onClose()
            }
        }
    }
}
