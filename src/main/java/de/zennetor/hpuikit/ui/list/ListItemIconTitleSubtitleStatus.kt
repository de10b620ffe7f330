/*
 * Defines a list row view that inflates an icon, title, subtitle, status-text and switch layout
 * into itself and exposes each part as a property. Setters write straight into child views that
 * are looked up by id on every access, so they only work once the layout is inflated in init. The
 * init block reads the XML attributes through the same setters, so XML and code take one path.
 * Resource-id properties use -1 as "not set" and turn it into null or an empty string before
 * calling the text or icon setters. statusStyle picks whether the status text, the switch or
 * neither is visible.
 */
package de.zennetor.hpuikit.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zennetor.hpcommons.extensions.goneOrImageRes
import de.zennetor.hpcommons.extensions.goneOrText
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.tintColor
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpuikit.R

class ListItemIconTitleSubtitleStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    enum class StatusStyle {
        NONE,
        TEXT,
        SWITCH
    }

    /**
     * Each getter calls findViewById on every access instead of caching, so it returns null-backed
     * failures until the layout is inflated.
     */
    private val uiIcon_: ImageView
        get() = findViewById(R.id.uiIcon)
    private val uiTitle_: TextView
        get() = findViewById(R.id.uiTitle)
    private val uiSubtitle_: TextView
        get() = findViewById(R.id.uiSubTitle)
    private val uiStatus_: TextView
        get() = findViewById(R.id.uiStatus)
    private val uiSwitch_: SwitchMaterial
        get() = findViewById(R.id.uiSwitch)


    /**
     * Resource id for the icon
     */
    var iconRes = -1
        set(resId) {
            // Plain initializers store into the backing field without running this setter, so
            // declaring the default -1 touches no view before inflation.
            field = resId
            uiIcon_.goneOrImageRes(if (resId == -1) null else resId)
        }

    /**
     * Tint color for the icon
     */
    var iconTintColor = ContextCompat.getColor(context, R.color.secondary)
        set(color) {
            field = color
            uiIcon_.tintColor(color)
        }

    /**
     * Title text
     */
    var titleText: String
        set(text) {
            uiTitle_.text = text
        }
        get() {
            return uiTitle_.text.toString()
        }

    /**
     * Title text resource id
     */
    var titleTextRes = -1
        set(resId) {
            field = resId
            // -1 clears the title to an empty string, while the subtitle and status properties
            // turn -1 into null.
            titleText = if (resId == -1) "" else context.getString(resId)
        }

    /**
     * Subtitle text
     */
    var subtitleText: String?
        set(text) {
            uiSubtitle_.goneOrText(text)
        }
        get() {
            return uiSubtitle_.text?.toString()
        }

    /**
     * Subtitle text resource id
     */
    var subtitleTextRes = -1
        set(resId) {
            field = resId
            subtitleText = if (resId == -1) null else context.getString(resId)
        }

    /**
     * Status style (none|text|switch)
     */
    var statusStyle = StatusStyle.NONE
        set(status) {
            field = status
            // NONE hides both status views, TEXT shows only the status text and SWITCH shows only
            // the switch.
            when (status) {
                StatusStyle.NONE -> {
                    uiSwitch_.goneView()
                    uiStatus_.goneView()
                }
                StatusStyle.TEXT -> {
                    uiSwitch_.goneView()
                    uiStatus_.visibleView()
                }

                StatusStyle.SWITCH -> {
                    uiSwitch_.visibleView()
                    uiStatus_.goneView()
                }
            }
        }

    /**
     * Status text
     */
    var statusText: String?
        set(text) {
            uiStatus_.goneOrText(text)
        }
        get() {
            return uiStatus_.text.toString()
        }

    /**
     * Status text resource id
     */
    var statusTextRes = -1
        set(resId) {
            field = resId
            statusText = if (resId == -1) null else context.getString(resId)
        }

    /**
     * Status switch
     */
    val switchView: SwitchMaterial
        get() = uiSwitch_

    /**
     * Status switch on/off
     */
    var statusIsChecked: Boolean
        get() = uiSwitch_.isChecked
        set(value) {
            uiSwitch_.isChecked = value
        }

    init {
        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.ListItemIconTitleSubtitleStatus
        )
        // Inflation attaches the layout to this view and has to come before any setter below,
        // because each setter looks its child view up by id.
        LayoutInflater.from(context).inflate(R.layout.li_icon_title_subtitle_status, this, true)
        try {
            this.iconRes = styledAttrs.getResourceId(
                R.styleable.ListItemIconTitleSubtitleStatus_iconRes,
                -1
            )
            iconTintColor = styledAttrs.getColor(
                R.styleable.ListItemIconTitleSubtitleStatus_iconTint,
                ContextCompat.getColor(context, R.color.secondary)
            )
            // The title is assigned only when the attribute is present, so the layout's own title
            // text stays otherwise; subtitle and status are assigned even when the attribute is
            // null.
            styledAttrs.getString(R.styleable.ListItemIconTitleSubtitleStatus_titleText)
                ?.let { titleText = it }
            subtitleText = styledAttrs.getString(
                R.styleable.ListItemIconTitleSubtitleStatus_subtitleText
            )
            statusText = styledAttrs.getString(R.styleable.ListItemIconTitleSubtitleStatus_statusText)
            // The stored int is used as an enum ordinal, so the XML values must follow NONE=0,
            // TEXT=1, SWITCH=2. It runs after statusText, so its visibility calls on the status
            // view come last.
            styledAttrs.getInt(
                R.styleable.ListItemIconTitleSubtitleStatus_statusStyle,
                StatusStyle.NONE.ordinal
            ).let { statusStyle = StatusStyle.values()[it] }

            // The switch state is applied whatever the status style is, defaulting to off.
            statusIsChecked = styledAttrs.getBoolean(
                R.styleable.ListItemIconTitleSubtitleStatus_isSwitchOn,
                false
            )
        } finally {
            // Recycling in finally releases the TypedArray even if one of the setters above
            // throws.
            styledAttrs.recycle()
        }
    }

    companion object {
        /**
         * Same value as the -1 sentinel that the resource-id properties compare against.
         */
        const val RES_NOT_SET = -1
    }
}
