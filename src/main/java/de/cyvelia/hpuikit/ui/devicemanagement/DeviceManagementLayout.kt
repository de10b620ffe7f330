/*
 * A compound row view that inflates an icon, a main text, a subtext and a two-state button into
 * itself. Only the (context, attrs) constructor configures it from XML attributes: it hides blank
 * texts, places both texts right of the button when a button label exists, and colors the button
 * by theme. Afterwards, the properties and setters change the texts, the button label, enabled
 * state and visibility, offline dimming and the icon. The child views are lateinit and are
 * assigned only in inflateChildViews, which every constructor calls before any accessor can be
 * used.
 */
package de.cyvelia.hpuikit.ui.devicemanagement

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
import de.cyvelia.hpuikit.R
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.visibleIf

class DeviceManagementLayout : LinearLayout {

    /**
     * Inflating with attachToRoot set to true returns the root that was passed in, so this field
     * ends up referring to this view itself.
     */
    private var layout: LinearLayout? = null

    private lateinit var uiIcon: ImageView
    private lateinit var uiMainTextView: TextView
    private lateinit var uiSubTextTextView: TextView
    private lateinit var uiButton: Button

    /**
     * A blank value hides the text view, so "  " leaves it hidden. Any other value shows it.
     */
    var mainText: String
        get() = uiMainTextView.text.toString()
        set(text) {
            uiMainTextView.text = text
            uiMainTextView.visibleIf(text.isNotBlank())
        }

    var subText: String
        get() = uiSubTextTextView.text.toString()
        set(text) {
            uiSubTextTextView.text = text
            uiSubTextTextView.visibleIf(text.isNotBlank())
        }

    /**
     * Both labels are read only when uiIsButtonOn is assigned. Changing them later does not
     * relabel the button until the flag is set again.
     */
    var buttonTextOn: String? = null

    var buttonTextOff: String? = null

    var uiIsButtonOn: Boolean = false
        set(value) {
            field = value
            uiButton.text = if (value) buttonTextOn else buttonTextOff
        }


    /**
     * Only the (context, attrs) constructor applies the styled attributes. This one and the
     * three-argument one only inflate the child views.
     */
    constructor(context: Context) : super(context) {
        inflateChildViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DeviceManagementLayout)
        // The value -1 marks a missing icon attribute. Only a real resource is set and tinted
        // white.
        val resIdIcon = attributes.getResourceId(R.styleable.DeviceManagementLayout_mainIcon, -1)
        val mainText = attributes.getString(R.styleable.DeviceManagementLayout_mainText) ?: ""
        val subText = attributes.getString(R.styleable.DeviceManagementLayout_subText) ?: ""
        this.buttonTextOn = attributes.getString(R.styleable.DeviceManagementLayout_buttonTextOn)
        this.buttonTextOff = attributes.getString(R.styleable.DeviceManagementLayout_buttonTextOff)
        val isButtonOn = attributes.getBoolean(R.styleable.DeviceManagementLayout_isButtonOn, false)
        // WHITE has id 1 and is the default. Any other stored value, not just 0, falls through to
        // the BLUE branch below.
        val buttonTheme = attributes.getInt(R.styleable.DeviceManagementLayout_buttonTheme, Theme.WHITE.id)

        // Attributes are read before inflation, but the child views must exist before the steps
        // below touch them, or the lateinit fields throw.
        inflateChildViews()

        // prepare icon
        if (resIdIcon != -1) {
            uiIcon.setImageResource(resIdIcon)
            uiIcon.tint(R.color.white)
        }

        // prepare text
        uiMainTextView.text = mainText
        uiMainTextView.visibleIf(mainText.isNotBlank())
        uiSubTextTextView.text = subText
        uiSubTextTextView.visibleIf(subText.isNotBlank())

        // prepare button with different theme
        val displayButton = buttonTextOn != null || buttonTextOff != null


        // These casts require the two texts to sit inside a RelativeLayout in the inflated
        // resource.
        val uiMaintextLayoutParams = (uiMainTextView.layoutParams as RelativeLayout.LayoutParams)
        val uiSubTextLayoutParams = (uiSubTextTextView.layoutParams as RelativeLayout.LayoutParams)
        if (displayButton) {
            uiMaintextLayoutParams.addRule(RelativeLayout.RIGHT_OF, uiButton.id)
            uiSubTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, uiButton.id)
        } else {
            uiMaintextLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
            uiSubTextLayoutParams.removeRule(RelativeLayout.RIGHT_OF)
        }

        // Assigning the params back makes the changed RIGHT_OF rules apply on the next layout
        // pass.
        uiMainTextView.layoutParams = uiMaintextLayoutParams
        uiSubTextTextView.layoutParams = uiSubTextLayoutParams

        uiButton.visibleIf(displayButton)
        uiButton.text = if (isButtonOn) buttonTextOn else buttonTextOff
        if (buttonTheme == Theme.WHITE.id) {
            uiButton.backgroundTintList = ContextCompat.getColorStateList(context, Theme.WHITE.background)
            uiButton.setTextColor(ContextCompat.getColor(context, Theme.WHITE.onBackground))
        } else {
            uiButton.backgroundTintList = ContextCompat.getColorStateList(context, Theme.BLUE.background)
            uiButton.setTextColor(ContextCompat.getColor(context, Theme.BLUE.onBackground))
        }

        // The attributes are recycled only after every value has been read, since the array cannot
        // be used afterwards.
        attributes.recycle()
    }

    /**
     * The attributes and defStyle are passed only to the superclass, so the styled values are
     * ignored here.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateChildViews()
    }

    private fun inflateChildViews() {
        layout = LayoutInflater.from(context).inflate(R.layout.device_management_layout, this, true) as LinearLayout
        uiIcon = layout!!.findViewById(R.id.uiDeviceManagementIcon)
        uiMainTextView = layout!!.findViewById(R.id.uiDeviceManagementMainText)
        uiSubTextTextView = layout!!.findViewById(R.id.uiDeviceManagementSubText)
        uiButton = layout!!.findViewById(R.id.uiDeviceManagementButton)
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        uiButton.isEnabled = isEnabled
    }

    fun setButtonVisible(isVisible: Boolean) {
        // Hiding with goneIf takes the button out of layout, not just out of sight.
        uiButton.goneIf(!isVisible)
    }

    /**
     * Only the texts and icon fade to 40% opacity. The button keeps its own look.
     */
    fun setOffline(isOffline: Boolean) {
        arrayOf(uiMainTextView, uiSubTextTextView, uiIcon).forEach {
            it.alpha = if (isOffline) 0.4F else 1F
        }
    }

    fun toggleButton(isButtonOn: Boolean) {
        this.uiIsButtonOn = isButtonOn
    }

    /**
     * In animated mode the image is cleared and the drawable goes into the background, which is
     * then cast and started. This means the producer must return an AnimationDrawable. The static
     * path clears the background so an earlier animation stops showing.
     */
    fun setMainIconResId(iconProducer: DeviceIconProducer, isAnim: Boolean = false) {
        val iconSize = DisplayUtils.dpDimenToPixel(R.dimen.device_management_icon_size, context)
        if (isAnim) {
            uiIcon.setImageResource(R.color.transparent)
            uiIcon.background = iconProducer.getDrawable(context, iconSize, RdmIconTheme.WHITE)
            (uiIcon.background as AnimationDrawable).start()
        } else {
            uiIcon.background = null
            iconProducer.loadDeviceIconInto(uiIcon, iconSize, RdmIconTheme.WHITE)
        }
    }

    /**
     * The listener is attached to the button only, so clicks elsewhere on the row do not trigger
     * it.
     */
    fun setOnClickListener(listener: () -> Unit) {
        uiButton.setOnClickListener { listener() }
    }

    /**
     * Maps the buttonTheme attribute value to a background tint and a text color.
     */
    private enum class Theme(val id: Int, val background: Int, val onBackground: Int) {
        BLUE(0, R.color.secondary_variant, R.color.on_secondary),
        WHITE(1, R.color.button_gray, R.color.secondary)
    }
}
