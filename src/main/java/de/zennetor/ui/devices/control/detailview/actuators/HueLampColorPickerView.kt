/*
 * Builds the detail control for one Hue lamp: an on/off switch, a brightness dimmer and, depending
 * on the active color type, a temperature or HSV color wheel with a row of favourite colors.
 * initialize must run first. It stores the callbacks, creates the switch and dimmer, inflates one
 * of three layouts, places the shared controls into that layout's containers and makes the layout
 * the only child. The updateUiFor methods then push outside state changes into the views kept in
 * fields. User edits leave through the stored lambdas, and tapping the inactive palette asks the
 * caller to change the color type through onActiveColorTypeChanged.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.zennetor.R
import de.zennetor.hpcommons.color.HueColorConverter
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import de.zennetor.hpuikit.ui.controlview.ActuatorControlModel
import de.zennetor.hpuikit.ui.controlview.ActuatorType
import de.zennetor.hpuikit.ui.controlview.BaseControlView
import de.zennetor.hpuikit.ui.controlview.ControlType
import de.zennetor.hpuikit.ui.controlview.hue.colorpicker.BaseColorWheelPaletteView
import de.zennetor.hpuikit.ui.controlview.hue.colorpicker.hsv.HsvColorPickerControlView
import de.zennetor.hpuikit.ui.controlview.hue.colorpicker.hsv.HsvColorWheelPaletteView
import de.zennetor.hpuikit.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.zennetor.hpuikit.ui.controlview.hue.colorpicker.temperature.TemperatureColorWheelPaletteView
import de.zennetor.hpuikit.ui.hue.ActiveColorType
import de.zennetor.hpuikit.ui.hue.ActiveColorType.BRIGHTNESS
import de.zennetor.hpuikit.ui.hue.ActiveColorType.RGB
import de.zennetor.hpuikit.ui.hue.ActiveColorType.TEMPERATURE
import de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView
import de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView.FavouriteColorVM

class HueLampColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lamp id, -1 until initialize assigns it; it is put into both control models as their only
     * itemIds entry.
     */
    private var itemId: Int = -1

    /**
     * These are lateinit, so calling updateUiForIsOnState or updateUiForBrightness before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var switchControlView: BaseControlView
    private lateinit var dimmerControlView: BaseControlView

    /**
     * These are nullable because only the layout in use builds a picker or favourites row; the
     * update methods skip any view that was never created.
     */
    private var rgbPickerControlView: HsvColorPickerControlView? = null
    private var temperatureColorPickerControlView: TemperatureColorPickerControlView? = null
    private var favouriteColorsView: FavouriteColorsView? = null

    /**
     * Decides which favourite list updateUiForFavouriteColors applies.
     */
    private lateinit var activeColorType: ActiveColorType

    /**
     * These callbacks are kept in fields so that the pickers and palettes built in the private
     * helpers can call them later.
     */
    private lateinit var onTemperatureColorSelected: (colorTemperature: TemperatureColor) -> Unit
    private lateinit var onRgbColorSelected: (Int) -> Unit
    private lateinit var onActiveColorTypeChanged: (ActiveColorType) -> Unit
    private lateinit var onOnOffStateChanged: (ActuatorControlModel) -> Unit
    private lateinit var onBrightnessPositionChanged: (ActuatorControlModel) -> Unit

    fun initialize(
        itemId: Int,
        activeColorType: ActiveColorType,
        initPosition: Int?,
        initSwitchPosition: Int?,
        initColorTemperature: TemperatureColor?,
        initColorRgb: RgbColor?,
        favouriteRgbColors: List<FavouriteColorVM<RgbColor>>,
        favouriteTemperatureColors: List<FavouriteColorVM<TemperatureColor>>,
        deviceType: Int?,
        controlType: ControlType,
        deviceTypeSet: Set<Int>?,
        onTemperatureColorSelected: (colorTemperature: TemperatureColor) -> Unit,
        onRgbColorSelected: (Int) -> Unit,
        onActiveColorTypeChanged: (ActiveColorType) -> Unit,
        onOnOffStateChanged: (ActuatorControlModel) -> Unit,
        onBrightnessPositionChanged: (ActuatorControlModel) -> Unit,
        onValueIsBeingSelectedByUser: (isValueIsBeingSelectedByUser: Boolean) -> Unit,
        onFavouriteColorSelected: (FavouriteColorVM<*>) -> Unit,
    ) {
        this.itemId = itemId
        this.activeColorType = activeColorType
        this.onTemperatureColorSelected = onTemperatureColorSelected
        this.onRgbColorSelected = onRgbColorSelected
        this.onActiveColorTypeChanged = onActiveColorTypeChanged
        this.onOnOffStateChanged = onOnOffStateChanged
        this.onBrightnessPositionChanged = onBrightnessPositionChanged

        // The switch model carries the initial switch position and this lamp's id; only the switch
        // receives activeColorType.
        val switchControView = BaseControlView.createFromModel(
            actuatorControlModel = ActuatorControlModel(
                actuatorType = ActuatorType.HUE_LAMP_SWITCH,
                controlType = controlType,
                position = initSwitchPosition,
                itemIds = listOf(itemId)
            ),
            context = context,
            activeColorType = activeColorType,

            )
        switchControView.setSetPositionCallback {
            onOnOffStateChanged(switchControlView.controlModel)
        }
        switchControView.ignoreRefreshCallback = onValueIsBeingSelectedByUser
        switchControlView = switchControView

        // In BRIGHTNESS mode the dimmer is a plain DIMMER actuator; for temperature and RGB it is
        // a HUE_LAMP_DIMMER.
        val dimmerControView = BaseControlView.createFromModel(
            actuatorControlModel = ActuatorControlModel(
                actuatorType = if (activeColorType == BRIGHTNESS) { ActuatorType.DIMMER } else { ActuatorType.HUE_LAMP_DIMMER },
                controlType = controlType,
                position = initPosition,
                itemIds = listOf(itemId),
            ),
            context = context
        )
        dimmerControView.setSetPositionCallback {
            onBrightnessPositionChanged(dimmerControlView.controlModel)
        }
        dimmerControView.ignoreRefreshCallback = onValueIsBeingSelectedByUser
        dimmerControlView = dimmerControView


        // Builds the combined layout: active picker, optional inactive palette and favourites row.
        // It is used for RGB, and for TEMPERATURE when the lamp does not count as white ambiance.
        // The !! requires initColorRgb for RGB and initColorTemperature for TEMPERATURE, and a
        // null throws NullPointerException. BRIGHTNESS throws IllegalArgumentException.
        val createViewForColorType = { activeColorPickerType: ActiveColorType ->
            val rgbOrTemperaturePicker = when(activeColorPickerType) {
                ActiveColorType.RGB -> createRgbColorControlPicker(initRgbColor = initColorRgb!!)
                ActiveColorType.TEMPERATURE -> createTemperatureColorControlPicker(initTemperatureColor = initColorTemperature!!)
                else -> throw IllegalArgumentException("Unsupported activeColorPickerType= $activeColorPickerType to create a color picker view!")
            }
            val palette = createInactiveColorPalette(deviceType, deviceTypeSet, activeColorPickerType, initColorRgb)
            val colors = when(activeColorPickerType) {
                // The favourites always match the active wheel: RGB favourites sit beside the HSV
                // wheel and temperature favourites beside the temperature wheel.
                ActiveColorType.RGB -> favouriteRgbColors
                ActiveColorType.TEMPERATURE -> favouriteTemperatureColors
                else -> throw IllegalArgumentException("Unsupported activeColorPickerType= $activeColorPickerType")
            }

            val rgbView = LayoutInflater.from(context).inflate(R.layout.inc_details_hue_lamp_rgb, null)
            rgbView.findViewById<FrameLayout>(R.id.uiHueLampRgbContainerDimmer).addView(dimmerControlView)
            rgbView.findViewById<FrameLayout>(R.id.uiHueLampRgbContainerSwitch).addView(switchControlView)
            rgbView.findViewById<FrameLayout>(R.id.uiHueLampRgbContainerActivePicker).addView(rgbOrTemperaturePicker)
            palette?.let {
                // With no palette the inactive container stays empty, so this layout then offers
                // no way to change the color type.
                rgbView.findViewById<FrameLayout>(R.id.uiHueLampRgbContainerInactivePicker).addView(it)
            }

            val favouriteColorViews = rgbView.findViewById<FavouriteColorsView>(R.id.uiHueLampRgbFavouriteColors)
            favouriteColorViews.colors = colors
            favouriteColorViews.onColorSelectedListener = onFavouriteColorSelected
            favouriteColorsView = favouriteColorViews
            rgbView
        }

        // Exactly one branch runs per call, so the switch and dimmer each get a single parent.
        // Adding a view that already has a parent would throw IllegalStateException.
        val viewToShow = when (activeColorType) {
            BRIGHTNESS -> {
                LayoutInflater.from(context).inflate(R.layout.inc_details_hue_lamp_brightness, null).also { wheView ->
                    wheView.findViewById<FrameLayout>(R.id.uiHueLampBrightnessContainerDimmer).addView(dimmerControlView)
                    wheView.findViewById<FrameLayout>(R.id.uiHueLampBrightnessContainerSwitch).addView(switchControlView)
                }
            }
            ActiveColorType.TEMPERATURE -> {
                // The temperature-only layout, which has no inactive palette, is chosen if either
                // the single device type or the device type set counts as white ambiance. For
                // example, a null deviceType with a qualifying set still picks it. If neither
                // counts, the combined layout opens in TEMPERATURE mode.
                val isWhiteAmbianceDevice = deviceType != null && DeviceType.isWhiteAmbianceLamp(deviceType)
                if (isWhiteAmbianceDevice || (deviceTypeSet != null && DeviceType.isWhiteAmbianceLamp(deviceTypeSet))) {
                    val temperaturePicker = createTemperatureColorControlPicker(initTemperatureColor = initColorTemperature!!)
                    LayoutInflater.from(context).inflate(R.layout.inc_details_hue_lamp_temperature, null).also { tempView ->
                        tempView.findViewById<FrameLayout>(R.id.uiHueLampTemperatureContainerDimmer).addView(dimmerControlView)
                        tempView.findViewById<FrameLayout>(R.id.uiHueLampTemperatureContainerSwitch).addView(switchControlView)
                        tempView.findViewById<FrameLayout>(R.id.uiHueLampTemperatureContainerTempPicker).addView(temperaturePicker)

                        val favouriteColorViews = tempView.findViewById<FavouriteColorsView>(R.id.uiHueLampTemperatureFavouriteColors)
                        favouriteColorViews.colors = favouriteTemperatureColors
                        favouriteColorViews.onColorSelectedListener = onFavouriteColorSelected
                        favouriteColorsView = favouriteColorViews
                    }
                }
                else {
                    createViewForColorType(TEMPERATURE)
                }

            }
            RGB -> createViewForColorType(RGB)
        }

        // Clears what an earlier initialize added, so a repeated call replaces the content instead
        // of stacking layouts.
        removeAllViews()
        addView(viewToShow)
    }



    /**
     * Sets commonPosition on the switch's existing model object, then hands that same object back
     * through setDirectControlModel.
     */
    fun updateUiForIsOnState(position: Int?) {
        val controlModel = switchControlView.controlModel.also {
            it.commonPosition = position
        }
        switchControlView.setDirectControlModel(controlModel)
    }

    /**
     * Same pattern as the switch update, applied to the dimmer's model with the brightness value.
     */
    fun updateUiForBrightness(brightness: Int?) {
        val controlModel = dimmerControlView.controlModel.also {
            it.commonPosition = brightness
        }
        dimmerControlView.setDirectControlModel(controlModel)
    }

    /**
     * The safe call makes this a no-op when no temperature picker has been created.
     */
    fun updateUiForTemperature(temperatureColor: TemperatureColor) {
        logd(this, "Initialize picker with temperature= $temperatureColor")
        temperatureColorPickerControlView?.setColorTemperature(temperatureColor.value)
    }

    fun updateUiForRgb(rgbColor: RgbColor) {
        logd(this, "Initialize picker with rgb= $rgbColor")

        // The picker takes HSV, so the packed RGB int is converted with HueColorConverter first.
        rgbPickerControlView?.setColorHsv(HueColorConverter.getColorHsvValue(rgbColor.value))
    }

    fun updateUiForFavouriteColors(
        favouriteRgbColors: List<FavouriteRgbColorVM>,
        favouriteTemperatureColors: List<FavouriteTemperatureColorVM>,
    ) {
        // Only the favourites row kept from initialize is updated. In BRIGHTNESS mode no list is
        // chosen and the row keeps its colors.
        favouriteColorsView?.let {
            val colors = when (activeColorType) {
                RGB -> favouriteRgbColors
                TEMPERATURE -> favouriteTemperatureColors
                else -> null
            }
            if (colors != null) {
                it.colors = colors
            }
        }
    }

    // Palette of the other color type; clicking it switches the active color type.
    private fun createInactiveColorPalette(
        deviceType: Int?,
        deviceTypeSet: Set<Int>?,
        activeColorPickerType: ActiveColorType,
        initColorRgb: RgbColor?,
    ): BaseColorWheelPaletteView? {
        // A palette is built only when initColorRgb is non-null and isRGBLamp is false for both
        // deviceType and deviceTypeSet; otherwise the method returns null. The palette shows the
        // other color type. In TEMPERATURE mode a click requests RGB, and in RGB mode a click
        // requests TEMPERATURE.
        if (initColorRgb != null && !DeviceType.isRGBLamp(deviceType) && !DeviceType.isRGBLamp(deviceTypeSet)) {
            return when (activeColorPickerType) {
                ActiveColorType.TEMPERATURE -> HsvColorWheelPaletteView(context).apply {
                    setOnClickListener {
                        onActiveColorTypeChanged(RGB)
                    }
                }
                ActiveColorType.RGB -> TemperatureColorWheelPaletteView(context).apply {
                    setOnClickListener {
                        onActiveColorTypeChanged(TEMPERATURE)
                    }
                }
                else -> throw IllegalArgumentException("Unsupported activeColorPickerType= $activeColorPickerType to create a color palette view!")
            }
        }
        return null
    }

    /**
     * Stores the new picker in its field so updateUiForTemperature can reach it. The initial value
     * is set after the listener is attached.
     */
    private fun createTemperatureColorControlPicker(initTemperatureColor: TemperatureColor): TemperatureColorPickerControlView {
        return TemperatureColorPickerControlView(context).also {
            temperatureColorPickerControlView = it

            // Only changes flagged fromUser are forwarded, wrapped back into a TemperatureColor
            // through temperatureColor().
            it.setTemperatureColorListener {temperature, fromUser ->
                if(fromUser) {
                    onTemperatureColorSelected.invoke(temperatureColor(temperature))
                }
            }

            it.setColorTemperature(initTemperatureColor.value)
        }
    }

    /**
     * Stores the picker for updateUiForRgb and sets the initial HSV value after the listener is
     * attached. Only user-made changes reach onRgbColorSelected, as a color int.
     */
    private fun createRgbColorControlPicker(initRgbColor: RgbColor): HsvColorPickerControlView {
        return HsvColorPickerControlView(context).also {
            rgbPickerControlView = it

            it.setIntColorListener { color, fromUser ->
                if(fromUser) {
                    onRgbColorSelected.invoke(color)
                }
            }

            it.setColorHsv(HueColorConverter.getColorHsvValue(initRgbColor.value))
        }
    }
}
