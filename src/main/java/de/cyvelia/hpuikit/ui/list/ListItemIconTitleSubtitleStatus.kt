/*
 * A compound list row that inflates a view-binding layout into itself, then fills it from XML
 * attributes. The layout holds an icon, a title, a subtitle, a status text and a switch. Each
 * public property forwards to its bound view, so a setter updates the row at once. The status
 * style decides whether the text, the switch or neither is shown. The setters touch the binding,
 * so the init block inflates it before it reads any attribute.
 */
package de.cyvelia.hpuikit.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.databinding.LiIconTitleSubtitleStatusBinding
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.tintColor
import de.telreren.core.ui.extensions.visibleView

class ListItemIconTitleSubtitleStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Ordinals map the integer statusStyle attribute: 0 is NONE, 1 is TEXT and 2 is SWITCH.
     */
    enum class StatusStyle {
        NONE, TEXT, SWITCH
    }

    var iconRes = RES_NOT_SET
        set(value) {
            field = value
            // RES_NOT_SET becomes null here, so -1 is never passed on as a resource id.
            binding.uiIcon.goneOrImageRes(if (value == RES_NOT_SET) null else value)
        }

    /**
     * The initializer only stores the colour without calling the setter; the icon gets tinted once
     * init assigns the property.
     */
    var iconTintColor = ContextCompat.getColor(context, R.color.secondary)
        set(value) {
            field = value
            binding.uiIcon.tintColor(value)
        }

    private var statusStyle = StatusStyle.NONE
    private val binding: LiIconTitleSubtitleStatusBinding

    val switchView: SwitchMaterial get() = binding.uiSwitch

    var titleText: String
        get() = binding.uiTitle.text.toString()
        set(value) {
            val titleView = binding.uiTitle
            titleView.setText(value)
        }

    var subtitleText: String?
        get() = binding.uiSubTitle.text?.toString()
        set(value) {
            val subTitleView = binding.uiSubTitle
            subTitleView.goneOrText(value)
        }

    /**
     * NONE hides both views, while the other styles show exactly one of the switch and the status
     * text.
     */
    private fun setStatusStyle(statusStyle: StatusStyle) {
        this.statusStyle = statusStyle
        when (statusStyle) {
            StatusStyle.NONE -> {
                binding.uiSwitch.goneView()
                binding.uiStatus.goneView()
            }
            StatusStyle.TEXT -> {
                binding.uiSwitch.goneView()
                binding.uiStatus.visibleView()
            }
            StatusStyle.SWITCH -> {
                binding.uiSwitch.visibleView()
                binding.uiStatus.goneView()
            }
        }
    }

    var statusText: String?
        get() = binding.uiStatus.text.toString()
        set(value) {
            binding.uiStatus.goneOrText(value)
        }

    var statusIsChecked: Boolean
        get() = binding.uiSwitch.isChecked
        set(value) {
            binding.uiSwitch.isChecked = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListItemIconTitleSubtitleStatus)

        // INIT the building blocks
        binding = LiIconTitleSubtitleStatusBinding.inflate(LayoutInflater.from(context), this)

        try {
            iconRes = typedArray.getResourceId(R.styleable
                    .ListItemIconTitleSubtitleStatus_iconRes, RES_NOT_SET)
            iconTintColor = typedArray.getColor(R.styleable.ListItemIconTitleSubtitleStatus_iconTint,
                    ContextCompat.getColor(context, R.color.secondary))

            // titleText is non-null, so a missing attribute leaves the layout's own text in place
            // instead of assigning null.
            typedArray.getString(R.styleable.ListItemIconTitleSubtitleStatus_titleText)?.let {
                titleText = it
            }
            subtitleText = typedArray.getString(R.styleable.ListItemIconTitleSubtitleStatus_subtitleText)
            statusText = typedArray.getString(R.styleable.ListItemIconTitleSubtitleStatus_statusText)
            // This runs after statusText is set, so the style decides which status view ends up
            // visible; for example, a value of 1 selects TEXT.
            typedArray.getInt(R.styleable.ListItemIconTitleSubtitleStatus_statusStyle, StatusStyle.NONE.ordinal).let {
                setStatusStyle(StatusStyle.values()[it])
            }
            statusIsChecked = typedArray.getBoolean(R.styleable.ListItemIconTitleSubtitleStatus_isSwitchOn, false)
        } finally {
            // Recycling happens in finally, so the TypedArray is returned even if reading an
            // attribute throws.
            typedArray.recycle()
        }
    }

    companion object {
        const val RES_NOT_SET = -1
    }
}
