/*
 * A settings row that inflates a title, subtitle, text status and icon status into itself and
 * exposes each one as a property. The initial title, subtitle and status text come from XML
 * attributes in init. The icon and text status setters each pass whether their value is non-null
 * to goneIf on the other status view, so whichever was set last decides which status shows.
 */
package de.zennetor.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.visibleIfText

class TitleSubtitleStatusViewItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so the binding already exists when init writes the
     * XML attribute values into its views.
     */
    private val binding = LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(context), this, true)

    // Showing an icon hides the text status
    var iconStatus: Int? = null
        set(value) {
            field = value
            binding.uiIconStatus.goneOrImageRes(value)
            binding.uiStatus.goneIf(value != null)
        }

    var title: CharSequence?
        get() = binding.uiTitle.text
        set(value) = binding.uiTitle.visibleIfText(value)

    var subtitle: CharSequence?
        get() = binding.uiSubtitle.text
        set(value) = binding.uiSubtitle.visibleIfText(value)

    var textStatus: CharSequence?
        get() = binding.uiStatus.text
        set(value) {
            binding.uiStatus.visibleIfText(value)
            binding.uiIconStatus.goneIf(value != null)
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the title view follows the row's enabled state; the subtitle and status views are
        // left unchanged.
        binding.uiTitle.isEnabled = enabled
    }

    init {
        val a = context.theme
                .obtainStyledAttributes(attrs, R.styleable.TitleSubtitleStatusViewItem, 0, 0)

        // Styleable indices: 0 = status, 1 = subtitle, 2 = title
        try {
            with(binding) {
                uiTitle.text = a.getString(2)
                uiSubtitle.goneOrText(a.getString(1))
                uiStatus.goneOrText(a.getString(0))
            }
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            a.recycle()
        }
    }


}
