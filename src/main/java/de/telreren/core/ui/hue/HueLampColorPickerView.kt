/*
 * Builds the controls for one lamp detail screen: an on/off switch, a dimmer and, depending on the
 * active color type, a temperature or HSV color picker, an optional palette for switching color
 * type, and a favourites strip. initialize must run before anything else, because it fills the
 * lateinit callbacks and views. It creates the switch and dimmer from ActuatorControlModel
 * instances, inflates one of three layouts around them, and replaces this view's children with
 * that layout. The picker listeners pass only user selections outward, through the stored
 * callbacks. The updateUiFor methods push outside state back into the views that are held.
 */
package de.telreren.core.ui.hue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.ActiveColorType
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.ActuatorType
import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.controlview.ControlType
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorPickerControlView
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelPaletteView
import de.telreren.core.ui.controlview.hue.colorpicker.hsv.HsvColorPickerControlView
import de.telreren.core.ui.controlview.hue.colorpicker.hsv.HsvColorWheelPaletteView
import de.telreren.core.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.telreren.core.ui.controlview.hue.colorpicker.temperature.TemperatureColorWheelPaletteView
import de.telreren.core.ui.databinding.IncDetailsHueLampTemperatureBinding
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView.FavouriteColorVM

class HueLampColorPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var itemId = -1

    /**
     * Set by createTemperatureColorControlPicker and null until a temperature picker has been
     * built, so updateUiForTemperature does nothing before then.
     */
    private var temperatureColorPickerControlView: TemperatureColorPickerControlView? = null
    /**
     * Set by createRgbColorControlPicker and null until an HSV picker has been built, so
     * updateUiForRgb does nothing before then.
     */
    private var rgbPickerControlView: HsvColorPickerControlView? = null

    /**
     * Reading either lateinit view before initialize throws UninitializedPropertyAccessException,
     * so the update methods below need initialize to have run.
     */
    internal lateinit var switchControlView: BaseControlView
    internal lateinit var dimmerControlView: BaseControlView

    /**
     * Points at the favourites strip of the current layout, or stays unset in brightness mode, in
     * which case updateUiForFavouriteColors returns early.
     */
    private var favouriteColorsView: FavouriteColorsView? = null

    /**
     * updateUiForFavouriteColors reads this, so calling it before initialize throws.
     */
    private lateinit var activeColorType: ActiveColorType
    private lateinit var onTemperatureColorSelected: (TemperatureColor) -> Unit
    private lateinit var onRgbColorSelected: (Int) -> Unit
    private lateinit var onActiveColorTypeChanged: (ActiveColorType) -> Unit
    private lateinit var onOnOffStateChanged: (ActuatorControlModel) -> Unit
    private lateinit var onBrightnessPositionChanged: (ActuatorControlModel) -> Unit


    /**
     * Can be called again, because it ends with removeAllViews and then adds the newly built
     * layout. For RGB mode initColorRgb must be non-null, and for TEMPERATURE mode
     * initColorTemperature must be non-null; otherwise the !! operators throw
     * NullPointerException.
     */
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
        onTemperatureColorSelected: (TemperatureColor) -> Unit,
        onRgbColorSelected: (Int) -> Unit,
        onActiveColorTypeChanged: (ActiveColorType) -> Unit,
        onOnOffStateChanged: (ActuatorControlModel) -> Unit,
        onBrightnessPositionChanged: (ActuatorControlModel) -> Unit,
        onValueIsBeingSelectedByUser: (Boolean) -> Unit,
        onFavouriteColorSelected: (FavouriteColorVM<*>) -> Unit,
    ) {
        this.itemId = itemId
        this.activeColorType = activeColorType
        this.onTemperatureColorSelected = onTemperatureColorSelected
        this.onRgbColorSelected = onRgbColorSelected
        this.onActiveColorTypeChanged = onActiveColorTypeChanged
        this.onOnOffStateChanged = onOnOffStateChanged
        this.onBrightnessPositionChanged = onBrightnessPositionChanged

        val switchControlModel = ActuatorControlModel(
            actuatorType = ActuatorType.HUE_LAMP_SWITCH,
            controlType = controlType,
            deviceIds = listOf(itemId),
            commonPosition = initSwitchPosition
        )
        this.switchControlView =
            BaseControlView.createFromModel(switchControlModel, context, activeColorType)
        // The callback reads controlModel when it fires, so it passes the view's current model
        // rather than switchControlModel as first built.
        this.switchControlView.setPositionCallback = {
            onOnOffStateChanged(this.switchControlView.controlModel)
        }
        // The same onValueIsBeingSelectedByUser callback goes to both the switch and the dimmer.
        this.switchControlView.ignoreRefreshCallback = onValueIsBeingSelectedByUser

        // Brightness-only mode uses the plain DIMMER actuator type; the TEMPERATURE and RGB modes
        // use HUE_LAMP_DIMMER.
        val dimmerControlModel = ActuatorControlModel(
            actuatorType = if (activeColorType == ActiveColorType.BRIGHTNESS) ActuatorType.DIMMER
            else ActuatorType.HUE_LAMP_DIMMER,
            controlType = controlType,
            deviceIds = listOf(itemId),
            commonPosition = initPosition
        )

        this.dimmerControlView = BaseControlView.createFromModel(dimmerControlModel, context)
        this.dimmerControlView.setPositionCallback = {
            onBrightnessPositionChanged(this.dimmerControlView.controlModel)
        }
        this.dimmerControlView.ignoreRefreshCallback = onValueIsBeingSelectedByUser

        // Builds the shared RGB-style layout for either RGB or TEMPERATURE mode. It is created
        // lazily and called in at most one branch below, because the switch and dimmer views can
        // be added to only one parent.
        val createRgbControlView: (ActiveColorType) -> View = { activeColorPickerType ->
            val activePicker: BaseColorPickerControlView = when (activeColorPickerType) {
                ActiveColorType.RGB -> createRgbColorControlPicker(initColorRgb!!)
                ActiveColorType.TEMPERATURE -> createTemperatureColorControlPicker(
                    initColorTemperature!!
                )
                else -> throw IllegalArgumentException("Unsupported activeColorPickerType= $activeColorPickerType to create a color picker view!")
            }
            val inactivePicker = createInactiveColorPalette(
                deviceType,
                deviceTypeSet,
                activeColorPickerType,
                initColorRgb,
            )
            val favouriteColors = when (activeColorPickerType) {
                ActiveColorType.RGB -> favouriteRgbColors
                ActiveColorType.TEMPERATURE -> favouriteTemperatureColors
                else -> throw IllegalArgumentException("Unsupported activeColorPickerType= $activeColorPickerType")
            }
            val rgbPickerView = LayoutInflater.from(context)
                .inflate(R.layout.inc_details_hue_lamp_rgb, null)
            with(rgbPickerView) {
                findViewById<FrameLayout>(R.id.uiHueLampRgbContainerDimmer).addView(dimmerControlView)
                findViewById<FrameLayout>(R.id.uiHueLampRgbContainerSwitch).addView(switchControlView)
                findViewById<FrameLayout>(R.id.uiHueLampRgbContainerActivePicker).addView(activePicker)
                // The palette container stays empty when createInactiveColorPalette returns null.
                inactivePicker?.let {
                    findViewById<FrameLayout>(R.id.uiHueLampRgbContainerInactivePicker).addView(it)
                }
                // Keeps a reference to the strip so that updateUiForFavouriteColors can later
                // replace its colors.
                findViewById<FavouriteColorsView>(R.id.uiHueLampRgbFavouriteColors).apply {
                    colors = favouriteColors
                    onColorSelectedListener = onFavouriteColorSelected
                }.also { favouriteColorsView = it }
            }
            rgbPickerView
        }

        /* Add the initial color picker view */
        val colorPickerView = when (activeColorType) {
            // The brightness layout holds only the dimmer and the switch, with no picker and no
            // favourites strip.
            ActiveColorType.BRIGHTNESS -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.inc_details_hue_lamp_brightness, null).apply {
                        findViewById<FrameLayout>(R.id.uiHueLampBrightnessContainerDimmer).addView(dimmerControlView)
                        findViewById<FrameLayout>(R.id.uiHueLampBrightnessContainerSwitch).addView(switchControlView)
                    }
            }
            ActiveColorType.TEMPERATURE -> {
                // The check "== true" turns a null deviceType or deviceTypeSet into false. For
                // example, if both are null, both flags are false and the temperature picker is
                // placed in the RGB layout instead.
                val isDeviceWACompatible = deviceType?.let { DeviceType.isWhiteAmbianceLamp(it) } == true
                val isDeviceGroupWACompatible = deviceTypeSet?.let { DeviceType.isWhiteAmbianceLamp(it) } == true
                if (isDeviceWACompatible || isDeviceGroupWACompatible) {
                    /* Temperature Picker */
                    val pickerView =
                        createTemperatureColorControlPicker(initColorTemperature!!)
                    IncDetailsHueLampTemperatureBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                        .apply {
                            uiHueLampTemperatureContainerDimmer.addView(dimmerControlView)
                            uiHueLampTemperatureContainerSwitch.addView(switchControlView)
                            uiHueLampTemperatureContainerTempPicker.addView(pickerView)
                            uiHueLampTemperatureFavouriteColors.also {
                                it.colors = favouriteTemperatureColors
                                it.onColorSelectedListener = onFavouriteColorSelected
                            }.also {
                                favouriteColorsView = it
                            }
                        }.root
                } else {
                    /* Temperature picker inside the RGB layout, with the inactive palette to switch types */
                    createRgbControlView(ActiveColorType.TEMPERATURE)
                }
            }
            ActiveColorType.RGB -> {
                createRgbControlView(ActiveColorType.RGB)
            }
        }
        // Clearing first keeps a repeated initialize from stacking layouts.
        removeAllViews()
        addView(colorPickerView)
    }


    /**
     * Changes the switch's existing controlModel in place and hands that same object back through
     * setDirectControlModel. A null position is allowed because commonPosition is nullable.
     */
    fun updateUiForIsOnState(position: Int?) {
        switchControlView.controlModel.apply {
            this.commonPosition = position
        }
            .let {
                switchControlView.setDirectControlModel(it)
            }
    }


    /**
     * Works like updateUiForIsOnState, but sets the dimmer's commonPosition to the brightness.
     */
    fun updateUiForBrightness(brightness: Int?) {
        dimmerControlView.controlModel.apply {
            this.commonPosition = brightness
        }
            .let {
                dimmerControlView.setDirectControlModel(it)
            }
    }


    /**
     * Update method for temperature ui
     */
    fun updateUiForTemperature(temperatureColor: TemperatureColor) {
        logd("Initialize picker with temperature= $temperatureColor")
        // Uses a safe call, so this does nothing while no temperature picker exists, as in
        // brightness mode.
        temperatureColorPickerControlView?.colorTemperature = temperatureColor.value
    }

    /**
     * Update method for rgb ui
     */
    fun updateUiForRgb(rgbColor: RgbColor) {
        logd("Initialize picker with rgb= $rgbColor")
        // The picker takes HSV, so the stored RGB value is converted first.
        rgbPickerControlView?.colorHsv = HueColorConverter.getColorHsvValue(rgbColor.value)
    }

    /**
     * Replaces the strip's colors with the list that matches activeColorType. In brightness mode
     * the choice is null, so nothing changes.
     */
    fun updateUiForFavouriteColors(
        favouriteRgbColors: List<FavouriteRgbColorVM>,
        favouriteTemperatureColors: List<FavouriteTemperatureColorVM>
    ) {
        val favouriteColorsView = this.favouriteColorsView ?: return
        val colors =
            when (activeColorType) {
                ActiveColorType.TEMPERATURE -> favouriteTemperatureColors
                ActiveColorType.RGB -> favouriteRgbColors
                else -> null
            }
        colors?.let { favouriteColorsView.colors = it }
    }

    /**
     * Returns a palette of the opposite color type only when an initial RGB color exists and
     * neither the device nor the group is an RGB lamp, and returns null in every other case. For
     * example, in RGB mode with a non-null initColorRgb and a non-RGB device, it returns a
     * TemperatureColorWheelPaletteView whose click calls onActiveColorTypeChanged(TEMPERATURE).
     * This view does not rebuild itself; it only reports the request.
     */
    private fun createInactiveColorPalette(
        deviceType: Int?,
        deviceTypeSet: Set<Int>?,
        activeColorPickerType: ActiveColorType,
        initColorRgb: RgbColor?,
    ): BaseColorWheelPaletteView? {
        val isDeviceTypeRgbCompatible = DeviceType.isRGBLamp(deviceType)
        val isDeviceGroupTypeRgbCompatible = DeviceType.isRGBLamp(deviceTypeSet)
        return if (initColorRgb == null || isDeviceTypeRgbCompatible ||
            isDeviceGroupTypeRgbCompatible
        ) {
            null
        } else {
            when (activeColorPickerType) {
                ActiveColorType.TEMPERATURE -> HsvColorWheelPaletteView(context)
                    .apply {
                        setOnClickListener { onActiveColorTypeChanged(ActiveColorType.RGB) }
                    }
                ActiveColorType.RGB -> TemperatureColorWheelPaletteView(context)
                    .apply {
                        setOnClickListener { onActiveColorTypeChanged(ActiveColorType.TEMPERATURE) }
                    }
                else -> throw IllegalArgumentException("Unsupported activeColorPickerType= $activeColorPickerType to create a color palette view!")
            }
        }
    }

    private fun createTemperatureColorControlPicker(initTemperatureColor: TemperatureColor)
            : TemperatureColorPickerControlView {
        val view = TemperatureColorPickerControlView(context)
        // The reference is stored so that updateUiForTemperature can update this picker later.
        temperatureColorPickerControlView = view
        // Only selections flagged isUserSelection are passed on: the raw value is wrapped with
        // temperatureColor() and then passed to onTemperatureColorSelected.
        view.temperatureColorListener = { temperatureValue, isUserSelection ->
            if (isUserSelection) {
                temperatureValue.temperatureColor()
                    .apply(onTemperatureColorSelected)
            }
        }
        // The initial value is set after the listener is attached, so whether it reaches the
        // callback depends only on the isUserSelection flag.
        view.colorTemperature = initTemperatureColor.value
        return view
    }

    private fun createRgbColorControlPicker(initRgbColor: RgbColor): HsvColorPickerControlView {
        val view = HsvColorPickerControlView(context)
        // The reference is stored so that updateUiForRgb can update this picker later.
        rgbPickerControlView = view
        // Unlike the temperature path, this passes the raw Int color outward without wrapping it
        // in RgbColor.
        view.intColorListener = { intColor, isUserSelection ->
            if (isUserSelection) {
                onRgbColorSelected(intColor)
            }
        }
        view.colorHsv = HueColorConverter.getColorHsvValue(initRgbColor.value)
        return view
    }
}
