/*
 * Compound row view showing a device icon, a main text, a sub text and an optional on/off button,
 * all inflated from a layout into itself. Every constructor inflates the children first, so the
 * lateinit view fields are set before any property or method touches them. Only the XML attribute
 * constructor then applies styled attributes. Afterwards callers drive the row through the text
 * properties, the button state and label pair, offline dimming and icon loading through a
 * DeviceIconProducer.
 */
package de.zennetor.hpuikit.ui.devicemanagement

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.zennetor.hpcommons.extensions.goneIf
import de.zennetor.hpcommons.extensions.tint
import de.zennetor.hpcommons.extensions.visibleIf
import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.DeviceIconProducer

class DeviceManagementLayout : LinearLayout {

    private lateinit var layout: LinearLayout
    private lateinit var uiIcon: ImageView
    private lateinit var uiMainTextView: TextView
    private lateinit var uiSubTextTextView: TextView
    private lateinit var uiButton: Button

    /**
     * accepts any string, hides view when string is blank
     */
    var mainText: String
        get() = uiMainTextView.text.toString()
        set(text) {
            uiMainTextView.text = text
            uiMainTextView.visibleIf(!text.isBlank())
        }

    /**
     * accepts any string, hides view when string is blank
     */
    var subText: String
        get() = uiSubTextTextView.text.toString()
        set(text) {
            uiSubTextTextView.text = text
            uiSubTextTextView.visibleIf(!text.isBlank())
        }

    /**
     * Labels for the two button states. Changing them does not refresh the button until
     * uiIsButtonOn is set again, and a null label leaves the button without text.
     */
    var buttonTextOn: String? = null
    var buttonTextOff: String? = null

    /**
     * id matches the integer of the buttonTheme XML attribute, while background and onBackground
     * are color resource ids for the button tint and text color.
     */
    private enum class Theme(val id: Int, val background: Int, val onBackground: Int) {
        BLUE(0, R.color.secondary_variant, R.color.on_secondary),
        WHITE(1, R.color.button_gray, R.color.secondary)
    }

    var uiIsButtonOn = false
        /**
         * let button show right text state
         */
        set(isButtonOn) {
            field = isButtonOn
            uiButton.text = if (isButtonOn) buttonTextOn else buttonTextOff
        }

    constructor(context: Context) : super(context) {
        inflateChildViews()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateChildViews()

        // read attributes from xml
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DeviceManagementLayout)
        // -1 marks a missing icon attribute and is checked before the image is set.
        val mainIcon = attributes.getResourceId(R.styleable.DeviceManagementLayout_mainIcon, -1)
        val mainText = attributes.getString(R.styleable.DeviceManagementLayout_mainText) ?: ""
        val subText = attributes.getString(R.styleable.DeviceManagementLayout_subText) ?: ""
        buttonTextOn = attributes.getString(R.styleable.DeviceManagementLayout_buttonTextOn)
        buttonTextOff = attributes.getString(R.styleable.DeviceManagementLayout_buttonTextOff)
        val isButtonOn = attributes.getBoolean(R.styleable.DeviceManagementLayout_isButtonOn, false)
        // Defaults to 1, the WHITE id; any value other than 1 falls through to the BLUE branch
        // below.
        val buttonTheme = attributes.getInt(R.styleable.DeviceManagementLayout_buttonTheme, 1)

        //set icon and text
        if (mainIcon != -1) {
            uiIcon.setImageResource(mainIcon)
            uiIcon.tint(R.color.white)
        }
        uiMainTextView.text = mainText
        uiMainTextView.visibleIf(mainText.isNotBlank())
        uiSubTextTextView.text = subText
        uiSubTextTextView.visibleIf(subText.isNotBlank())
        // The button counts as present when at least one of its labels is given in XML.
        val buttonVisible = buttonTextOn != null || buttonTextOff != null

        // fix rule for dynamic button visibility
        (uiMainTextView.layoutParams as RelativeLayout.LayoutParams).let { params ->
            (uiSubTextTextView.layoutParams as RelativeLayout.LayoutParams).let { params2 ->
                if (buttonVisible) {
                    // Both text views are laid out to the right of the button while it shows, and
                    // the rule is removed otherwise. The casts require the inflated text views to
                    // sit in a RelativeLayout.
                    params.addRule(RelativeLayout.RIGHT_OF, uiButton.id)
                    params2.addRule(RelativeLayout.RIGHT_OF, uiButton.id)
                } else {
                    params.removeRule(RelativeLayout.RIGHT_OF)
                    params2.removeRule(RelativeLayout.RIGHT_OF)
                }
                // Assigning the params back makes the views request a new layout for the changed
                // rules.
                uiMainTextView.layoutParams = params
                uiSubTextTextView.layoutParams = params2
            }
        }
        uiButton.visibleIf(buttonVisible)
        uiButton.text = if (isButtonOn) buttonTextOn else buttonTextOff
        if (buttonTheme == Theme.WHITE.id) {
            uiButton.backgroundTintList = ContextCompat.getColorStateList(context, Theme.WHITE.background)
            uiButton.setTextColor(ContextCompat.getColor(context, Theme.WHITE.onBackground))
        } else {
            uiButton.backgroundTintList = ContextCompat.getColorStateList(context, Theme.BLUE.background)
            uiButton.setTextColor(ContextCompat.getColor(context, Theme.BLUE.onBackground))
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        attributes.recycle()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateChildViews()
    }

    // The other constructors only inflate the child views; the styled attributes apply only above.
    private fun inflateChildViews() {
        // With attachToRoot true, inflate returns this view itself, so the cast to LinearLayout
        // holds and layout refers to the row.
        layout = LayoutInflater.from(context).inflate(R.layout.device_management_layout, this, true) as LinearLayout
        uiIcon = layout.findViewById(R.id.uiDeviceManagementIcon)
        uiMainTextView = layout.findViewById(R.id.uiDeviceManagementMainText)
        uiSubTextTextView = layout.findViewById(R.id.uiDeviceManagementSubText)
        uiButton = layout.findViewById(R.id.uiDeviceManagementButton)
    }

    /**
     * disable or enable clicking of the button
     */
    fun setButtonEnabled(isEnabled: Boolean) {
        uiButton.isEnabled = isEnabled
    }

    /**
     * show or hide button
     */
    fun setButtonVisible(isVisible: Boolean) {
        uiButton.goneIf(!isVisible)
    }

    /**
     * show if device is online or offline
     */
    fun setOffline(isOffline: Boolean) {
        val offlineAlpha = 0.4F
        val onlineAlpha = 1.0F
        val views = arrayOf(uiMainTextView, uiSubTextTextView, uiButton, uiIcon)
        views.forEach {
            // Only dims the views; click handling and enabled state are left as they are.
            it.alpha = if (isOffline) offlineAlpha else onlineAlpha
        }
    }

    /**
     * pass on click listener for button
     */
    fun setOnClickListener(listener: () -> Unit) {
        // Attaches to the button rather than the row, and each call replaces the previous button
        // listener.
        uiButton.setOnClickListener { listener() }
    }

    fun toggleButton(isButtonOn: Boolean) {
        // Goes through the uiIsButtonOn setter, so the label switches between buttonTextOn and
        // buttonTextOff.
        uiIsButtonOn = isButtonOn
    }

    fun setMainIconResId(iconProducer: DeviceIconProducer, isAnim: Boolean = false) {
        // Icon size is read from a dp dimension and converted to pixels for the producer.
        val dimenIconSize = DisplayUtils.dpDimenToPixel(R.dimen.device_management_icon_size, context)
        if (isAnim) {
            // animated icon is set as background and started
            uiIcon.setImageResource(R.color.transparent)
            // The producer must return an AnimationDrawable here, or the cast on the next line
            // throws. The image was cleared first so it does not cover the animated background.
            uiIcon.background = iconProducer.getDrawable(context, dimenIconSize, DeviceIconProducer.IconTheme.WHITE)
            (uiIcon.background as AnimationDrawable).start()
        } else {
            // "regular" icon loading
            uiIcon.background = null
            // The background was cleared above so a previously started animation no longer shows
            // behind the loaded icon.
            iconProducer.loadDeviceIconInto(uiIcon, dimenIconSize, DeviceIconProducer.IconTheme.WHITE)
        }
    }
}
